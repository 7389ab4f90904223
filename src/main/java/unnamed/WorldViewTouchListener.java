/*
 * Plays sound effect 1 through ActivityReporter for the DQWorldView when a touch gesture ends, and
 * never consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prirelin.dragongeo.Activities.DQWorldView;

public final class WorldViewTouchListener implements View.OnTouchListener {
    public final DQWorldView worldView;

    public WorldViewTouchListener(DQWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final boolean onTouch(final View view, MotionEvent motionEvent) {
        // The sound plays when the finger lifts.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ActivityReporter.playSoundEffect(worldView, 1);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }

}
