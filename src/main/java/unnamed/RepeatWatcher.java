package unnamed;

import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

/** Re-checks the user group's dhikr dialog when its repeat count changes. */
public class RepeatWatcher extends TitleWatcher {

    public RepeatWatcher(UserDefinedAthkarFragment fragment) {
        super(fragment);
    }
}
