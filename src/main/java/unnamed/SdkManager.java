/*
 * A synchronized singleton: play, pause, resume and stop all lock the same instance, so a new song
 * cannot start while another call is pausing or stopping the old one. play always stops and drops
 * the previous player before it checks enabled, so with music off a play call silences the current
 * song.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Plays the songs shipped as raw resources, one at a time, through a looping PlayerCleanup. The
 * one instance is kept in config; its enabled flag is the MUSIC option (FlowUtils.setEnabled).
 */
public final class SdkManager {
    /**
     * Created by the first getInstance call; nothing here clears it.
     */
    public static SdkManager config;

    public boolean enabled = true;
    public PlayerCleanup player;

    public static synchronized SdkManager getInstance() {
        if (config == null) {
            config = new SdkManager();
        }
        return config;
    }

    /**
     * Replaces the current song with source, from seekPosition (ms). Nothing plays while the
     * MUSIC option is off. The song starts as soon as it is prepared (the app always asks for
     * autoPlay).
     */
    public final synchronized void play(SoundSource source, int seekPosition, boolean autoPlay, boolean loop, Context context) {
        // The old song stops even when the new one will not play.
        if (player != null) {
            player.stop();
            player = null;
        }
        if (!enabled) {
            return;
        }
        // Each song gets a fresh PlayerCleanup; a stopped one is never started again.
        player = new PlayerCleanup(context, source, seekPosition, loop);
        player.start();
    }

    public static void pause() {
        SdkManager manager = getInstance();
        synchronized (manager) {
            if (manager.player != null) {
                manager.player.pause();
            }
        }
    }

    /** Continues the paused song when the activity comes back, if the MUSIC option is on. */
    public static void resume(Activity activity) {
        SdkManager manager = getInstance();
        synchronized (manager) {
            // With music off nothing resumes, even when a paused player remains.
            if (manager.enabled && manager.player != null) {
                manager.player.resume();
            }
        }
    }

    public static void stop() {
        SdkManager manager = getInstance();
        synchronized (manager) {
            if (manager.player != null) {
                manager.player.stop();
                // Dropping the player turns any later pause or resume into a no-op until the next
                // play.
                manager.player = null;
            }
        }
    }
}
