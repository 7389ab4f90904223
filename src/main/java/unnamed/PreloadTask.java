/*
 * A Runnable whose kind chooses the job; only kind 0 does any work. It takes the first effect pool
 * from DebugHelper, creating the list when needed, and loads each listed resource into it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Background job of the sound-effect manager. Kind 0 loads the listed raw effects into the
 * effect pool, so they are ready before their first use (DQSplash runs it at launch).
 */
public final class PreloadTask implements Runnable {
    public final ArrayList<Integer> resourceIds;
    public final Context context;
    public final byte kind;

    public PreloadTask(ArrayList<Integer> resourceIds, Context context, byte kind) {
        this.resourceIds = resourceIds;
        // Only the application context is kept, so the task does not hold the activity.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DebugHelper helper = DebugHelper.getInstance();
                SoundEffect effect;
                // soundEffects is created lazily under the helper's monitor, so two tasks running
                // at once create it only once.
                synchronized (helper) {
                    if (helper.soundEffects == null) {
                        helper.initItems();
                    }
                    effect = helper.soundEffects.get(0);
                }
                for (Integer resourceId : resourceIds) {
                    // Loading happens outside the helper lock; apply locks the effect itself and
                    // skips ids already loaded, so duplicates in the list cost nothing.
                    effect.apply(context, resourceId);
                }
                return;
            }
            default:
                return;
        }
    }
}
