/*
 * Shows one user-defined dhikr group as a list with a header card, one card per dhikr and a
 * footer. Tapping a card's text, body or counter calls decrementCount, which lowers the count,
 * buzzes, recolours the card and rebinds it. The copy, share and WhatsApp buttons get listeners
 * that read the static athkarItems list by position. The edit button opens an edit dialog whose
 * inputs and positive button are stored on UserDefinedAthkarFragment, where the watchers and the
 * edit and delete listeners reach them.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.athkar.UserDefinedAthkarFragment;

import ammanify.apps.auto_athkar.R;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public class UserAthkarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Preference key of the open group, read from shared preferences by loadUserAthkar; the stored
     * list is then fetched under it.
     */
    public static String athkarKey;
    /**
     * The group as stored, reloaded before each edit; the edit dialog reads its values from here,
     * not from athkarItems.
     */
    public static ArrayList<ThikrItem> athkarList;
    /**
     * Highest position that has played its entry animation; -1 so that the first card, at position
     * 1, animates.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Static so that the share and WhatsApp listeners can read it by position; each constructor
     * call replaces it.
     */
    public static ArrayList<ThikrItem> athkarItems;
    /**
     * True only in night mode, when primaryColor and doneColor replace the day resources.
     */
    public boolean useCustomColors = false;
    public int primaryColor;
    public int doneColor;
    /**
     * Applied in sp units on each bind; the constructor replaces the default 24.
     */
    public int textSize = 24;

    public interface AthkarClickListener {
    }

    /**
     * Must be the UserDefinedAthkarFragment, because the edit click casts it to that type; while
     * it is null, the edit button does nothing.
     */
    public AthkarClickListener listener;

    public UserAthkarAdapter(ArrayList<ThikrItem> thikrItems, int textSize) {
        athkarItems = thikrItems;
        this.textSize = textSize;
        // In night mode the working and done colours are taken once here from the stats card
        // resources.
        if (App.getInstance().nightMode) {
            primaryColor = ContextCompat.getColor(App.appContext, R.color.color_stats_card_0_primary);
            doneColor = ContextCompat.getColor(App.appContext, R.color.color_stats_page_0_dark);
            useCustomColors = true;
        }
    }

    /**
     * Static and given the adapter as self. Example: count 3 becomes 2 and the gold circle shows
     * 2; count 1 becomes 0, the circle turns green and empty and the card fades to the done
     * colour; a count already at 0 returns at once.
     */
    public static void decrementCount(UserAthkarAdapter self, int position, AthkarViewHolder viewHolder) {
        ThikrItem thiker = athkarItems.get(position);
        int i = thiker.count;
        if (i > 0)
            i--;
        else
            return; // already done: no buzz, no recolouring
        // The new count is passed, so the repetition that reaches 0 gets the longer buzz.
        if (VibrateSettings.enabled)
            VibrateSettings.vibrate(i);
        thiker.count = i;
        athkarItems.set(position, thiker);
        if (i == 0) {
            viewHolder.repeatButton.setText("");
            viewHolder.repeatButton.setBackgroundResource(R.drawable.circle_green);
            int initialColor = self.useCustomColors ? self.primaryColor : ContextCompat.getColor(App.appContext, R.color.card_yello_color);
            int finalColor = self.useCustomColors ? self.doneColor : ContextCompat.getColor(App.appContext, R.color.done_color);
            // Fades from the working colour to the done colour, and ArgbEvaluator blends each
            // colour channel.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, finalColor);
            colorAnimation.addUpdateListener(animator -> viewHolder.cardView.setCardBackgroundColor((Integer) animator.getAnimatedValue()));
            colorAnimation.start();
        } else {
            viewHolder.repeatButton.setText(String.valueOf(i));
            viewHolder.repeatButton.setBackgroundResource(R.drawable.circle_gold);
            if (self.useCustomColors)
                viewHolder.cardView.setCardBackgroundColor(self.primaryColor);
            else
                viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.card_yello_color));
        }
        // Rebinding this position applies the colours and circle that onBindViewHolder picks for
        // the new count.
        self.notifyItemChanged(position);
    }

    /**
     * Fills athkarKey and athkarList from storage; call it before reading athkarList.
     */
    public static void loadUserAthkar() {
        athkarKey = App.storage.sharedPrefs.getString("USER_DEFINED_ATHKAR_ACTIVITY_INTENT_EXTRAS_KEY", "");
        athkarList = App.storage.getList(athkarKey, ThikrItem.class);

    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items there are 5 positions: 0 is the header, 1 to 3 are cards and 4 is the
        // footer.
        if (position == 0)
            return 0;
        // athkarItems.get(0) is never bound as a card, because position 0 is always the header.
        if (position < athkarItems.size())
            return 1;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder this adapter creates is an AthkarViewHolder, so the cast holds; the footer
        // type has no case and gets nothing bound.
        final AthkarViewHolder athkarViewHolder = (AthkarViewHolder) holder;
        switch (getItemViewType(position)) {
            case 0:
                // The header text names the group with UserDefinedAthkarFragment.listTitle.
                athkarViewHolder.bigCardText.setText("يمكنك إضافة أذكارك الخاصة هنا في قائمة " + UserDefinedAthkarFragment.listTitle);
                break;
            case 1:
                // The card at position p shows athkarItems.get(p).
                final ThikrItem thiker = athkarItems.get(position);
                athkarViewHolder.thekerText.setText(thiker.text);
                athkarViewHolder.thekerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                athkarViewHolder.typeText.setText("من قائمة " + UserDefinedAthkarFragment.listTitle);
                // Both branches set the colour and the circle, because recycled holders keep the
                // previous card's look.
                if (thiker.count == 0) {
                    if (useCustomColors)
                        athkarViewHolder.cardView.setCardBackgroundColor(doneColor);
                    else
                        athkarViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.done_color));
                    athkarViewHolder.repeatButton.setText("");
                    athkarViewHolder.repeatButton.setBackgroundResource(R.drawable.circle_green);
                } else {
                    if (useCustomColors)
                        athkarViewHolder.cardView.setCardBackgroundColor(primaryColor);
                    else
                        athkarViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.appContext, R.color.card_yello_color));
                    athkarViewHolder.repeatButton.setText(String.valueOf(thiker.count));
                    athkarViewHolder.repeatButton.setBackgroundResource(R.drawable.circle_gold);
                }
                // Listeners are set again on each bind and capture the position at bind time.
                athkarViewHolder.repeatButton.setOnClickListener(v -> decrementCount(UserAthkarAdapter.this, position, athkarViewHolder));
                athkarViewHolder.thekerText.setOnClickListener(v -> decrementCount(this, position, athkarViewHolder));
                athkarViewHolder.cardView.setOnClickListener(v -> decrementCount(this, position, athkarViewHolder));
                athkarViewHolder.copyButton.setOnClickListener(new CopyClickListener(this,athkarViewHolder,position));
                athkarViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position, athkarViewHolder));
                athkarViewHolder.whatsappButton.setOnClickListener(new ItemClickListener(this,position,athkarViewHolder));
                // A card animates only the first time its position is reached going down; cards
                // reached again, or reached while scrolling up, do not.
                Animation anim = AnimationUtils.loadAnimation(App.appContext,
                        position > lastAnimatedPosition ? R.anim.up_from_bottom : R.anim.start_from_bottom);
                if (position > lastAnimatedPosition) {
                    athkarViewHolder.cardView.startAnimation(anim);
                    lastAnimatedPosition = position;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Stays null only for a view type other than 0 to 2, and getItemViewType returns no other
        // value.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                itemView = ErrorLogger.inflate(parent, R.layout.list_item_card_big, parent, false);
                viewHolder = new AthkarViewHolder(itemView, 0);
                break;
            case 1:
                itemView = ErrorLogger.inflate(parent, R.layout.list_item_card_user_defined_athkar, parent, false);
                viewHolder = new AthkarViewHolder(itemView, 1);
                break;
            case 2:
                itemView = ErrorLogger.inflate(parent, R.layout.list_item_card_footer, parent, false);
                viewHolder = new AthkarViewHolder(itemView, 2);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer; the header uses position 0, so the list's first item
        // has no card.
        return athkarItems.size() + 1;
    }

    /**
     * One holder class serves all three layouts; viewType picks which views are looked up, and the
     * others stay null.
     */
    public class AthkarViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView thekerText, typeText;
        public Button repeatButton;
        public CardView cardView;
        public TextView bigCardText;
        public AppCompatButton shareButton, copyButton;
        public ImageButton whatsappButton,editButton;
        public AthkarViewHolder(View itemView,int viewType) {
            super(itemView);
            // Only the card layout, type 1, wires the edit button to this holder's onClick.
            switch (viewType) {
                case 0:
                    bigCardText = itemView.findViewById(R.id.tv_card_big);
                    break;
                case 1:
                    thekerText = itemView.findViewById(R.id.tv_ThekerText);
                    typeText = itemView.findViewById(R.id.tv_card_type);
                    repeatButton = itemView.findViewById(R.id.b_Repeat);
                    cardView = itemView.findViewById(R.id.card_view);
                    shareButton = itemView.findViewById(R.id.b_share);
                    copyButton = itemView.findViewById(R.id.b_copy);
                    editButton = itemView.findViewById(R.id.ib_card_edit);
                    editButton.setOnClickListener(this);
                    whatsappButton = itemView.findViewById(R.id.b_share_via_whatsapp);
            }
        }

        @Override
        public void onClick(View v) {
            // Nothing happens unless a listener is set and the clicked view carries a tag.
            if (listener != null) {
                if (v.getTag() != null) {
                    // Reloads from storage so the dialog shows the stored values of this dhikr.
                    loadUserAthkar();
                    final int position = getAdapterPosition();
                    // The adapter position indexes the stored list directly.
                    ThikrItem thiker = athkarList.get(getAdapterPosition());
                    // The listener is used as the fragment that owns the dialog's fields.
                    UserDefinedAthkarFragment dialogActivity = (UserDefinedAthkarFragment) listener;
                    Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(dialogActivity.requireActivity());
                    builder.title(R.string.input_edit);
                    builder.titleGravity = Alignment.START;
                    builder.customView(R.layout.dialog_athkar_muslim_add_thker_group, true);
                    builder.positiveText(R.string.edit);
                    Dialog.DialogBuilderOptions dialogBuilder = builder.negativeText(R.string.input_negative).neutralText(R.string.delete);
                    dialogBuilder.onPositive = new EditPositiveListener(dialogActivity, position);
                    dialogBuilder.onNeutral = new DeleteListener(dialogActivity, position);
                    Dialog dialog = new Dialog(dialogBuilder);
                    // Stored on the fragment so TitleWatcher's checkDialog and the edit and delete
                    // listeners can read the inputs and toggle the button.
                    dialogActivity.dialogButton = dialog.getActionButton(DialogAction.POSITIVE);
                    dialogActivity.titleInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_title);
                    dialogActivity.repeatInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_repeat);
                    dialogActivity.faedaInput = (TextInputEditText) dialog.builder.customView.findViewById(R.id.et_dialog_add_thker_faeda);
                    //---initialize views----
                    dialogActivity.titleInput.setText(thiker.text);
                    // The count is turned into a string for the text field.
                    dialogActivity.repeatInput.setText(thiker.count + "");
                    dialogActivity.faedaInput.setText(thiker.benefit);
                    //Dialog Listeners
                    dialogActivity.titleInput.addTextChangedListener(new TitleWatcher(dialogActivity));
                    // The watchers are attached after the fields are filled, so filling them does
                    // not call checkDialog.
                    dialogActivity.repeatInput.addTextChangedListener(new RepeatWatcher(dialogActivity));
                    dialog.show();
                    // Disabled after show, so the edit button stays off until a field changes and
                    // checkDialog decides.
                    dialogActivity.dialogButton.setEnabled(false);
                }
            }
        }
    }
}
