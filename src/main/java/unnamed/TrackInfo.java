/*
 * Both constructors end in the three-argument one, which stores the values as given, so a lengthMs
 * of 0 means no length was supplied.
 */
package unnamed;

/**
 * One entry of FlagUpdater's game-music track table: the music file under assets ("gme/..."),
 * the track's index inside it (NSF and GBS files hold many tracks, an SPC file holds one), and a
 * play length in milliseconds that only a few jingles set; the two-argument form leaves it 0.
 */
public final class TrackInfo {
    public final String path;
    public final int trackIndex;
    public final int lengthMs;

    public TrackInfo(String path, int trackIndex) {
        this(path, trackIndex, 0);
    }

    public TrackInfo(String path, int trackIndex, int lengthMs) {
        this.path = path;
        this.trackIndex = trackIndex;
        this.lengthMs = lengthMs;
    }
}
