package unnamed;

import android.content.SharedPreferences;

/** The preference keys under the names the title screen and the map callback use (see PreferenceReader). */
public final class PrefsHelper {

    public static String getLanguage(SharedPreferences preferences) {
        return PreferenceReader.getLanguage(preferences);
    }

    /** The MUSIC option (dq_music_on). */
    public static boolean isSoundEnabled(SharedPreferences preferences) {
        return PreferenceReader.isMusicEnabled(preferences);
    }

    public static void saveCurrentSong(SharedPreferences tempPreferences, String song) {
        PreferenceReader.saveCurrentSong(tempPreferences, song);
    }

    public static void saveSong(SharedPreferences tempPreferences, String song) {
        PreferenceReader.saveCurrentSong(tempPreferences, song);
    }

    public static void setReturnCallFlag(boolean returnCall, SharedPreferences tempPreferences) {
        PreferenceReader.setReturnCall(returnCall, tempPreferences);
    }

    /** dq_map_reload */
    public static void saveFlag(boolean mapReload, SharedPreferences tempPreferences) {
        PreferenceReader.commit(mapReload, tempPreferences);
    }
}
