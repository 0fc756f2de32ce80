/*
 * Fills a RecyclerView from the shared static list FcmMessageStore.savedMessages: the first row is
 * a header card with a channel link, middle rows are message cards and the last row is a footer.
 * onBindViewHolder fills each message card with text, category, a relative age label and
 * Glide-loaded thumb and image. CardViewHolder turns taps on a card's tagged views into share,
 * WhatsApp, delete or add-to-list actions. Those actions need listener to be an FCMFragment, which
 * supplies the activity for dialogs and receives the delete and add callbacks.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.fcm.FCMFragment;

import ammanify.apps.auto_athkar.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class FcmAdapter extends RecyclerView.Adapter {

    /**
     * Must be an FCMFragment when set, since onClick casts it; while it is null every tap is
     * ignored.
     */
    public CardActionListener listener;
    public Context context;

    public FcmAdapter(FragmentActivity context) {
        LayoutInflater.from(App.appContext);
        this.context = context;
    }

    // Holds the views of the big header card and of the message cards
    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleText, typeText, timeText, bigCardText;
        public CardView cardView;
        public ImageView thumbView, imageView;
        public ProgressBar progressBar;
        public AppCompatButton deleteButton, shareButton;
        public AppCompatImageButton whatsappButton, moreButton;
        public LinearLayout telegramLayout;

        /**
         * ViewType follows getItemViewType: 0 looks up the header's text and link views, 1 looks
         * up the message views and registers this holder as click listener on the row and its four
         * buttons, 2 (footer) looks up nothing, so all fields stay null.
         */
        public CardViewHolder(View itemView, int ViewType) {
            super(itemView);
            if (ViewType == 0) {
                bigCardText = itemView.findViewById(R.id.tv_card_big);
                telegramLayout = itemView.findViewById(R.id.llTelegram);
            } else if (ViewType == 1) {
                // set Listener to Item
                itemView.setOnClickListener(this);
                titleText = itemView.findViewById(R.id.tv_ThekerText);
                typeText = itemView.findViewById(R.id.tv_fcm_type);
                timeText = itemView.findViewById(R.id.tv_fcm_time);
                cardView = itemView.findViewById(R.id.card_view);
                thumbView = itemView.findViewById(R.id.iv_FCM_thumb);
                imageView = itemView.findViewById(R.id.iv_FCM_image);
                progressBar = itemView.findViewById(R.id.pb_fcm);
                // Add listener to buttons in the Item
                deleteButton = itemView.findViewById(R.id.b_card_fcm_delete);
                deleteButton.setOnClickListener(this);
                shareButton = itemView.findViewById(R.id.b_card_fcm_share);
                shareButton.setOnClickListener(this);
                whatsappButton = itemView.findViewById(R.id.b_share_via_whatsapp);
                whatsappButton.setOnClickListener(this);
                moreButton = itemView.findViewById(R.id.b_fcm_more);
                moreButton.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null && view.getTag() != null) {
                // The row's current adapter position, used directly as the index into
                // savedMessages for every action below.
                int position = getAdapterPosition();
                Object objectTag = view.getTag();
                // Throws ClassCastException if listener is some other CardActionListener.
                FCMFragment fragment = (FCMFragment) listener;
                if (objectTag.equals("share")) {
                    FcmMessage fcmMessage = FcmAdapter.getItem(position);
                    // A message with a null type is not shared at all; a video with a videoUrl
                    // gets the URL appended on a new line, otherwise only the message text is
                    // sent, always under the same fixed subject string.
                    if (fcmMessage.type != null) {
                        if (fcmMessage.type.equals("video")) {
                            if (fcmMessage.videoUrl != null) {
                                // String concatenation turns a null message into the text null
                                // instead of failing.
                                AppUtils.shareText("" + fcmMessage.message + "\n" + fcmMessage.videoUrl,
                                        "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                            } else {
                                AppUtils.shareText("" + fcmMessage.message,
                                        "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                            }
                        } else {
                            AppUtils.shareText("" + fcmMessage.message,
                                    "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                        }
                    }
                } else if (objectTag.equals("shareWhats")) {
                    // Same choice of text as the share branch, sent through
                    // AppUtils.shareToWhatsApp instead.
                    FcmMessage fcmMessage = FcmAdapter.getItem(position);
                    if (fcmMessage.type != null) {
                        if (fcmMessage.type.equals("video")) {
                            if (fcmMessage.videoUrl != null) {
                                AppUtils.shareToWhatsApp("" + fcmMessage.message + "\n" + fcmMessage.videoUrl,
                                        "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                            } else {
                                AppUtils.shareToWhatsApp("" + fcmMessage.message,
                                        "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                            }
                        } else {
                            AppUtils.shareToWhatsApp("" + fcmMessage.message,
                                    "\u0631\u0633\u0627\u0626\u0644 \u0625\u064a\u0645\u0627\u0646\u064a\u0629");
                        }
                    }
                } else if (objectTag.equals("delete")) {
                    // Asks for confirmation first; only the positive button gets a callback, a
                    // DeleteMessageCallback for this fragment and position.
                    Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(fragment.requireActivity());
                    builder.title(R.string.dialog_delete_fcm_message_title);
                    builder.content(R.string.dialog_delete_fcm_message_question);
                    builder.contentGravity = builder.titleGravity = Alignment.START;
                    builder.positiveText(R.string.agree);
                    Dialog.DialogBuilderOptions dialogBuilder = builder.negativeText(R.string.disagree);
                    // The position is captured when the dialog opens, not when the button is
                    // pressed.
                    dialogBuilder.onPositive = new DeleteMessageCallback(fragment, position);
                    dialogBuilder.show();
                } else if (objectTag.equals("more")) {
                    FcmMessage fcmMessage = FcmAdapter.getItem(position);
                    String text;
                    // A null message falls back to a fixed default text, so both callbacks always
                    // receive a non-null string.
                    if (fcmMessage.message != null) {
                        text = "" + fcmMessage.message.toString();
                    } else {
                        text = "\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647";
                    }
                    Dialog.DialogBuilderOptions builder = new Dialog.DialogBuilderOptions(fragment.requireActivity());
                    builder.title(R.string.fcm_add_to_athkary_tasabeeh_title);
                    builder.content(R.string.fcm_add_to_athkary_tasabeeh_content);
                    builder.contentGravity = builder.titleGravity = Alignment.START;
                    builder.positiveText(R.string.fcm_add_to_athkary);
                    Dialog.DialogBuilderOptions dialogBuilder = builder.negativeText(R.string.fcm_add_to_tsabeeh)
                            .neutralText(R.string.disagree);
                    // Positive hands the text to AddToAthkarCallback, negative to
                    // AddToTasbeehCallback; the neutral button gets no callback here.
                    dialogBuilder.onPositive = new AddToAthkarCallback(fragment, text);
                    dialogBuilder.onNegative = new AddToTasbeehCallback(fragment, text);
                    dialogBuilder.show();
                }
            }
        }
    }

    // implemented by the fragment that handles the card actions
    public interface CardActionListener {
    }

    /**
     * Indexes the shared static list directly, with no range check.
     */
    public static FcmMessage getItem(int id) {
        return FcmMessageStore.savedMessages.get(id);
    }

    @Override
    public int getItemCount() {
        // One row more than the saved messages, so the header and footer can take the two ends.
        return FcmMessageStore.savedMessages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and position equal to the message count is the footer; with 4
        // messages, positions 0 to 4 give types 0, 1, 1, 1, 2. With no messages the single row is
        // the header, since position 0 is tested first.
        if (position == 0) {
            return 0;
        } else if (position == FcmMessageStore.savedMessages.size()) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int ViewType) {
        // Type 0 inflates the big header card, 1 a message card, 2 the footer; getItemViewType
        // yields no other value, so the null default is not reached through it.
        switch (ViewType) {
            case 0:
                View itemBigView = inflate(parent);
                return new FcmAdapter.CardViewHolder(itemBigView, 0);
            case 1:
                View itemView = inflate(parent, R.layout.list_item_card_fcmessage);
                return new FcmAdapter.CardViewHolder(itemView, 1);
            case 2:
                View paddingCard = inflate(parent, R.layout.list_item_card_footer);
                return new FcmAdapter.CardViewHolder(paddingCard, 2);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a CardViewHolder, so this cast holds.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The header only gets its fixed text and a TelegramLinkListener on its link
                // layout; the footer has no case and stays as inflated.
                cardViewHolder.bigCardText.setText(R.string.tv_card_rssa2elEmaneya_first);
                cardViewHolder.telegramLayout.setOnClickListener(new TelegramLinkListener(this));
                break;
            case 1:
                // Message rows read the message at the same index as the row's position.
                final FcmMessage fcmMessage = FcmMessageStore.savedMessages.get(position);
                Log.d("fares_FCM", "Position " + position + " " + fcmMessage.messageId);
                // A recycled row still shows its earlier message: clear what is set below only for some messages.
                cardViewHolder.titleText.setText(null);
                cardViewHolder.typeText.setText(null);
                cardViewHolder.timeText.setText(null);
                cardViewHolder.imageView.setVisibility(View.GONE);
                cardViewHolder.progressBar.setVisibility(View.GONE);
                cardViewHolder.imageView.setOnClickListener(null);
                // Cancels any Glide load still pending or shown in the recycled thumb view, so an
                // old thumbnail cannot appear on this message.
                Glide.with(App.appContext).clear(cardViewHolder.thumbView);
                // A message with a null type keeps the cleared state: no text, time, image or
                // thumb.
                if (fcmMessage.type != null) {
                    // Image messages that have an imageUrl, and all video messages, show the image
                    // view and progress bar; every other type hides both.
                    if (fcmMessage.type.equals("image") && fcmMessage.imageUrl != null) {
                        cardViewHolder.imageView.setVisibility(View.VISIBLE);
                        cardViewHolder.progressBar.setVisibility(View.VISIBLE);

                    } else if (fcmMessage.type.equals("video")) {
                        cardViewHolder.imageView.setVisibility(View.VISIBLE);
                        cardViewHolder.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        cardViewHolder.imageView.setVisibility(View.GONE);
                        cardViewHolder.progressBar.setVisibility(View.GONE);
                    }
                    if (fcmMessage.message != null) {
                        cardViewHolder.titleText.setText(fcmMessage.message);
                    }
                    if (fcmMessage.category != null) {
                        cardViewHolder.typeText.setText(fcmMessage.category);
                    }
                    // A null sentTime counts as sent now and gives the now label; a non-numeric
                    // sentTime makes Long.parseLong throw NumberFormatException, which nothing
                    // here catches.
                    Long msgTime = null;
                    if (fcmMessage.sentTime == null) {
                        msgTime = System.currentTimeMillis();
                    } else {
                        msgTime = Long.parseLong(fcmMessage.sentTime);
                    }
                    Long millisTime = System.currentTimeMillis();
                    // Whole minutes elapsed, truncated: sent 7,500,000 ms ago gives 125 minutes, 2
                    // hours and 0 days. A sentTime in the future gives a negative count and so the
                    // now label.
                    long minutes = ((millisTime - msgTime) / 1000) / 60;
                    long minutesToHours = minutes / 60;
                    long hoursToDays = minutesToHours / 24;
                    String myTime;
                    // Under one hour: below 3 minutes gives the now string, 3 to 10 minutes the
                    // minutes_2_10 word, 11 and up the minutes_11_more word; for example 7 minutes
                    // gives the since word, 7, then the minutes_2_10 word.
                    if (hoursToDays < 1) {
                        if (minutesToHours < 1) {
                            if (minutes < 3) {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_now);
                            } else if (minutes >= 3 && minutes < 11) {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                        + " " + minutes + " "
                                        + App.appContext.getResources().getString(R.string.time_translate_minutes_2_10);
                            } else {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                        + " " + minutes + " "
                                        + App.appContext.getResources().getString(R.string.time_translate_minutes_11_more);
                            }
                        } else {
                            // Exactly 2 hours has its own string, 3 to 10 hours use the hours_3_10
                            // word, and every other hour count, 1 included, falls to the
                            // hours_11_more word.
                            if (minutesToHours == 2) {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_before_two_hours);
                            } else if (minutesToHours > 2 && minutesToHours < 11) {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                        + " " + minutesToHours + " "
                                        + App.appContext.getResources().getString(R.string.time_translate_hours_3_10);
                            } else {
                                myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                        + " " + minutesToHours + " "
                                        + App.appContext.getResources().getString(R.string.time_translate_hours_11_more);
                            }
                        }
                    } else {
                        // Days follow the same pattern: exactly 2 uses a fixed literal, 3 to 10
                        // the days_3_10 word, and the rest, 1 included, the days_11_more word.
                        if (hoursToDays == 2) {
                            myTime = "\u0645\u0646\u0630 \u064a\u0648\u0645\u0627\u0646";
                        } else if (hoursToDays > 2 && hoursToDays < 11) {
                            myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                    + " " + hoursToDays + " "
                                    + App.appContext.getResources().getString(R.string.time_translate_days_3_10);
                        } else {
                            myTime = App.appContext.getResources().getString(R.string.time_translate_since)
                                    + " " + hoursToDays + " "
                                    + App.appContext.getResources().getString(R.string.time_translate_days_11_more);
                        }
                    }
                    cardViewHolder.timeText.setText(myTime);
                    // Load picture thumb
                    if (fcmMessage.thumbUrl != null) {
                        RequestBuilder<Drawable> imageRequest =
                                Glide.with(App.appContext)
                                        .load(fcmMessage.thumbUrl);
                        // Asks Glide to also load the same URL at half the view's size as a quick
                        // preview.
                        imageRequest.thumbnail(0.5f);
                        imageRequest.apply(RequestOptionsHolder.defaultOptions)
                                .into(cardViewHolder.thumbView);
                    }
                    // Load Image or Youtube video
                    if (fcmMessage.imageUrl != null) {
                        // A failure while building the request is printed, and the row keeps
                        // whatever was set above.
                        try {
                            RequestBuilder<Drawable> imageRequest =
                                    Glide.with(App.appContext)
                                            .load(fcmMessage.imageUrl)
                                            .fitCenter()
                                            .apply(RequestOptionsHolder.defaultOptions);
                            // Built for this holder on every bind and set as the request's only
                            // listener.
                            ImageLoadListener loadListener = new ImageLoadListener(this, cardViewHolder);
                            // replaces any earlier listeners with this one
                            imageRequest = imageRequest.listener(loadListener);
                            imageRequest.into(cardViewHolder.imageView);
                            if (fcmMessage.type != null) {
                                if (fcmMessage.type.equals("video")) {
                                    // A tap on the image goes to a VideoClickListener for video
                                    // messages or an ImageClickListener for image messages; other
                                    // types get no tap handler.
                                    cardViewHolder.imageView.setOnClickListener(new VideoClickListener(this, fcmMessage));
                                }  else if (fcmMessage.type.equals("image")) {
                                    cardViewHolder.imageView.setOnClickListener(new ImageClickListener(this, fcmMessage));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without an imageUrl only video messages get a picture: the bundled
                        // play-button drawable, with the progress bar hidden at once and a tap
                        // handler for the video. Image messages with no imageUrl keep the image
                        // view hidden.
                        try {
                            if (fcmMessage.type != null) {
                                if (fcmMessage.type.equals("video")) {
                                    cardViewHolder.imageView.setVisibility(View.VISIBLE);
                                    RequestBuilder<Drawable> imageRequest =
                                            Glide.with(App.appContext)
                                                    .load(R.drawable.youtube_play_button_big)
                                                    .fitCenter();
                                    imageRequest.apply(RequestOptionsHolder.defaultOptions)
                                            .into(cardViewHolder.imageView);
                                    cardViewHolder.progressBar.setVisibility(View.GONE);
                                    cardViewHolder.imageView.setOnClickListener(new VideoClickListener(this, fcmMessage));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    private View inflate(ViewGroup parent, int layId) {
        return ErrorLogger.inflate(parent, layId, parent, false);
    }

    /**
     * Inflates the big header card layout used for position 0.
     */
    private View inflate(ViewGroup parent) {
        return ErrorLogger.inflate(parent, R.layout.list_item_card_big_fcm, parent, false);
    }
}
