package unnamed;

import android.content.SharedPreferences;

/** Writes one boolean preference (see MessageBuilder.putBoolean). */
public final class PrefsUtil {

    public static void saveBoolean(SharedPreferences preferences, String key, boolean value) {
        MessageBuilder.putBoolean(preferences, key, value);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        MessageBuilder.putBoolean(preferences, key, value);
    }
}
