/*
 * A dialog callback that passes the message text it was built with, and its fragment, to
 * FCMFragment.addToAthkary.
 */
package unnamed;

import amman.apps.auto_athkar.fcm.FCMFragment;

/** Adds a push message's text to the user's athkar. */
public class AddToAthkarCallback implements Dialog.DialogCallback {
    public final FCMFragment fragment;
    public final String text;

    public AddToAthkarCallback(FCMFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        FCMFragment.addToAthkary(fragment, text);
    }
}
