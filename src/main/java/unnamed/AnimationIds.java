/*
 * Copies the two fade animation ids from R into static fields when the class loads.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available animations. */
public abstract class AnimationIds {
	public static int fade_in = R.anim.fade_in;
	public static int fade_out = R.anim.fade_out;
}
