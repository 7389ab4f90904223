/*
 * Stand-in for the crash-report service (Firebase Crashlytics,
 * FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled). It has only the members the
 * app calls and keeps the collection flag it is given; nothing is collected or sent.
 */
package unnamed;

public final class CrashReporter {
    private static CrashReporter instance;

    /** The last value given to setCollectionEnabled. */
    public boolean collectionEnabled;

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public void setCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
