/*
 * Opens a dialog asking for a group name and, on save, appends a user group to AthkarAdapter's
 * full list. The dialog's save button and input are stored on the fragment. That lets this object,
 * as the input's TextWatcher, enable save and lets addGroup read the name. After the insert, every
 * user group is stored again.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.athkar.AthkarHomeFragment;

import ammanify.apps.auto_athkar.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import androidx.core.content.ContextCompat;

/** The groups grid's FAB: asks for a name and adds a new, empty user group. */
public class AddAthkarClickListener implements View.OnClickListener, TextWatcher {
    public final AthkarHomeFragment fragment;

    public AddAthkarClickListener(AthkarHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(fragment.requireActivity());
        builder.title(R.string.dialog_add_group_title);
        builder.titleGravity = Alignment.START;
        builder.customView(R.layout.dialog_add_edit_one, true);
        builder.positiveText(R.string.save);
        builder.negativeText(R.string.input_negative);
        builder.onPositive = (dialog, which) -> addGroup();
        Dialog dialog = new Dialog(builder);
        fragment.positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        fragment.groupNameInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_edit);
        fragment.groupNameInput.addTextChangedListener(this);
        dialog.show();
        // Save starts off while the name is empty.
        fragment.positiveButton.setEnabled(false);
    }

    public void addGroup() {
        String name = fragment.groupNameInput.getText().toString();
        // The card colour follows night mode; the line colour is always the dark one. index is the
        // list size before the add, so it equals the new position: with the header and four
        // groups, size 5 gives index 5. The millisecond stamp makes keys of groups added at
        // different moments differ.
        AthkarItem item = new AthkarItem(ContextCompat.getColor(App.appContext, App.getInstance().nightMode
                ? R.color._backgroundCardColor_dark : R.color._backgroundCardColor),
                ContextCompat.getColor(App.appContext, R.color._lineColor_dark), R.drawable.n_newadded,
                AppConstants.typeUserAdded, AthkarAdapter.items.size(), name, "USER_ATHKAR_GROUP_" + System.currentTimeMillis());
        // Setting label lets search match the group by its name too.
        item.label = name;
        AthkarAdapter.items.add(item);
        fragment.recyclerView.getAdapter().notifyItemInserted(item.index);
        // Stored after the insert, so the saved user groups include the new one.
        AthkarAdapter.saveGroups();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A name of only spaces keeps save off, though addGroup stores the name untrimmed.
        fragment.positiveButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
