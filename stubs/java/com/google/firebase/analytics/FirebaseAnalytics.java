package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: the app only obtains the instance; nothing is sent. */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
