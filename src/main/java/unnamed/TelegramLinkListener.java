/*
 * Opens a Telegram channel when clicked, using the installed Telegram app through its tg: scheme,
 * or a browser link otherwise; the activity is started from the context of the FcmAdapter passed
 * in.
 */
package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.ui.home.HomeFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class TelegramLinkListener implements View.OnClickListener {
    /**
     * Supplies the Context that starts the activity.
     */
    public final FcmAdapter holder;

    public TelegramLinkListener(FcmAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FcmAdapter holder = this.holder;
        // Open the channel in the Telegram app if installed, otherwise through the web link
        if (HomeFragment.isPackageInstalled(App.appContext, "org.telegram.messenger")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=SampleChannel"));
            try {
                // If the activity cannot start, for example because nothing handles the intent,
                // the error is only logged and the click has no effect.
                holder.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://t.me/samplechannel"));
            try {
                holder.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
