/*
 * Binds to the context's main looper, so runnables posted here run on the UI thread whichever
 * thread posts them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Handler on the main thread of the given context, kept in a static field by its users
 * (DQTitleScreen.wallpaperHandler, GameSelectFragment.delayHandler, DQWorldView.refreshHandler)
 * to post and remove their delayed runnables.
 */
public final class DelayHandler extends Handler {

    public DelayHandler(Context context) {
        // A process has one main looper whatever the context, so the context passed in only serves
        // to reach it.
        super(context.getMainLooper());
    }
}
