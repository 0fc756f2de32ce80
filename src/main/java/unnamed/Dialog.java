/*
 * Wraps an AlertDialog configured from a mutable DialogBuilderOptions. Callers fill the options
 * through chained setters or direct fields, then DialogBuilderOptions.show constructs a Dialog and
 * shows it. Each button whose text is set forwards its press to the matching DialogCallback,
 * together with this Dialog and a DialogAction. Title and message alignment and the positive
 * button's colour are applied in show, after the AlertDialog is displayed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The app's dialog: title, content or a custom view, up to three buttons, built on AlertDialog. */
public class Dialog {
    public final DialogBuilderOptions builder;
    public final AlertDialog alertDialog;

    public Dialog(DialogBuilderOptions builder) {
        this.builder = builder;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setView(builder.customView)
                .setOnDismissListener(builder.dismissListener);
        // A button is added only when its text is set, so an onPositive without positiveText is
        // never called.
        if (builder.positiveText != null) {
            // The lambda reads builder.onPositive at click time, not here, so a callback assigned
            // after construction still takes effect.
            alert.setPositiveButton(builder.positiveText, (d, w) -> click(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, (d, w) -> click(builder.onNegative, DialogAction.NEGATIVE));
        }
        if (builder.neutralText != null) {
            alert.setNeutralButton(builder.neutralText, (d, w) -> click(builder.onNeutral, DialogAction.NEUTRAL));
        }
        alertDialog = alert.create();
        // builds the views now, so callers can reach the buttons before show()
        alertDialog.create();
    }

    /**
     * Null callbacks are skipped, so a button without a handler only performs AlertDialog's
     * default dismiss.
     */
    private void click(DialogCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    public void show() {
        alertDialog.show();
        // A null alignment, or a view that is not a TextView, leaves the text as it is.
        align(alertDialog.findViewById(androidx.appcompat.R.id.alertTitle), builder.titleGravity);
        align(alertDialog.findViewById(android.R.id.message), builder.contentGravity);
        // The colour is applied only when positiveColorSet is true; positiveColor on its own is
        // not checked.
        if (builder.positiveColorSet) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.positiveColor);
        }
    }

    private static void align(View view, Alignment alignment) {
        if (view instanceof TextView && alignment != null) {
            // Only END maps to view-end; START maps to view-start.
            view.setTextAlignment(alignment == Alignment.END ? View.TEXT_ALIGNMENT_VIEW_END : View.TEXT_ALIGNMENT_VIEW_START);
        }
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    /** The button of the shown dialog, e.g. to enable it while the input is valid. */
    public View getActionButton(DialogAction which) {
        // Any value other than POSITIVE or NEGATIVE, including null, selects the neutral button.
        return alertDialog.getButton(which == DialogAction.POSITIVE ? DialogInterface.BUTTON_POSITIVE
                : which == DialogAction.NEGATIVE ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL);
    }

    /** Called with the dialog and the pressed button. */
    public interface DialogCallback {
        void onClick(Dialog dialog, DialogAction which);
    }

    /**
     * Option bag read by the Dialog constructor. The int setters resolve string resources through
     * the stored context and return this for chaining.
     */
    public static class DialogBuilderOptions {
        public final Context context;
        public String title;
        public String content;
        public Alignment titleGravity;
        public Alignment contentGravity;
        public String positiveText;
        public String negativeText;
        public String neutralText;
        public DialogCallback onPositive;
        public DialogCallback onNegative;
        public DialogCallback onNeutral;
        public DialogInterface.OnDismissListener dismissListener;
        public ColorStateList positiveColor;
        public boolean positiveColorSet;
        public View customView;

        public DialogBuilderOptions(Context context) {
            this.context = context;
        }

        public DialogBuilderOptions title(int titleRes) {
            title = context.getString(titleRes);
            return this;
        }

        public DialogBuilderOptions content(int contentRes) {
            // Resolves the resource, then reuses the String overload.
            return content(context.getString(contentRes));
        }

        public DialogBuilderOptions content(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilderOptions positiveText(int textRes) {
            positiveText = context.getString(textRes);
            return this;
        }

        public DialogBuilderOptions negativeText(int textRes) {
            negativeText = context.getString(textRes);
            return this;
        }

        public DialogBuilderOptions neutralText(int textRes) {
            neutralText = context.getString(textRes);
            return this;
        }

        public DialogBuilderOptions customView(int layoutRes, boolean wrapInScrollView) {
            // Inflated with no parent, so the layout root's layout_ params are not applied.
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        /**
         * Creates and shows in one step; the returned Dialog lets callers dismiss it or reach its
         * buttons.
         */
        public Dialog show() {
            Dialog dialog = new Dialog(this);
            dialog.show();
            return dialog;
        }
    }
}
