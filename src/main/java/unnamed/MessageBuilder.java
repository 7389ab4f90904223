/*
 * Combines edit, putBoolean and apply into one call. apply saves in the background and reports no
 * result.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes one boolean preference and applies it. */
public final class MessageBuilder {

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
