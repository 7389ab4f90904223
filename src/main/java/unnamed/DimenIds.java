/*
 * Keeps the music panel's dimension resource ids in static fields, so other classes look them up
 * in one place.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available dimensions. */
public abstract class DimenIds {
	public static int dq_music_filter_width = R.dimen.dq_music_filter_width;
	public static int dq_music_list_column_spacing = R.dimen.dq_music_list_column_spacing;
	public static int dq_music_list_vertical_padding = R.dimen.dq_music_list_vertical_padding;
}
