package unnamed;

import android.view.View;

/** Shares a dhikr of a user group, titled with the card's group line. */
public class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final UserAthkarAdapter.AthkarViewHolder holder;

    public ShareClickListener(UserAthkarAdapter adapter, int position, UserAthkarAdapter.AthkarViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareText(UserAthkarAdapter.athkarItems.get(position).text, holder.typeText.getText().toString());
    }
}
