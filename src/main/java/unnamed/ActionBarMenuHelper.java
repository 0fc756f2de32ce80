package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.core.content.ContextCompat;

/** Inflates a screen's options menu into the action bar. */
public class ActionBarMenuHelper {
    public final Activity activity;
    public final MenuInflater inflater;

    public ActionBarMenuHelper(Activity activity, MenuInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    public int iconColor;

    /** Tints the icons of the menus inflated afterwards with this colour resource. */
    public void setIconColor(int colorRes) {
        iconColor = colorRes;
    }

    public void inflate(int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu);
        for (int i = 0; iconColor != 0 && i < menu.size(); i++) {
            if (menu.getItem(i).getIcon() != null) {
                menu.getItem(i).getIcon().mutate().setTint(ContextCompat.getColor(activity, iconColor));
            }
        }
    }
}
