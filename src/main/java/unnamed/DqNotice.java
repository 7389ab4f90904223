package unnamed;

import android.content.Context;

/** Plays one sound effect: messageId is its raw resource id. Silent while the SOUND option is off. */
public final class DqNotice {
    public int messageId;

    public final void show(Context context) {
        DebugHelper.getInstance().play(context, messageId);
    }
}
