/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, class
 * com.google.firebase.crashlytics.FirebaseCrashlytics), the crash-report service. It has only the
 * members the app calls and keeps the collection flag it is given; nothing is collected or sent.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** The last value given to setCrashlyticsCollectionEnabled. */
    public boolean crashlyticsCollectionEnabled;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Here only a field is set, while the real method stores the choice so that it also holds on
     * later launches of the app.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        crashlyticsCollectionEnabled = enabled;
    }
}
