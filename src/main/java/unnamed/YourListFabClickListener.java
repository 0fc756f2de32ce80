package unnamed;

import amman.apps.auto_athkar.ui.yourlist.YourListFragment;

import android.view.View;

/** The floating button of the Your list screen, where the button is hidden: nothing to do. */
public class YourListFabClickListener implements View.OnClickListener {
    public final YourListFragment fragment;

    public YourListFabClickListener(YourListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
