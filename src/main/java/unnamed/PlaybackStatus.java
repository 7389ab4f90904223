/*
 * A shared state holder; state is volatile, so readers outside the player's lock see each new
 * value.
 */
package unnamed;

/**
 * The state of a PlayerCleanup song player: 0 idle or stopped, 1 preparing, 3 playing, 4 paused,
 * 5 not started because audio focus was denied, 7 failed (the source could not be opened).
 */
public final class PlaybackStatus {
    public volatile int state;
}
