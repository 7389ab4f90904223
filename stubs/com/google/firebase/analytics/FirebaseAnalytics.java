/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, class
 * com.google.firebase.analytics.FirebaseAnalytics), the analytics service. It has only the two
 * members the app calls and keeps the collection flag it is given; nothing is collected or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The last value given to setAnalyticsCollectionEnabled. */
    public boolean analyticsCollectionEnabled;

    /**
     * The context is ignored in this stub, while the real getInstance uses it to set up Analytics
     * for the app.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        analyticsCollectionEnabled = enabled;
    }
}
