/*
 * Copies one boolean resource id from R into a static field when the class loads.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available booleans. */
public abstract class BoolIds {
	public static int dq_music_show_header = R.bool.dq_music_show_header;
}
