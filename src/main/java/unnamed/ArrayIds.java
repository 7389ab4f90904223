/*
 * Copies string-array resource ids from R into static int fields when the class loads, one field
 * per map list, so callers can pick a list by field name. Each name joins a series prefix with a
 * platform, and many lists come as _en and _jp pairs.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available string arrays. */
public abstract class ArrayIds {
	/**
	 * The dq1 prefix has five platform lists: aios, gb and sfc come as _en/_jp pairs, while fc and
	 * nes have one array each.
	 */
	public static int dq1_aios_map_list_en = R.array.dq1_aios_map_list_en;
	public static int dq1_aios_map_list_jp = R.array.dq1_aios_map_list_jp;
	public static int dq1_fc_map_list = R.array.dq1_fc_map_list;
	public static int dq1_gb_map_list_en = R.array.dq1_gb_map_list_en;
	public static int dq1_gb_map_list_jp = R.array.dq1_gb_map_list_jp;
	public static int dq1_nes_map_list = R.array.dq1_nes_map_list;
	public static int dq1_sfc_map_list_en = R.array.dq1_sfc_map_list_en;
	public static int dq1_sfc_map_list_jp = R.array.dq1_sfc_map_list_jp;
	/**
	 * dq2 and dq3 follow the same pattern, with single fc and nes arrays and _en/_jp pairs for the
	 * other platforms.
	 */
	public static int dq2_fc_map_list = R.array.dq2_fc_map_list;
	public static int dq2_nes_map_list = R.array.dq2_nes_map_list;
	public static int dq2_sfc_map_list_en = R.array.dq2_sfc_map_list_en;
	public static int dq2_sfc_map_list_jp = R.array.dq2_sfc_map_list_jp;
	public static int dq3_fc_map_list = R.array.dq3_fc_map_list;
	public static int dq3_gb_map_list_en = R.array.dq3_gb_map_list_en;
	public static int dq3_gb_map_list_jp = R.array.dq3_gb_map_list_jp;
	public static int dq3_nes_map_list = R.array.dq3_nes_map_list;
	public static int dq3_sfc_map_list_en = R.array.dq3_sfc_map_list_en;
	public static int dq3_sfc_map_list_jp = R.array.dq3_sfc_map_list_jp;
	/**
	 * From dq4 on, every list except dq4's fc and nes arrays is an _en/_jp pair.
	 */
	public static int dq4_ds_map_list_en = R.array.dq4_ds_map_list_en;
	public static int dq4_ds_map_list_jp = R.array.dq4_ds_map_list_jp;
	public static int dq4_fc_map_list = R.array.dq4_fc_map_list;
	public static int dq4_nes_map_list = R.array.dq4_nes_map_list;
	public static int dq5_ds_map_list_en = R.array.dq5_ds_map_list_en;
	public static int dq5_ds_map_list_jp = R.array.dq5_ds_map_list_jp;
	public static int dq5_sfc_map_list_en = R.array.dq5_sfc_map_list_en;
	public static int dq5_sfc_map_list_jp = R.array.dq5_sfc_map_list_jp;
	public static int dq6_ds_map_list_en = R.array.dq6_ds_map_list_en;
	public static int dq6_ds_map_list_jp = R.array.dq6_ds_map_list_jp;
	public static int dq6_sfc_map_list_en = R.array.dq6_sfc_map_list_en;
	public static int dq6_sfc_map_list_jp = R.array.dq6_sfc_map_list_jp;
	/**
	 * dq7, dq8 and dq9 each have lists for one platform only: ps1, ps2 and ds.
	 */
	public static int dq7_ps1_map_list_en = R.array.dq7_ps1_map_list_en;
	public static int dq7_ps1_map_list_jp = R.array.dq7_ps1_map_list_jp;
	public static int dq8_ps2_map_list_en = R.array.dq8_ps2_map_list_en;
	public static int dq8_ps2_map_list_jp = R.array.dq8_ps2_map_list_jp;
	public static int dq9_ds_map_list_en = R.array.dq9_ds_map_list_en;
	public static int dq9_ds_map_list_jp = R.array.dq9_ds_map_list_jp;
}
