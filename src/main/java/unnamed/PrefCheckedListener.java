package unnamed;

import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.widget.CompoundButton;

/**
 * The main switch of the automatic athkar screen: enables the options (and the style rows when
 * customization is on) and attaches their handlers, as onCreateView does for the stored state.
 */
public class PrefCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AutoAthkarFragment fragment;

    public PrefCheckedListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AutoAthkarFragment f = fragment;
        f.autoAthkarEnabled = isChecked;
        f.setMainOptionsEnabled(isChecked);
        f.setOptionListeners(isChecked ? f : null);
        boolean style = isChecked && f.customSwitch.isChecked();
        f.setCustomizeOptionsEnabled(style);
        f.setStyleListeners(style ? f : null);
    }
}
