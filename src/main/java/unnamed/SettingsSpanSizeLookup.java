package unnamed;

import amman.apps.auto_athkar.ui.settings.SettingsHomeFragment;

import androidx.recyclerview.widget.GridLayoutManager;

/** The settings grid: the header spans both columns, each card one. */
public class SettingsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SettingsHomeFragment fragment;

    public SettingsSpanSizeLookup(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
