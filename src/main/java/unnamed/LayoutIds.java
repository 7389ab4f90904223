/*
 * Maps each layout resource name to its R.layout id through a static field of the same name.
 * Adapters, fragments and dialogs look up what they inflate in this one place. The fields take the
 * R values when the class loads.
 */
package unnamed;

import com.prirelin.dragongeo.R;

/** Provides IDs for all available layouts. */
public abstract class LayoutIds {
	public static int dg_app_fragment = R.layout.dg_app_fragment;
	/**
	 * DragonAppAdapter.onCreateViewHolder inflates this for every app row.
	 */
	public static int dg_app_list_recycler_view_row = R.layout.dg_app_list_recycler_view_row;
	public static int dg_command_dialog = R.layout.dg_command_dialog;
	public static int dg_credits_fragment = R.layout.dg_credits_fragment;
	public static int dg_game_select_fragment = R.layout.dg_game_select_fragment;
	public static int dg_license_dialog = R.layout.dg_license_dialog;
	public static int dg_music_fragment = R.layout.dg_music_fragment;
	/**
	 * Row layout of the music song list, separate from the app list row above.
	 */
	public static int dg_music_list_recycler_view_row = R.layout.dg_music_list_recycler_view_row;
	public static int dg_notice_dialog = R.layout.dg_notice_dialog;
	public static int dg_options_fragment = R.layout.dg_options_fragment;
	public static int dg_prompt_dialog = R.layout.dg_prompt_dialog;
	public static int dg_splash = R.layout.dg_splash;
	public static int dg_system_check_activity = R.layout.dg_system_check_activity;
	public static int dg_title_screen = R.layout.dg_title_screen;
	public static int dg_world_spinner = R.layout.dg_world_spinner;
	public static int dg_world_spinner_textview = R.layout.dg_world_spinner_textview;
	public static int dg_world_view = R.layout.dg_world_view;
}
