/*
 * TextWatcher that, on every change, enables the fragment's positiveButton only while the text has
 * a character other than surrounding whitespace.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

import android.text.Editable;
import android.text.TextWatcher;

/** Enables the dialog's positive button while the dhikr is not blank. */
public class EditTextWatcher implements TextWatcher {
    public final AthkaryFragment fragment;

    public EditTextWatcher(AthkaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // trim drops whitespace at both ends, so "   " disables the button and " a " enables it.
        // positiveButton must be set before typing starts.
        fragment.positiveButton.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
