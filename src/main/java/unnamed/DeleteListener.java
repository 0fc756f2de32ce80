/*
 * Turns the edit dialog's delete button into a second, confirming dialog. Only its positive button
 * calls the fragment's deleteThker with the captured position.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

import ammanify.apps.auto_athkar.R;

/** The edit dialog's delete button: asks, then deletes the dhikr from the user group. */
public class DeleteListener implements Dialog.DialogCallback {
    public final UserDefinedAthkarFragment fragment;
    public final int position;

    public DeleteListener(UserDefinedAthkarFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        // Built on the fragment's activity, so the fragment must still be attached when the button
        // is pressed, since requireActivity throws otherwise.
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(fragment.requireActivity());
        builder.title(R.string.dialog_delete_thker);
        builder.content(R.string.dialog_delete_thker_contents);
        builder.titleGravity = Alignment.START;
        builder.contentGravity = Alignment.START;
        builder.positiveText(R.string.agree);
        builder.negativeText(R.string.disagree);
        // The negative button has no callback, which Dialog.click skips, so declining only closes
        // the dialog.
        builder.onPositive = (confirm, action) -> fragment.deleteThker(position);
        builder.show();
    }
}
