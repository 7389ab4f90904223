/*
 * Static helpers over two SharedPreferences files; callers open each file with initPreferences and
 * pass it in. The readers supply defaults, so a fresh install reads English with music on. The
 * boolean setters take the flag before the preferences, the reverse of saveCurrentSong.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preference keys. dq_options (settings): dq_language ("English" or
 * "Japanese", default "English"), dq_music_on (default true). dq_temps (session hand-over):
 * dq_current_song, dq_return_call, dq_map_reload, dq_song_stopped. Both files are private.
 */
public final class PreferenceReader {

    /** Opens the named preference file; with clear set, its values are removed first. */
    public static SharedPreferences initPreferences(String name, boolean clear, Context context) {
        // MODE_PRIVATE keeps the file to this app, and the same name yields the same cached
        // instance within the process.
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        if (clear) {
            // apply clears the in-memory values at once and writes the file later, so the returned
            // preferences already read empty.
            preferences.edit().clear().apply();
        }
        return preferences;
    }

    public static String getLanguage(SharedPreferences preferences) {
        // A missing key yields English, so Japanese is returned only after it has been saved.
        return preferences.getString("dq_language", "English");
    }

    /** The MUSIC option. */
    public static boolean isMusicEnabled(SharedPreferences preferences) {
        return preferences.getBoolean("dq_music_on", true);
    }

    /** Stores the resource name of the current song, or a marker such as "RESTART"/"STOPPED". */
    public static void saveCurrentSong(SharedPreferences tempPreferences, String song) {
        SharedPreferences.Editor editor = tempPreferences.edit();
        // apply writes to disk later, but readers in the same process see the new song at once.
        editor.putString("dq_current_song", song);
        editor.apply();
    }

    /** Tells the screen under a closed panel to restore itself. */
    public static void setReturnCallFlag(boolean returnCall, SharedPreferences tempPreferences) {
        MessageBuilder.putBoolean(tempPreferences, "dq_return_call", returnCall);
    }

    /** Whether the world view reloads its map on the next preference refresh. */
    public static void setMapReload(boolean mapReload, SharedPreferences tempPreferences) {
        MessageBuilder.putBoolean(tempPreferences, "dq_map_reload", mapReload);
    }

    /** Whether the user stopped the song in the music panel. */
    public static void setSongStopped(boolean songStopped, SharedPreferences tempPreferences) {
        MessageBuilder.putBoolean(tempPreferences, "dq_song_stopped", songStopped);
    }
}
