package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.view.View;

/** The floating button of the automatic athkar screen, where the button is hidden: nothing to do. */
public class AutoAthkarFabClickListener implements View.OnClickListener {
    public final AutoAthkarFragment fragment;

    public AutoAthkarFabClickListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
