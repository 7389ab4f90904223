/*
 * Maps names to generated R ids, so other code reads them through one class. The song names carry
 * the game number and a platform part, so one title appears once per version; the dq_ names
 * without a game number are the sounds. The fields are static but not final, so they are not
 * constant expressions and cannot be used as switch case labels.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for the raw sounds and songs, and for the strings the code reads. */
public abstract class StringIds {
	/**
	 * The first game has a single title in a single version.
	 */
	public static int dq1_aios_unknown_world = R.raw.dq1_aios_unknown_world;
	/**
	 * Six titles in three versions (aios, ds, ps1), listed in the same title order each time.
	 */
	public static int dq4_aios_gypsy_journey = R.raw.dq4_aios_gypsy_journey;
	public static int dq4_aios_homeland = R.raw.dq4_aios_homeland;
	public static int dq4_aios_the_warrior_conquers_alone = R.raw.dq4_aios_the_warrior_conquers_alone;
	public static int dq4_aios_tomboy_princess_march = R.raw.dq4_aios_tomboy_princess_march;
	public static int dq4_aios_wagon_wheels_march = R.raw.dq4_aios_wagon_wheels_march;
	public static int dq4_aios_weapon_merchant_torneko = R.raw.dq4_aios_weapon_merchant_torneko;
	public static int dq4_ds_gypsy_journey = R.raw.dq4_ds_gypsy_journey;
	public static int dq4_ds_homeland = R.raw.dq4_ds_homeland;
	public static int dq4_ds_the_warrior_conquers_alone = R.raw.dq4_ds_the_warrior_conquers_alone;
	public static int dq4_ds_tomboy_princess_march = R.raw.dq4_ds_tomboy_princess_march;
	public static int dq4_ds_wagon_wheels_march = R.raw.dq4_ds_wagon_wheels_march;
	public static int dq4_ds_weapon_merchant_torneko = R.raw.dq4_ds_weapon_merchant_torneko;
	public static int dq4_ps1_gypsy_journey = R.raw.dq4_ps1_gypsy_journey;
	public static int dq4_ps1_homeland = R.raw.dq4_ps1_homeland;
	public static int dq4_ps1_the_warrior_conquers_alone = R.raw.dq4_ps1_the_warrior_conquers_alone;
	public static int dq4_ps1_tomboy_princess_march = R.raw.dq4_ps1_tomboy_princess_march;
	public static int dq4_ps1_wagon_wheels_march = R.raw.dq4_ps1_wagon_wheels_march;
	public static int dq4_ps1_weapon_merchant_torneko = R.raw.dq4_ps1_weapon_merchant_torneko;
	/**
	 * Three titles in two versions each, in the same order.
	 */
	public static int dq5_aios_childhood_memories = R.raw.dq5_aios_childhood_memories;
	public static int dq5_aios_melody_in_an_ancient_town = R.raw.dq5_aios_melody_in_an_ancient_town;
	public static int dq5_aios_world_without_light = R.raw.dq5_aios_world_without_light;
	public static int dq5_ds_childhood_memories = R.raw.dq5_ds_childhood_memories;
	public static int dq5_ds_melody_in_an_ancient_town = R.raw.dq5_ds_melody_in_an_ancient_town;
	public static int dq5_ds_world_without_light = R.raw.dq5_ds_world_without_light;
	/**
	 * Four titles in two versions each, in the same order.
	 */
	public static int dq6_aios_another_world = R.raw.dq6_aios_another_world;
	public static int dq6_aios_satans_castle = R.raw.dq6_aios_satans_castle;
	public static int dq6_aios_through_the_fields = R.raw.dq6_aios_through_the_fields;
	public static int dq6_aios_wandering_through_the_silence = R.raw.dq6_aios_wandering_through_the_silence;
	public static int dq6_ds_another_world = R.raw.dq6_ds_another_world;
	public static int dq6_ds_satans_castle = R.raw.dq6_ds_satans_castle;
	public static int dq6_ds_through_the_fields = R.raw.dq6_ds_through_the_fields;
	public static int dq6_ds_wandering_through_the_silence = R.raw.dq6_ds_wandering_through_the_silence;
	/**
	 * The later games ship one version of each title.
	 */
	public static int dq7_ps1_moving_through_the_present = R.raw.dq7_ps1_moving_through_the_present;
	public static int dq8_ps2_intermezzo = R.raw.dq8_ps2_intermezzo;
	public static int dq8_ps2_strange_world = R.raw.dq8_ps2_strange_world;
	public static int dq8_ps2_to_a_vast_world = R.raw.dq8_ps2_to_a_vast_world;
	public static int dq9_ds_cross_the_fields_cross_the_mountains = R.raw.dq9_ds_cross_the_fields_cross_the_mountains;
	/**
	 * The short sounds, kept apart from the songs above and listed alphabetically.
	 */
	public static int dq_block = R.raw.dq_block;
	public static int dq_confirmation = R.raw.dq_confirmation;
	public static int dq_curse = R.raw.dq_curse;
	public static int dq_select = R.raw.dq_select;
	public static int dq_stairs = R.raw.dq_stairs;
	public static int dq_treasure = R.raw.dq_treasure;
	public static int dq_warp = R.raw.dq_warp;
	/**
	 * These two are R.string ids, unlike the raw ids above, so they resolve through string lookup.
	 */
	public static int license_gme_asset_path = R.string.license_gme_asset_path;
	public static int license_gme_header = R.string.license_gme_header;
}
