/*
 * Opens the dialog for writing a new dhikr on the my-athkar screen. Its save button and input are
 * kept on the fragment. There AthkarAddListener and EditTextWatcher, both built on that fragment,
 * can reach them.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import ammanify.apps.auto_athkar.R;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/** My athkar's FAB: the dialog to write a new dhikr; AthkarAddListener adds it. */
public class AddThkerClickListener implements View.OnClickListener {
    public final AthkaryFragment fragment;

    public AddThkerClickListener(AthkaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(fragment.requireActivity());
        builder.title(R.string.input_add_thker);
        builder.titleGravity = Alignment.START;
        builder.customView(R.layout.dialog_add_athkary, true);
        builder.positiveText(R.string.save);
        builder.negativeText(R.string.input_negative);
        // The save action is a separate listener object built on the fragment, not a method of
        // this class.
        builder.onPositive = new AthkarAddListener(fragment);
        Dialog dialog = new Dialog(builder);
        fragment.positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        fragment.thkerInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_edit);
        fragment.thkerInput.addTextChangedListener(new EditTextWatcher(fragment));
        dialog.show();
        // Save starts off, with the input still empty.
        fragment.positiveButton.setEnabled(false);
    }
}
