package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.floating_view.FloatingViewActivity;
import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * The automatic athkar's font colour picked: kept on the screen, shown on its swatch, and, while
 * the automatic athkar is on, shown in a sample floating thikr (as BorderColorListener does for the
 * border).
 */
public class FontColorListener implements ColorPickerDialog.ColorListener {
    public final AutoAthkarFragment fragment;

    public FontColorListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        apply(color);
        if (PreferenceManager.getDefaultSharedPreferences(App.appContext).getBoolean("switch_auto_athkar_new", false)) {
            Intent intent = new Intent().setClass(App.appContext, FloatingViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("message", "هذه الرسالة تجريبية");
            App.appContext.startActivity(intent);
        }
    }

    /** Keeps the colour and tints its swatch. */
    public void apply(int color) {
        fragment.fontColor = color;
        fragment.fontColorImage.setColorFilter(color);
    }
}
