/*
 * Receives gestures from a GestureDetector and forwards double taps to the world view as a zoom at
 * the tap point.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prirelin.dragongeo.Activities.DQWorldView;

/** Gestures on the world map: a double tap zooms in around the tapped point. */
public final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final DQWorldView worldView;

    public MapGestureListener(DQWorldView worldView) {
        this.worldView = worldView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        worldView.zoomAt(new PointF(event.getX(), event.getY()), 2.0f);
        // Returning true tells the detector the double tap was handled. 2.0 is the factor passed
        // to zoomAt.
        return true;
    }

}
