/*
 * Owns the MediaPlayer instances behind one song and the audio focus held while it plays. start
 * creates the main player, which prepares asynchronously. Completion callbacks from every player
 * go through onPlayerCompleted, which promotes the chained player and queues a fresh one. The
 * player fields, prepared and status change under lock, so calls from SdkManager and the players'
 * callbacks do not interleave. stop releases both players and abandons focus; after it, mainPlayer
 * is null, so setVolume must not be called again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's song player for songs shipped as raw resources: one MediaPlayer that loops the song.
 * For a gapless loop a second player of the same song is prepared and chained after the main one
 * (setNextMediaPlayer); when the main one ends the second takes over and a new one is queued
 * (PlayerPreparedListener does the preparing part). Playback starts only with audio focus.
 */
public final class PlayerCleanup {
    /**
     * start, onPlayerCompleted, pause, resume and stop hold this lock while they read or change
     * the players, prepared and status.state.
     */
    public final Object lock = new Object();
    public final Context context;
    public final SoundSource source;
    public final boolean looping;
    /** Loops by chaining a second player; plain MediaPlayer looping is the fallback. */
    public final boolean seamlessLoop = true;
    /** Where playback starts, in ms; 0 starts at the beginning. */
    public int seekPosition;
    /**
     * pause and resume act only while this is true; stop sets it back to false.
     */
    public boolean prepared;
    /**
     * The player currently heard; null before start, after a failed create and after stop.
     */
    public MediaPlayer mainPlayer;
    /**
     * The player chained to play after mainPlayer; onPlayerCompleted promotes and replaces it, and
     * stop releases it.
     */
    public MediaPlayer nextPlayer;
    public final PlaybackStatus status = new PlaybackStatus();
    /**
     * The kind 0 listener serves the main player; the queued player gets the kind 1 listener
     * instead.
     */
    public final PlayerPreparedListener mainPreparedListener = new PlayerPreparedListener(this, (byte) 0);
    /** The prepared listener of the queued player. */
    public final PlayerPreparedListener preparedListener = new PlayerPreparedListener(this, (byte) 1);
    /**
     * One listener is shared by the main player and every queued player, so onPlayerCompleted must
     * check which player finished.
     */
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            onPlayerCompleted(mediaPlayer);
        }
    };
    /** Raw resources are local and never buffer, so no buffering listener is set (null). */
    public MediaPlayer.OnBufferingUpdateListener bufferingListener;
    /** The focus request held while playing (an AudioFocusRequest from Android 8). */
    public Object focusRequest;

    /**
     * Only stores the settings; no player exists and no focus is requested until start runs.
     */
    public PlayerCleanup(Context context, SoundSource source, int seekPosition, boolean looping) {
        this.context = context;
        this.source = source;
        this.seekPosition = seekPosition;
        this.looping = looping;
    }

    /** Creates the main player; it starts from PlayerPreparedListener once prepared. */
    public final void start() {
        // State 1 is set before the player is created, so a failed create goes straight from 1 to
        // 7 and no listeners are attached.
        synchronized (lock) {
            status.state = 1;
            mainPlayer = createPlayer(source);
            if (mainPlayer == null) {
                status.state = 7;
                return;
            }
            mainPlayer.setOnPreparedListener(mainPreparedListener);
            mainPlayer.setOnCompletionListener(completionListener);
            mainPlayer.setOnBufferingUpdateListener(bufferingListener);
        }
    }

    /**
     * A new player for the source, already preparing (prepareAsync); its prepared callback comes
     * later on this thread's looper, after the caller has set the listeners. null if the source
     * cannot be opened.
     */
    public final MediaPlayer createPlayer(SoundSource source) {
        MediaPlayer player = new MediaPlayer();
        try {
            // Media usage with music content; resume asks for focus with the same attributes.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            player.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + source.resourceId));
            player.prepareAsync();
            return player;
        } catch (Exception e) {
            // A failure in the attributes, the data source or prepareAsync releases the half-built
            // player, so no native player is left behind, and the caller gets null.
            e.getLocalizedMessage();
            player.release();
            return null;
        }
    }

    /** When the main player ends, the chained player has taken over: it becomes the main one and a new one is queued. */
    public final void onPlayerCompleted(MediaPlayer mediaPlayer) {
        synchronized (lock) {
            // A completion from a player that is no longer main, such as one already promoted
            // past, changes nothing.
            if (mediaPlayer != mainPlayer) {
                return;
            }
            // With no chained player the song has ended for good, so the state drops to 0.
            if (nextPlayer == null) {
                status.state = 0;
                return;
            }
            // The chained player has already taken over, so it becomes main without a restart, and
            // its replacement starts preparing at once.
            mainPlayer = nextPlayer;
            nextPlayer = createPlayer(source);
            if (nextPlayer != null) {
                // The new queued player gets the kind 1 listener, not the main one.
                nextPlayer.setOnPreparedListener(preparedListener);
                nextPlayer.setOnCompletionListener(completionListener);
                nextPlayer.setOnBufferingUpdateListener(bufferingListener);
            } else {
                // If no replacement could be created, the promoted player loops on its own instead
                // of chaining, so the song keeps playing.
                mainPlayer.setLooping(true);
            }
            // The finished player is released after this callback returns.
            new Handler(Looper.getMainLooper()).post(new TaskRunnable2(mediaPlayer, (byte) 8));
        }
    }

    /**
     * From Android 8 the request object is kept in focusRequest, so stop can abandon that same
     * request; earlier versions use the stream form. A delayed result and a failed one both return
     * false.
     */
    public final boolean requestAudioFocus(AudioAttributes attributes) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(attributes).build();
            focusRequest = request;
            result = audioManager.requestAudioFocus(request);
        } else {
            result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Sets both channels to the same level; mainPlayer must exist, so call this only between a
     * successful start and stop.
     */
    public final void setVolume(float volume) {
        mainPlayer.setVolume(volume, volume);
    }

    public final void pause() {
        synchronized (lock) {
            // Only a prepared player that is actually playing is paused, so a player that is still
            // preparing never shows state 4.
            if (mainPlayer != null && prepared && mainPlayer.isPlaying()) {
                mainPlayer.pause();
                status.state = 4;
            }
        }
    }

    /** Continues a paused song, or one that could not start for lack of audio focus. */
    public final void resume() {
        synchronized (lock) {
            // Only states 4 and 5 can resume. Each attempt asks for focus again, and a refusal
            // sets state 5, so a later resume can try again.
            if (mainPlayer != null && prepared && (status.state == 4 || status.state == 5)) {
                if (requestAudioFocus(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())) {
                    mainPlayer.start();
                    status.state = 3;
                } else {
                    status.state = 5;
                }
            }
        }
    }

    /** Stops the song, releases both players and gives up audio focus. */
    public final void stop() {
        synchronized (lock) {
            // The players are released before focus is given up. A second call finds both players
            // null and, from Android 8, no stored request, so it only resets prepared and the
            // state.
            if (mainPlayer != null) {
                release(mainPlayer);
                mainPlayer = null;
            }
            if (nextPlayer != null) {
                release(nextPlayer);
                nextPlayer = null;
            }
            prepared = false;
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (focusRequest != null) {
                    audioManager.abandonAudioFocusRequest((AudioFocusRequest) focusRequest);
                    focusRequest = null;
                }
            } else {
                audioManager.abandonAudioFocus(null);
            }
            status.state = 0;
        }
    }

    /**
     * Releases the given player without touching this instance's fields; callers clear their own
     * reference afterwards.
     */
    public static void release(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
