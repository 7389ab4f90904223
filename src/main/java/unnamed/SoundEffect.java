/*
 * Wraps one SoundPool. apply loads a raw resource once and records its sound id; play loads it
 * when needed and then plays it; onLoadComplete plays a sound that was asked for before its load
 * finished. Every public method is synchronized on this instance, so loads, plays and the load
 * callback do not interleave. The pool is made on the first apply and thrown away by reset.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One pool of sound effects. entries lists the raw resources loaded into it, in load order, so
 * the pool can be rebuilt with the same effects (TaskRunnable2.refreshEntries: reset, a new pool
 * from computeValue, then apply for each entry).
 */
public final class SoundEffect implements SoundPool.OnLoadCompleteListener {
    public ArrayList<Integer> entries;
    /** The pool itself; computeValue makes it. */
    public SoundPool cachedValue;
    /** Raw resource id to the pool's sound id. */
    public final HashMap<Integer, Integer> soundIds = new HashMap<>();
    /** A sound asked to play before it finished loading; it plays once loaded. */
    public int pendingSoundId;

    public final SoundPool computeValue() {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // At most two effects sound together, with game usage, unlike the media usage of the song
        // player.
        SoundPool pool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(attributes).build();
        pool.setOnLoadCompleteListener(this);
        return pool;
    }

    /** Loads the raw resource into the pool, once. */
    public final synchronized void apply(Context context, Integer resourceId) {
        if (cachedValue == null) {
            cachedValue = computeValue();
        }
        // A resource that is already loaded keeps its first sound id and is not added to entries
        // again.
        if (soundIds.containsKey(resourceId)) {
            return;
        }
        soundIds.put(resourceId, cachedValue.load(context, resourceId, 1));
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(resourceId);
    }

    public final synchronized void play(Context context, int resourceId) {
        apply(context, resourceId);
        // apply has just stored this id, so get never returns null here.
        int soundId = soundIds.get(resourceId);
        // play gives 0 while the sound is still loading; it is then started from onLoadComplete.
        if (cachedValue.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f) == 0) {
            // Only one pending sound is kept; a second early request replaces the first.
            pendingSoundId = soundId;
        }
    }

    @Override
    public final synchronized void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Callbacks from an older pool or for other sounds are ignored; status 0 means the load
        // succeeded.
        if (sampleId == pendingSoundId && soundPool == cachedValue) {
            pendingSoundId = 0;
            if (status == 0) {
                soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        }
    }

    public final synchronized void pause() {
        if (cachedValue != null) {
            // autoPause pauses every active stream of the pool.
            cachedValue.autoPause();
        }
    }

    /** Releases the pool and forgets what was loaded into it. */
    public final synchronized void reset() {
        if (cachedValue != null) {
            cachedValue.release();
            cachedValue = null;
        }
        soundIds.clear();
        entries = null;
        pendingSoundId = 0;
    }
}
