/*
 * Handles a tap in the repeat-unit list dialog of the add-reminder form, keeping one language for
 * storage and another for display.
 */
package unnamed;

import amman.apps.auto_athkar.reminders.AddReminderFragment;

import android.content.DialogInterface;

/** The picked repeat unit of a new reminder: stored in English, shown in Arabic. */
public class RepeatTypeListener implements DialogInterface.OnClickListener {
    public final AddReminderFragment fragment;
    public final String[] typesEn;
    public final String[] typesAr;

    public RepeatTypeListener(AddReminderFragment fragment, String[] typesEn, String[] typesAr) {
        this.fragment = fragment;
        this.typesEn = typesEn;
        this.typesAr = typesAr;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both arrays, so typesEn and typesAr must be parallel and in the dialog's
        // row order, or the stored and shown units differ.
        fragment.repeatType = typesEn[which];
        fragment.repeatTypeText.setText(typesAr[which]);
        fragment.updateRepeatLabel();
    }
}
