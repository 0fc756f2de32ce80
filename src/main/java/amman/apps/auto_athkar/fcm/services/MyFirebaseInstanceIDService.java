package amman.apps.auto_athkar.fcm.services;

import amman.apps.auto_athkar.App;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * @description : Responsible for receiving token_id from firebase server (FCM)
 * and keeping it in the app's preference store.
 *
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public MyFirebaseInstanceIDService() {
        super();
    }
    
    /**
     * FCM calls this whenever it issues a new registration token. The latest token overwrites any
     * earlier value stored under FIREBASE_TOKEN.
     */
    @Override
    public void onNewToken(String token)
    {
        initialize();
        App.storage.putString("FIREBASE_TOKEN", token);

    }
    
    // Intentionally empty.
    public final void initialize ()
    {
    }
}
