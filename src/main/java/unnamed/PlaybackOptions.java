/*
 * Holds one play request; source stays null and both flags false until the caller sets them.
 */
package unnamed;

/** One play request for SdkManager: the source, whether it starts at once, and whether it loops. */
public final class PlaybackOptions {
    public SoundSource source;
    public boolean autoPlay;
    public boolean loop;
}
