/*
 * Shares the text of the sharedItems entry at the stored position through
 * AppUtils.shareToWhatsApp, titled with the holder's header text.
 */
package unnamed;

import android.view.View;

/** Sends a built-in dhikr to WhatsApp, titled with its group's name. */
public class WhatsAppShareClickListener implements View.OnClickListener {
    public final int position;
    public final AthkarCardAdapter.CardViewHolder holder;

    public WhatsAppShareClickListener(AthkarCardAdapter adapter, int position, AthkarCardAdapter.CardViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The header text is read at tap time, not at construction.
        AppUtils.shareToWhatsApp(AthkarCardAdapter.sharedItems.get(position).text, holder.header.getText().toString());
    }
}
