package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

/** A navigation controller with no graph, used on the start-up stamp's other branch. */
public class FallbackNavController extends NavController {
    public FallbackNavController(Context context) {
        super(context);
    }
}
