package unnamed;

import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

/** The repeat field's watcher: the same rule as the title's, checked on every change. */
public class RepeatInputWatcher extends TitleInputWatcher {
    public RepeatInputWatcher(MasbahaHomeFragment fragment) {
        super(fragment);
    }
}
