/*
 * Copies a card's thikr to the clipboard when the card is clicked. The copied text is the holder's
 * type label, a colon and newline, the item's text and a fixed share suffix, stored as plain text
 * labelled with the app name. A long snackbar with start-aligned text then appears on the card. A
 * missing resource is reported, shown to the user as a toast and printed.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public class CopyClickListener implements View.OnClickListener {
    public final UserAthkarAdapter.AthkarViewHolder holder;
    public final int position;

    /**
     * The adapter argument is not stored; click handling reads items from the static
     * UserAthkarAdapter.athkarItems list.
     */
    public CopyClickListener(UserAthkarAdapter adapter, UserAthkarAdapter.AthkarViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            String textBuilder = holder.typeText.getText().toString() +
                    ":\n";
            // Uses the position captured when the listener was created, not the holder's current
            // adapter position.
            ThikrItem currentItem = UserAthkarAdapter.athkarItems.get(position);
            final String text = currentItem.text;
            final String shareMessage = textBuilder + text + AppConstants.shareMessage;
            ClipboardManager clipboard = (ClipboardManager) App.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(App.appContext.getResources().getString(R.string.app_name), shareMessage);
            clipboard.setPrimaryClip(clip);

             Snackbar snackbar =
                     Snackbar.make(holder.cardView,
                             App.appContext.getString(R.string.card_tv_copy_snackbar), Snackbar.LENGTH_LONG);

             // The snackbar's own text view is found by its id so that its gravity can be changed
             // before the snackbar is shown.
             TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
             tv.setGravity(Gravity.START);
             snackbar.show();
        } catch (Resources.NotFoundException exception) {
            CrashReporter.getInstance().report(exception);
            AppUtils.showToast("حصل خطأ ما, يرحى الدخول الى هذه الصفحة مرة ثانية");
            exception.printStackTrace();
        }
    }
}
