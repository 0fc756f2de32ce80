/*
 * Handles the send button of the suggest dialog by starting an e-mail app through a chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ammanify.apps.auto_athkar.R;

/** The suggest dialog's send button: opens an e-mail to the developers with the suggestion's subject. */
public class SuggestClickListener implements Dialog.DialogCallback {
    public final Context context;

    public SuggestClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps; the address and
        // subject come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.suggest_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.suggest_dialog_title));
        // When no app can take the intent, startActivity throws; the failure is logged as a
        // warning and the dialog stays without crashing.
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.suggest_button_send)));
        } catch (Exception e) {
            ErrorLogger.logWarning(e);
        }
    }
}
