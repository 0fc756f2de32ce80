/*
 * Handles the share button of a built-in dhikr card.
 */
package unnamed;

import android.view.View;

/** Shares a built-in dhikr, titled with its group's name. */
public class ShareCardClickListener implements View.OnClickListener {
    public final int position;
    public final AthkarCardAdapter.CardViewHolder holder;

    public ShareCardClickListener(AthkarCardAdapter adapter, int position, AthkarCardAdapter.CardViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The text comes from the static AthkarCardAdapter.sharedItems at the bound position; the
        // subject is read from the card header when clicked.
        AppUtils.shareText(AthkarCardAdapter.sharedItems.get(position).text, holder.header.getText().toString());
    }
}
