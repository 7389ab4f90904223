/*
 * Plain concatenation with no separator; a null argument appears as the text null.
 */
package unnamed;

/** Joins two strings; SongListAdapter puts the "now playing" marker in front of a song name with it. */
public final class StringHelper {

    public static String concat(String first, String second) {
        return first + second;
    }
}
