/*
 * Holds a drawable and a byte that tells the posting sites apart; run ignores the byte and starts
 * the drawable each time it runs.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

/**
 * Posted to a view so its background animation starts once the view is attached. The kind tells
 * the posting sites apart (DqMusicFragment: 0 top and 1 bottom indicator; DQTitleScreen: 2-4 the
 * page indicators, 5 and 6 the side cursors); every kind starts its animation.
 */
public final class AnimationStarter implements Runnable {
    public final byte kind;
    public final AnimationDrawable animation;

    public AnimationStarter(AnimationDrawable animation, byte kind) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final void run() {
        // There is no null check, so the drawable given to the constructor must be non-null by the
        // time the post runs.
        animation.start();
    }
}
