/*
 * Collects the songs of one game on one platform. The constructor fixes the shared game, platform
 * and year fields. addSong builds each DQSong from those fields plus the per-song resource name
 * and titles, and the composer fields are the same constants for every song.
 */
package unnamed;

import com.prirelin.dragongeo.Model.DQSong;

import java.util.LinkedList;

/**
 * The songs of one game on one platform. The game names, platform names and year given here are
 * shared by every song added; all of these songs are by the same composer. Songs are kept in the
 * order they are added.
 */
public final class GameSongSet {
    public final String gameNameEn;
    public final String gameNameJp;
    public final String platformNameEn;
    public final String platformNameJp;
    public final String songYear;
    /**
     * Kept in insertion order. addSong only appends, and nothing here removes a song.
     */
    public final LinkedList<DQSong> songs = new LinkedList<>();

    public GameSongSet(String gameNameEn, String gameNameJp, String platformNameEn, String platformNameJp, String songYear) {
        this.gameNameEn = gameNameEn;
        this.gameNameJp = gameNameJp;
        this.platformNameEn = platformNameEn;
        this.platformNameJp = platformNameJp;
        this.songYear = songYear;
    }

    public final void addSong(String songResourceName, String songNameEn, String songNameJp) {
        // Each song takes the set's final strings at build time, so every song in a set carries
        // the same game, platform and year.
        songs.add(new DQSong.Builder().setSongNameEn(songNameEn).setSongNameJp(songNameJp).setGameNameEn(gameNameEn)
                .setGameNameJp(gameNameJp).setSongComposerEn("Koichi Sugiyama").setSongComposerJp("\u6919\u5C71 \u6D69\u4E00")
                .setPlatformNameEn(platformNameEn).setPlatformNameJp(platformNameJp).setSongResourceName(songResourceName)
                .setSongYear(songYear).build());
    }
}
