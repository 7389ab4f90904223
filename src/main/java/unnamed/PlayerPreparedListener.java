/*
 * Reacts to a MediaPlayer finishing preparation, for either the owner's main player or its queued
 * successor, always under the owner's lock. For the main player it applies the saved seek position
 * and looping mode, requests audio focus and starts playback, then updates the owner's status
 * after leaving the lock. In seamless-loop mode it builds a second player from the same source
 * instead of using native looping. When that second player is prepared, the other branch chains it
 * behind the main player so playback moves on without a gap.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

// Kind 0 handles the main player, any other kind the player queued as its successor
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final byte kind;
    public final PlayerCleanup owner;

    public PlayerPreparedListener(PlayerCleanup owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {
                boolean focusDenied;
                boolean started;
                synchronized (this.owner.lock) {
                    MediaPlayer mainPlayer = owner.mainPlayer;
                    // Callbacks from a player that is no longer the owner's main player are
                    // dropped.
                    if (mediaPlayer != mainPlayer) {
                        return;
                    }

                    focusDenied = false;
                    try {
                        owner.prepared = true;
                        int seekPosition = owner.seekPosition;
                        if (seekPosition != 0) {
                            mainPlayer.seekTo(seekPosition);
                        }

                        // Seamless looping turns off native looping and relies on a chained
                        // successor; if createPlayer returns null, native looping is restored so
                        // the track still repeats.
                        if (owner.seamlessLoop && owner.looping) {
                            owner.mainPlayer.setLooping(false);
                            owner.nextPlayer = owner.createPlayer(owner.source);
                            MediaPlayer nextPlayer = owner.nextPlayer;
                            if (nextPlayer != null) {
                                nextPlayer.setOnPreparedListener(owner.preparedListener);
                                owner.nextPlayer.setOnCompletionListener(owner.completionListener);
                                owner.nextPlayer.setOnBufferingUpdateListener(owner.bufferingListener);
                            } else {
                                owner.mainPlayer.setLooping(true);
                            }
                        } else {
                            owner.mainPlayer.setLooping(owner.looping);
                        }

                        // Media usage, music content
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                        if (owner.requestAudioFocus(attributes)) {
                            owner.setVolume(1.0F);
                            owner.mainPlayer.start();
                            started = true;
                        } else {
                            started = false;
                            focusDenied = true;
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        started = false;
                    }
                }

                // Status is written outside the lock: a denied focus request sets state 5, a
                // successful start sets state 3, and an exception during setup leaves the status
                // untouched.
                if (focusDenied) {
                    PlaybackStatus status = this.owner.status;
                    if (status != null) {
                        status.state = 5;
                    }
                } else if (started) {
                    PlaybackStatus status = this.owner.status;
                    if (status != null) {
                        status.state = 3;
                    }
                }

                return;
            }
            default: {
                synchronized (this.owner.lock) {
                    MediaPlayer nextPlayer = owner.nextPlayer;
                    // The successor is chained only if it is still the owner's queued next player,
                    // and any failure of setNextMediaPlayer is swallowed.
                    if (mediaPlayer == nextPlayer) {
                        MediaPlayer mainPlayer = owner.mainPlayer;
                        if (mainPlayer != null) {
                            try {
                                mainPlayer.setNextMediaPlayer(nextPlayer);
                            } catch (Exception e) {
                                e.getLocalizedMessage();
                            }
                        }
                    }
                }
            }
        }
    }
}
