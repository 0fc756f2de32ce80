package unnamed;

import amman.apps.auto_athkar.App;
import amman.apps.auto_athkar.fcm.FCMFragment;

/** The delete confirmation of a push message: removes it from the stored list and from the screen. */
public class DeleteMessageCallback implements Dialog.DialogCallback {
    public final FCMFragment fragment;
    public final int position;

    public DeleteMessageCallback(FCMFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog, DialogAction which) {
        FcmMessageStore.savedMessages.remove(position);
        App.storage.putList(FcmMessageStore.KEY, FcmMessageStore.savedMessages);
        fragment.adapter.notifyItemRemoved(position);
    }
}
