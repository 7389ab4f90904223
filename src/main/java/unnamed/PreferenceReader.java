package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preference keys. dq_options (settings): dq_language ("English" or
 * "Japanese", default "English"), dq_music_on (default true). dq_temps (session hand-over):
 * dq_current_song, dq_return_call, dq_map_reload, dq_song_stopped. Both files use mode 0.
 */
public final class PreferenceReader {

    /** Opens the named preference file; with clear set, its values are removed first. */
    public static SharedPreferences initPreferences(String name, boolean clear, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(name, 0);
        if (clear) {
            preferences.edit().clear().apply();
        }
        return preferences;
    }

    public static String getLanguage(SharedPreferences preferences) {
        return preferences.getString("dq_language", "English");
    }

    public static String readLanguage(SharedPreferences preferences) {
        return getLanguage(preferences);
    }

    public static String readDialogInfo(SharedPreferences preferences) {
        return getLanguage(preferences);
    }

    /** The MUSIC option. */
    public static boolean isMusicEnabled(SharedPreferences preferences) {
        return preferences.getBoolean("dq_music_on", true);
    }

    public static boolean isMusicOn(SharedPreferences preferences) {
        return isMusicEnabled(preferences);
    }

    /** Stores the resource name of the current song, or a marker such as "RESTART"/"STOPPED". */
    public static void saveCurrentSong(SharedPreferences tempPreferences, String song) {
        SharedPreferences.Editor editor = tempPreferences.edit();
        editor.putString("dq_current_song", song);
        editor.apply();
    }

    public static void saveSong(SharedPreferences tempPreferences, String song) {
        saveCurrentSong(tempPreferences, song);
    }

    public static void putTempString(SharedPreferences tempPreferences, String song) {
        saveCurrentSong(tempPreferences, song);
    }

    public static void setRunState(SharedPreferences tempPreferences, String song) {
        saveCurrentSong(tempPreferences, song);
    }

    /** Tells the screen under a closed panel to restore itself. */
    public static void setReturnCall(boolean returnCall, SharedPreferences tempPreferences) {
        SharedPreferences.Editor editor = tempPreferences.edit();
        editor.putBoolean("dq_return_call", returnCall);
        editor.apply();
    }

    public static void setFlagTwo(boolean returnCall, SharedPreferences tempPreferences) {
        setReturnCall(returnCall, tempPreferences);
    }

    /** Whether the world view reloads its map on the next preference refresh. */
    public static void commit(boolean mapReload, SharedPreferences tempPreferences) {
        SharedPreferences.Editor editor = tempPreferences.edit();
        editor.putBoolean("dq_map_reload", mapReload);
        editor.apply();
    }

    public static void commitQuietly(boolean mapReload, SharedPreferences tempPreferences) {
        commit(mapReload, tempPreferences);
    }

    public static void setFlagOne(boolean mapReload, SharedPreferences tempPreferences) {
        commit(mapReload, tempPreferences);
    }

    /** Whether the user stopped the song in the music panel. */
    public static void setFlag(boolean songStopped, SharedPreferences tempPreferences) {
        SharedPreferences.Editor editor = tempPreferences.edit();
        editor.putBoolean("dq_song_stopped", songStopped);
        editor.apply();
    }

    public static void setFlagThree(boolean songStopped, SharedPreferences tempPreferences) {
        setFlag(songStopped, tempPreferences);
    }
}
