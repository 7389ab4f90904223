/*
 * Stores a settable sound id, and show hands it with the caller's context to the DebugHelper
 * singleton.
 */
package unnamed;

import android.content.Context;

/** Plays one sound effect: soundId is its raw resource id. Silent while the SOUND option is off. */
public final class DqNotice {
    public int soundId;

    public final void show(Context context) {
        DebugHelper.getInstance().play(context, soundId);
    }
}
