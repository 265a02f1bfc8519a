// Stand-in for Firebase (com.google.firebase:firebase-common): no Google services here. It only keeps the
// application context, which the Remote Config and Analytics stand-ins use to read the app's plain settings file.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    /** The initialized app, or null before initializeApp. */
    public static synchronized FirebaseApp getInstance() {
        // The library throws IllegalStateException here instead of returning null.
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
