/*
 * Holds one raw resource id; it reads 0 until it is set.
 */
package unnamed;

/** What the song player plays: a raw resource (R.raw) of the app. */
public final class SoundSource {
    public int resourceId;
}
