package unnamed;

import amman.apps.auto_athkar.ui.masbaha.MasbahaHomeFragment;

import android.text.Editable;
import android.text.TextWatcher;

/** Enables Submit while the title has more than 2 characters (trimmed) and a repeat count is given. */
public class TitleInputWatcher implements TextWatcher {
    public final MasbahaHomeFragment fragment;

    public TitleInputWatcher(MasbahaHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields already hold their new text here.
        fragment.positiveButton.setEnabled(fragment.titleInput.getText().toString().trim().length() > 2
                && fragment.repeatInput.getText().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
