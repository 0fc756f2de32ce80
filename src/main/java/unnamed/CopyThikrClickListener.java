/*
 * Builds a copy text from a card's header, the shared item at the bound position and the app's
 * share message. It puts that text on the system clipboard and confirms with a long snackbar
 * anchored on the card.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** Copies a built-in dhikr (group name, text and the app's link) and says so in a snackbar. */
public class CopyThikrClickListener implements View.OnClickListener {
    public final AthkarCardAdapter.CardViewHolder holder;
    public final int position;

    public CopyThikrClickListener(AthkarCardAdapter adapter, AthkarCardAdapter.CardViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built. The text is joined as header, colon,
        // newline, item text, then shareMessage, so header "X" gives "X:\n" followed by the text.
        String text = holder.header.getText() + ":\n" + AthkarCardAdapter.sharedItems.get(position).text + AppConstants.shareMessage;
        ClipboardManager clipboard = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app name string.
        clipboard.setPrimaryClip(ClipData.newPlainText(App.appContext.getString(R.string.app_name), text));
        Snackbar snackbar = Snackbar.make(holder.cardView, App.appContext.getString(R.string.card_tv_copy_snackbar), Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setGravity(Gravity.START);
        // Shown only after its text view, found by the material snackbar_text id, is aligned to
        // the start edge.
        snackbar.show();
    }
}
