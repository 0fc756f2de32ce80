/*
 * Dialog button callback that deletes the entry at a fixed position through the fragment; any
 * exception is reported, shown to the user as a toast and printed, so it never escapes the click.
 */
package unnamed;

import amman.apps.auto_athkar.ui.athkar.AthkaryFragment;

public class AthkarDialogCallback implements Dialog.DialogCallback {

    public final AthkaryFragment fragment;
    public final int position;

    public AthkarDialogCallback(AthkaryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        try {
            // The position is captured when the callback is built, not read again at click time.
            AthkaryFragment.deleteThkerAt(fragment, position);
        } catch (Exception ex) {
            CrashReporter.getInstance().report(ex);
            AppUtils.showToast("حصل خطأ ما");
            ex.printStackTrace();
        }
    }

}
