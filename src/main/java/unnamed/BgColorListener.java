package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

/** The automatic athkar's background colour picked: as FontColorListener, on the background. */
public class BgColorListener extends FontColorListener {

    public BgColorListener(AutoAthkarFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(int color) {
        fragment.backColor = color;
        fragment.bgColorImage.setColorFilter(color);
    }
}
