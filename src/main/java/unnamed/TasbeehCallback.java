/*
 * Passes the fragment's host activity to ActivityCallback, so requireActivity throws if the
 * fragment is unattached; onInitializationComplete does nothing.
 */
package unnamed;

import amman.apps.auto_athkar.ui.masbaha.TasbeehFragment;

public class TasbeehCallback extends ActivityCallback {

    public TasbeehCallback(TasbeehFragment fragment) {
        super(fragment.requireActivity());
    }

    @Override
    public void onInitializationComplete() {
    }
}
