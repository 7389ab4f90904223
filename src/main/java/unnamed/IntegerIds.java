/*
 * Exposes the music list's column count resource id as a static field.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available integers. */
public abstract class IntegerIds {
	public static int dq_music_list_columns = R.integer.dq_music_list_columns;
}
