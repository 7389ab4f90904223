/*
 * Reads session settings from the app's manifest meta-data bundle, which is loaded once in the
 * constructor. Each getter returns null when its key is absent, so a caller can tell an unset
 * value from false or zero and fall back to another source.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public final class ManifestSessionConfig implements SettingsSource {

    public final Bundle metadata;

    public ManifestSessionConfig(Context context) {
        try {
            // Throws NullPointerException at once when context is null.
            context.getClass();
            // 128: PackageManager.GET_META_DATA
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle2 = applicationInfo.metaData;
            // An app without meta-data gets an empty bundle, so the getters never see a null
            // bundle.
            bundle2 = bundle2 == null ? Bundle.EMPTY : bundle2;
            this.metadata = bundle2;
        } catch (Throwable throwable) {
            // Any failure, including a package lookup that throws, propagates as the original
            // throwable without wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // The value is boxed to Double only when the key exists.
            return bundle.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle;
        Boolean bool = null;
        if (!this.metadata.containsKey("firebase_sessions_enabled")) {
            bundle = null;
        } else {
            bundle = this.metadata;
        }
        if (bundle != null) {
            bool = bundle.getBoolean("firebase_sessions_enabled");
        }
        return bool;
    }

    @Override
    public final TimeSpan getRestartTimeout() {
        Bundle bundle;
        Object obj = null;
        if (!this.metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            bundle = null;
        } else {
            bundle = this.metadata;
        }
        if (bundle != null) {
            // The stored int is read as whole seconds; for example, 1800 becomes a TimeSpan of
            // 1800 seconds.
            obj = new TimeSpan(TimeSpans.of(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeScale.SECONDS));
        }
        return (TimeSpan) obj;
    }

    @Override
    public final Object getSubscribers(Continuation continuation) {
        // Returns a fixed constant at once without touching the continuation.
        return CoroutineSingletons2.INSTANCE;
    }

    // Lets the checked exception of getApplicationInfo pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
