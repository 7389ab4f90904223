/*
 * Holds the DGDialog style id in a static field that code can read or reassign.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available styles. */
public abstract class StyleIds {
	public static int DGDialog = R.style.DGDialog;
}
