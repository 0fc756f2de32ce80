/*
 * Opens the dialog for adding a masbaha thikr on click. It builds the dialog from a custom layout
 * and stores the dialog's positive button and its three input fields on the fragment. It then
 * attaches watchers to the title and repeat inputs and shows the dialog with submit disabled.
 */
package unnamed;

import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

import ammanify.apps.auto_athkar.R;

import android.view.View;

public class AddThkerDialogClickListener implements View.OnClickListener {
    public final MasbahaHomeFragment fragment;

    public AddThkerDialogClickListener(MasbahaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MasbahaHomeFragment f = fragment;
        Dialog.DialogBuilderOptions mDialogOptions = new Dialog.DialogBuilderOptions(f.requireActivity());
        mDialogOptions.title(R.string.input_masbaha);
        mDialogOptions.titleGravity = Alignment.START;

        mDialogOptions.customView(R.layout.dialog_athkar_muslim_add_thker_group, true);
        mDialogOptions.positiveText(R.string.submit);
        Dialog.DialogBuilderOptions builder = mDialogOptions.negativeText(R.string.input_negative);
        // Submitting goes to SubmitThkerCallback, which receives the same fragment whose input
        // fields are filled in below.
        builder.onPositive = new SubmitThkerCallback(f);
        Dialog dialog = new Dialog(builder);
        f.positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        f.titleInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_title);
        f.repeatInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_repeat);
        f.faedaInput = dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_faeda);
        f.titleInput.addTextChangedListener(new TitleInputWatcher(f));
        f.repeatInput.addTextChangedListener(new RepeatInputWatcher(f));
        dialog.show();
        // Disabled only after show() has run; nothing in this method enables it again.
        f.positiveButton.setEnabled(false);
    }
}
