/*
 * Re-runs the dialog check of the user-group dhikr dialog on each edit of a field it is attached
 * to.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks the user group's dhikr dialog when one of its fields changes. */
public class TitleWatcher implements TextWatcher {
    public final UserDefinedAthkarFragment fragment;

    public TitleWatcher(UserDefinedAthkarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Fires after each change to the text, so checkDialog sees the field's new content.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.checkDialog();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
