/*
 * Shares the text of the item at the stored position, together with the row's typeText, through
 * AppUtils.shareToWhatsApp when the row is clicked.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final UserAthkarAdapter.AthkarViewHolder holder;

    public ItemClickListener(UserAthkarAdapter fragmentHolder, int position, UserAthkarAdapter.AthkarViewHolder holder) {
        this.position = position;
        this.holder = holder;

    }

    @Override
    public void onClick(final View v) {
        try {
            AppUtils
                    .shareToWhatsApp(UserAthkarAdapter.athkarItems.get(position).text, holder.typeText.getText().toString());
        } catch (Exception e) {
            // Any failure shows a toast and is sent to the crash reporter before the stack trace
            // is printed.
            AppUtils.showToast("حصل خطأ ما, يرحى الدخول الى هذه الصفحة مرة ثانية");
            CrashReporter.getInstance().report(e);
            e.printStackTrace();
        }
    }
}
