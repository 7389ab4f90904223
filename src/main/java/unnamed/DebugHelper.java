/*
 * Callers go through getInstance, which creates the single instance lazily. play then builds the
 * effect list on demand and hands the resource to the first SoundEffect together with the
 * application context. Background work queues on one executor thread created at the first execute,
 * so tasks run one at a time in the order they were submitted. pauseSounds never creates an
 * instance, so calling it before any sound has played does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sound-effect manager (select, curse, confirmation, warp, stairs, block and treasure). One
 * shared instance holds the effect pool, whether the SOUND option is on, and the executor that
 * loads effects off the main thread (DQSplash preloads the seven effects through it).
 * DQTitleScreen releases the effects, shuts the executor down and clears the instance when the
 * app quits; the next use makes a new instance.
 */
public final class DebugHelper {
    public static DebugHelper instance;

    /** The SOUND option (dq_sound_on); effects play only while it is on. */
    public boolean soundEnabled = true;
    /** The effect pools; the app uses one, at index 0. Made by initItems. */
    public ArrayList<SoundEffect> soundEffects;
    public ExecutorService executor;

    /** Makes the shared instance if there is none. */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DebugHelper();
        }
    }

    public static DebugHelper getInstance() {
        ensureInstance();
        return instance;
    }

    /**
     * Replaces any existing list with a new one holding one fresh SoundEffect, so a second call
     * drops the pool that was loaded before.
     */
    public final synchronized void initItems() {
        soundEffects = new ArrayList<>();
        soundEffects.add(new SoundEffect());
    }

    /** Runs the task on the manager's single background thread, made on first use. */
    public final synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    /** Plays the raw effect resourceId when the SOUND option is on, loading it first if needed. */
    public final void play(Context context, int resourceId) {
        if (!soundEnabled) {
            return;
        }
        SoundEffect effect;
        // The lock covers only the choice of pool; play runs outside it, so a slow load does not
        // hold up pauseSounds.
        synchronized (this) {
            if (soundEffects == null) {
                initItems();
            }
            effect = soundEffects.get(0);
        }
        // The application context is passed so the effect holds no reference to the calling
        // activity.
        effect.play(context.getApplicationContext(), resourceId);
    }

    /** Pauses the effects that are still sounding when a screen goes to the background. */
    public static void pauseSounds(Context context) {
        // The field is read once into a local, so the null check and the loop both work on the
        // same instance even if the field is cleared in between.
        DebugHelper helper = instance;
        if (helper == null) {
            return;
        }
        synchronized (helper) {
            if (helper.soundEffects != null) {
                for (SoundEffect effect : helper.soundEffects) {
                    effect.pause();
                }
            }
        }
    }
}
