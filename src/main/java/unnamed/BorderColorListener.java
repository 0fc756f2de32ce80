/*
 * Receives the colour chosen for the automatic athkar's border. It keeps the colour on the
 * fragment and tints the preview image. When the switch_auto_athkar_new preference is on, it also
 * opens the floating view. Cancelling leaves the previous colour as it was.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.floating_view.FloatingViewActivity;
import amman.apps.auto_athkar.ui.auto_athkar.AutoAthkarFragment;

import android.content.Intent;
import android.preference.PreferenceManager;

public class BorderColorListener implements ColorPickerDialog.ColorListener {
    public final AutoAthkarFragment fragment;


    public BorderColorListener(AutoAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        AutoAthkarFragment f = fragment;
        // The colour is kept even if tinting the preview fails.
        f.borderColor = color;
        try {
            // A failure here is logged and does not stop the floating view from opening.
            f.borderColorImage.setColorFilter(color);
        } catch (Exception e) {
            ErrorLogger.logError(e, e);
        }

        // The preference defaults to false, so nothing opens until the switch has been turned on.
        if (PreferenceManager.getDefaultSharedPreferences(App.appContext).getBoolean("switch_auto_athkar_new", false))  {
            {
                Intent intent = new Intent().setClass(App.appContext, FloatingViewActivity.class);
                // NEW_TASK is required to start an activity from the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("message", "هذه الرسالة تجريبية");
                App.appContext.startActivity(intent);
            }
        }
    }
}
