package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

/** Inflates a screen's options menu into the action bar. */
public class ActionBarMenuHelper {
    public final Activity activity;
    public final MenuInflater inflater;

    public ActionBarMenuHelper(Activity activity, MenuInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu);
    }
}
