package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkarFragment;

/** A built-in group's ads initialisation listener; nothing to do when it completes. */
public class ActivityStateListener extends ActivityCallback {

    public ActivityStateListener(AthkarFragment fragment) {
        super(fragment.requireActivity());
    }
}
