package unnamed;

import amman.apps.auto_athkar.App;

import java.util.ArrayList;

/** The stored push messages; index 0 is the list's header placeholder, messages follow it. */
public class FcmMessageStore {
    public static final String KEY = "FCM_MESSAGES_ACTIVITY_SAVED_LIST_KEY";
    public static ArrayList<FcmMessage> savedMessages = new ArrayList<>();
    public static boolean isSaved;

    public static void reset() {
        savedMessages = App.storage.getList(KEY, FcmMessage.class);
        if (savedMessages.isEmpty()) {
            savedMessages.add(new FcmMessage());
        }
    }
}
