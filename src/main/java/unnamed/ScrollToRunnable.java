/*
 * Holds a target offset and scrolls the view there when run; the horizontal offset is always 0, so
 * only the vertical position changes.
 */
package unnamed;

import android.widget.ScrollView;

/**
 * Posted to a ScrollView so it scrolls to y once it is laid out (kind 0: the licence dialog of
 * CreditsFragment).
 */
public final class ScrollToRunnable implements Runnable {
    public final byte kind;
    public final ScrollView scrollView;
    public final int y;

    public ScrollToRunnable(ScrollView scrollView, int y, byte kind) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.y = y;
    }

    @Override
    public final void run() {
        scrollView.scrollTo(0, y);
    }
}
