/*
 * Binds a shared list of thikr items to a RecyclerView with three card kinds: a big header at
 * position 0, small counter cards, and a footer. Tapping a small card, its text or its counter
 * button goes through decrementCount. That method lowers the item's count, updates the holder and,
 * at zero, animates the card to the done color. In night mode the adapter uses two custom colors,
 * resolved once when the adapter is built.
 */
package unnamed;

import amman.apps.auto_athkar.App;

import ammanify.apps.auto_athkar.R;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class AthkarCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Item of the most recent small-card bind; every bind overwrites it, so it does not belong to
     * any one card.
     */
    public ThikrItem currentItem;
    /**
     * Size in sp for each thikr text; the constructor always replaces this default of 24.
     */
    public int textSize = 24;
    public String groupTitle;
    public Context context;
    /**
     * Static, so constructing any adapter replaces the list seen by every existing adapter and by
     * decrementCount.
     */
    public static ArrayList<ThikrItem> sharedItems;
    /**
     * Highest position animated so far; -1 means none, so the first card bound at position 1
     * animates.
     */
    public int lastAnimatedPosition = -1;
    /**
     * True only in night mode; when false, the fixed yellow and done colors from resources are
     * used.
     */
    public boolean useCustomColors = false;
    public int customPrimaryColor;
    public int customDarkColor;

    public AthkarCardAdapter(ArrayList<ThikrItem> items, Context context, String groupTitle, int textSize) {
        sharedItems = items;
        this.groupTitle = groupTitle;
        this.context = context;
        this.textSize = textSize;
        if (App.getInstance().nightMode) {
            customPrimaryColor = ContextCompat.getColor(App.appContext, R.color.color_stats_card_0_primary);
            customDarkColor = ContextCompat.getColor(App.appContext, R.color.color_stats_page_0_dark);
            useCustomColors = true;
        }
    }


    /**
     * With n items getItemCount is n + 1, so positions 1 to n - 1 are cards and position n is the
     * footer. For n = 5, positions 1-4 are cards and 5 is the footer; the item at index 0 is never
     * shown as a card.
     */
    @Override
    public int getItemViewType(int position) {
        // First position is the big header card
        if (position == 0) {
            return 0;
        }
        // Positions inside the list are the small thikr cards
        else if (position < sharedItems.size()) {
            return 1;
        }
        // The rest is the footer
        else {
            return 2;
        }
    }

    /**
     * Each type inflates its own layout and gets a holder that looks up only that layout's views;
     * an unknown type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View bigCard = ErrorLogger.inflate(parent, R.layout.list_item_card_big, parent, false);
                return new CardViewHolder(bigCard, 0);
            case 1:
                View smallCard = ErrorLogger.inflate(parent, R.layout.list_item_card_small, parent, false);
                return new CardViewHolder(smallCard, 1);

            case 2:
                View footer = ErrorLogger.inflate(parent, R.layout.list_item_card_footer, parent, false);
                return new CardViewHolder(footer, 2);
            default:
                return null;
        }
    }

    /**
     * Footer positions bind nothing. For cards the look follows the item's count: zero gives the
     * done color and a blank green circle, any other count gives the pending color and the number
     * on a gold circle.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        switch (getItemViewType(position)) {
            case 0:

                holder.bigCardText.setText(context.getString(R.string.string_sabah_header));
                return;

            case 1:
                currentItem = sharedItems.get(position);
                holder.thikrText.setText(currentItem.text);
                holder.thikrText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                holder.header.setText(groupTitle);

                if (currentItem.count == 0) {
                    if (useCustomColors) {
                        holder.cardView.setCardBackgroundColor(customDarkColor);
                    } else {
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.done_color));
                    }
                    holder.counterButton.setText("");
                    holder.counterButton.setBackgroundResource(R.drawable.circle_green);
                } else {
                    if (useCustomColors) {
                        holder.cardView.setCardBackgroundColor(customPrimaryColor);
                    } else {
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.card_yello_color));
                    }
                    holder.counterButton.setText(String.valueOf(currentItem.count));

                    holder.counterButton.setBackgroundResource(R.drawable.circle_gold);
                }
                // Each listener captures this bind's position and holder; when the holder is
                // rebound, new listeners replace these.
                holder.counterButton.setOnClickListener(v -> decrementCount(AthkarCardAdapter.this, position, holder));

                holder.thikrText.setOnClickListener(v -> decrementCount(AthkarCardAdapter.this, position, holder));
                holder.cardView.setOnClickListener(v -> decrementCount(AthkarCardAdapter.this, position, holder));

                holder.shareButton.setOnClickListener(new ShareCardClickListener(this, position, holder));
                holder.copyButton.setOnClickListener(new CopyThikrClickListener(this, holder, position));
                holder.whatsAppButton.setOnClickListener(new WhatsAppShareClickListener(this, position, holder));
                // A card animates only when its position is beyond lastAnimatedPosition, so
                // scrolling back up shows cards without animation.
                Animation animZoom = position > lastAnimatedPosition ? AnimationUtils.loadAnimation(context, R.anim.up_from_bottom) : AnimationUtils.loadAnimation(context, R.anim.start_from_bottom);
                if (position > lastAnimatedPosition) {
                    holder.cardView.startAnimation(animZoom);
                    lastAnimatedPosition = position;
                }
        }
    }

    /**
     * Looks up views by view type. Header holders get only bigCardText, card holders get the text,
     * header, buttons and card, and footer holders get none, so every other field stays null.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView thikrText;
        public AppCompatTextView header;
        public AppCompatButton shareButton;
        public AppCompatButton copyButton;
        public ImageView whatsAppButton;
        public Button counterButton;
        public CardView cardView;

        public AppCompatTextView bigCardText;

        public CardViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    bigCardText = itemView.findViewById(R.id.tv_card_big);
                    return;
                case 1:
                    thikrText = itemView.findViewById(R.id.tv_ThekerText);
                    header = itemView.findViewById(R.id.tv_athkar_header);
                    counterButton = itemView.findViewById(R.id.b_Repeat);
                    cardView = itemView.findViewById(R.id.card_view);
                    shareButton = itemView.findViewById(R.id.b_share);
                    copyButton = itemView.findViewById(R.id.b_copy);
                    whatsAppButton = itemView.findViewById(R.id.b_share_via_whatsapp);
                    return;
                case 2:
            }
        }
    }

    // Counts one repetition down and recolors the card once it reaches zero
    public static void decrementCount(AthkarCardAdapter adapter, final int positionClick, final CardViewHolder holder) {
        // Indexes the static list with the position captured at bind time, so the list must still
        // hold that index when the tap arrives.
        ThikrItem item = sharedItems.get(positionClick);
        int counter = item.count;
        if (counter > 0) {
            counter--;
        } else {
            return; // already done: no buzz, no recolouring
        }
        // vibrate receives the new count, e.g. 0 after the last tap on an item that was at 1.
        if (VibrateSettings.enabled) {

            VibrateSettings.vibrate(counter);
        }
        item.count = counter;
        // Stores the same object back; the count itself was already changed on the item above.
        sharedItems.set(positionClick, item);
        // Going from 1 to 0 fades the card from the pending color to the done color with
        // ArgbEvaluator instead of switching at once.
        if (counter == 0) {
            holder.counterButton.setText("");
            holder.counterButton.setBackgroundResource(R.drawable.circle_green);
            int from;
            int to;
            if (adapter.useCustomColors) {
                from = adapter.customPrimaryColor;
                to = adapter.customDarkColor;
            } else {
                from = ContextCompat.getColor(App.appContext, R.color.card_yello_color);
                to = ContextCompat.getColor(App.appContext, R.color.done_color);
            }

            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            colorAnimation.addUpdateListener(animator -> holder.cardView.setCardBackgroundColor((Integer) animator.getAnimatedValue()));
            colorAnimation.start();
        } else {
            holder.counterButton.setText(String.valueOf(counter));
            holder.counterButton.setBackgroundResource(R.drawable.circle_gold);
            if (adapter.useCustomColors) {
                holder.cardView.setCardBackgroundColor(adapter.customPrimaryColor);
            } else {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.card_yello_color));
            }
        }

        // Rebinds this position through onBindViewHolder, which redraws the card from the updated
        // count.
        adapter.notifyItemChanged(positionClick);

    }

    /**
     * The extra slot is the footer; the header takes position 0, whose item is not shown.
     */
    @Override
    public int getItemCount() {
        return sharedItems.size() + 1;
    }
}
