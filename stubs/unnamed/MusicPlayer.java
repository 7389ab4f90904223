/*
 * Stand-in for the native Game_Music_Emu player, which plays the NES/GB/SFC tracks (NSF, GBS and
 * SPC files under assets/gme/, looked up in FlagUpdater's track table). No served package plays
 * these formats, so this stand-in is silent: it keeps which track is current and whether it plays,
 * is paused or stopped, so the app's music logic (play, pause and resume with the screens, stop,
 * the MUSIC option) runs as with the real player.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class MusicPlayer {
    /** The current track's player, null when stopped. */
    public static MusicPlayer songPlayer;
    /** The MUSIC option: while off, a track that is asked to play stays paused. */
    public static boolean enabled = true;

    /** The track's key in FlagUpdater's track table. */
    public final String track;
    /** State: 0 stopped or halted, 3 playing, 4 paused with the screen (resumes with it). */
    public int state;

    public MusicPlayer(String track) {
        this.track = track;
    }

    /** Makes trackName the current track; it plays unless the MUSIC option is off. */
    public static synchronized void playTrack(Context context, String trackName) {
        stopSong();
        MusicPlayer player = new MusicPlayer(trackName);
        player.state = enabled ? 3 : 4;
        songPlayer = player;
    }

    /**
     * Halts the track (STOP, the MUSIC option off, a raw song taking over). Unlike pause(), the pause
     * of a screen going to the background, this does not leave the track to resume with the
     * screen.
     */
    public static synchronized void pauseSong() {
        if (songPlayer != null) {
            synchronized (songPlayer) {
                songPlayer.state = 0;
            }
        }
    }

    public static synchronized void stopSong() {
        if (songPlayer != null) {
            synchronized (songPlayer) {
                songPlayer.state = 0;
            }
            songPlayer = null;
        }
    }

    /** The real player binds its audio output to the activity; the silent stand-in needs none. */
    public static synchronized void bindActivity(Activity activity) {
    }

    /** Pauses a playing track. */
    public final synchronized void pause() {
        if (state == 3) {
            state = 4;
        }
    }

    /** Continues a paused track. */
    public final synchronized void resume() {
        if (state == 4) {
            state = 3;
        }
    }
}
