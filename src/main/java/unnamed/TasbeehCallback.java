package unnamed;

import amman.apps.auto_athkar.ui.masbaha.TasbeehFragment;

public class TasbeehCallback implements EventHandler {

    public TasbeehCallback(TasbeehFragment fragment) {
    }

    @Override
    public void handleEvent(TasbeehEvent event) {
    }
}
