package unnamed;

import android.view.View;

/** Shares a dhikr of a user group, titled with the card's group line. */
public class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final MainFragmentHolder.AthkarViewHolder holder;

    public ShareClickListener(MainFragmentHolder adapter, int position, MainFragmentHolder.AthkarViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareText(MainFragmentHolder.athkarItems.get(position).text, holder.typeText.getText().toString());
    }
}
