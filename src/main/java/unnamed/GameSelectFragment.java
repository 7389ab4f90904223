/*
 * Shows a picker with three game slots for one of three series, and starts DQWorldView when
 * launchWorldView is called. onActivityCreated and onConfigurationChanged measure orientation and
 * screen width, then call refreshLayout. refreshLayout wires the click listeners, reloads each
 * slot's saved variant index from the "dq_temps" preferences, and calls showSeriesLogos.
 * showSeriesLogos picks each slot's label and logo from the language, series and variant, then
 * loads the logos with Picasso. launchWorldView writes the selection and session flags to the same
 * preferences, and the launched flag, cleared in onResume, blocks repeat launches.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class GameSelectFragment extends Fragment {
    /**
     * Set in onActivityCreated and null before it, so every method that reads preferences, the
     * display or typefaces needs that callback to have run first.
     */
    public FragmentActivity activity;
    /**
     * Series index, restored from the saved bundle; 0, 1 and 2 each pick a title and a logo set,
     * while any other value leaves all three labels empty and the title at its default.
     */
    public int series = 0;
    /**
     * Index from FlowUtils.orientationIndex; 0 picks the small layout and the first pair of
     * slot-three views, and any other value picks the large layout, the alternate pair and, for
     * widths 720 to 1079, the larger logo size.
     */
    public int orientation;
    public String language;
    /**
     * Compared with fixed thresholds in showSeriesLogos: below 552 the label separator becomes a
     * space, and seven width bands set the logo size.
     */
    public int screenWidth;
    public SharedPreferences prefs;
    /**
     * Set just before DQWorldView is started and cleared in onResume, so repeated calls to
     * launchWorldView start at most one activity per resume.
     */
    public boolean launched = false;
    /**
     * Static, so it is shared by every instance of this fragment; it is created on first enable
     * with that instance's activity and is never set back to null here.
     */
    public static DelayHandler delayHandler;
    /**
     * Variant index per slot, written by saveDgProgress and read back in refreshLayout; in
     * showSeriesLogos 0, and any value no branch matches, falls to the last else of that slot.
     */
    public int dg1Game = 0;
    public int dg2Game = 0;
    public int dg3Game = 0;
    /**
     * Point at one of two slot-three view pairs chosen by orientation in refreshLayout;
     * showSeriesLogos writes through them, so it must run after that choice.
     */
    public ImageButton dg3GlobeButton;
    public TextView dg3Label;

    /**
     * Null until onCreateView finds every required view, and null again after onDestroyView; every
     * method that touches views needs it set.
     */
    public GameSelectBinding binding;

    /**
     * Stores the series and the three variant indices so refreshLayout can bring them back, but
     * only while the stored series matches the fragment's series.
     */
    public final void saveDgProgress() {
        // Also refreshes the shared prefs field; each of the four editors below is applied on its
        // own, and apply updates the in-memory values at once, so later reads in this process see
        // them before the disk write ends.
        SharedPreferences pref = prefs = activity.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
        SharedPreferences.Editor seriesEditor = pref.edit();
        seriesEditor.putInt("dq_current_series", series);
        seriesEditor.apply();
        SharedPreferences.Editor dg1Editor = prefs.edit();
        dg1Editor.putInt("dq_current_dg1_game", dg1Game);
        dg1Editor.apply();
        SharedPreferences.Editor dg2Editor = prefs.edit();
        dg2Editor.putInt("dq_current_dg2_game", dg2Game);
        dg2Editor.apply();
        SharedPreferences.Editor dg3Editor = prefs.edit();
        dg3Editor.putInt("dq_current_dg3_game", dg3Game);
        dg3Editor.apply();
    }

    /**
     * A single instance is kept so toggleDelayedTask can cancel exactly the runnable it posted; a
     * new TaskRunnable2 each time could not be removed.
     */
    public final TaskRunnable2 delayedRunnable = new TaskRunnable2(this, (byte) 1);

    /**
     * Posts delayedRunnable to run once after 100 ms when enabled, and removes it if it is still
     * pending when disabled; onResume and onPause call it with true and false.
     */
    public final void toggleDelayedTask(boolean enabled) {
        DelayHandler handler = delayHandler;
        TaskRunnable2 task = delayedRunnable;
        if (enabled) {
            // Created lazily, so disabling before any enable does nothing.
            if (handler == null) {
                handler = new DelayHandler(activity);
                delayHandler = handler;
            }
            handler.postDelayed(task, 100L);
        } else {
            if (handler != null) {
                handler.removeCallbacks(task);
            }
        }
    }

    /**
     * currentlyAvailable is stored as "dq_selected_game" for the started activity; all values go
     * to "dq_temps" before the start, so the next screen reads them from memory.
     */
    public final void launchWorldView(String currentlyAvailable) {
        // Sound 1 plays on every call, even when a launch is already under way; sound 4 and
        // everything below run only for the first call since the last resume.
        ActivityReporter.playSoundEffect(activity, 1);
        if (!launched) {
            ActivityReporter.playSoundEffect(activity, 4);
            // Saves the series and variant indices so they are restored when this fragment's
            // layout is refreshed again for the same series.
            saveDgProgress();
            SharedPreferences preferences = prefs = activity.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
            SharedPreferences.Editor gameEditor = preferences.edit();
            gameEditor.putString("dq_selected_game", currentlyAvailable);
            gameEditor.apply();
            // Sets the world-view flag, marks the song as "STOPPED" and resets the current world
            // to 0, then clears the map-reload, matrix-recalculate and return-call flags.
            MessageBuilder.putBoolean(preferences, "dq_worldview_on", true);
            PreferenceReader.saveCurrentSong(preferences, "STOPPED");
            SharedPreferences.Editor worldEditor = preferences.edit();
            worldEditor.putInt("dq_current_world", 0);
            worldEditor.apply();
            PreferenceReader.setMapReload(false, preferences);

            MessageBuilder.putBoolean(preferences, "dq_matrix_recalculate", false);
            PreferenceReader.setReturnCallFlag(false, preferences);
            // Runs only when the host activity is DQTitleScreen; any other host throws
            // ClassCastException, which is caught, so that step is skipped and the launch goes on.
            try {
                ((DQTitleScreen) (TitleHost) activity).restoreSessionState();
            } catch (ClassCastException e) {}
            PreferenceReader.setSongStopped(false, preferences);
            // Set before the start call, so a second call arriving before onResume only plays
            // sound 1.
            launched = true;
            startActivityForResult(new Intent(this.getContext(), DQWorldView.class), 0);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (bundle != null) {
            // Falls back to the current field value when the key is absent.
            this.series = bundle.getInt("series_number", this.series);
        }
        this.activity = getActivity();
        // The language comes from a separate "dq_options" file; it must be non-null, since later
        // code calls equals on it.
        this.language = PreferenceReader.getLanguage(activity.getSharedPreferences("dq_options", Context.MODE_PRIVATE));
        final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();

        this.orientation = FlowUtils.orientationIndex(this.activity);
        // screenWidth is taken from the display size, with the orientation index choosing which
        // coordinate FlowUtils returns.
        this.screenWidth = FlowUtils.coordinate(FlowUtils.size(defaultDisplay), orientation);

        refreshLayout();

        // Same guarded call as in launchWorldView: hosts other than DQTitleScreen skip it.
        try {
            ((DQTitleScreen) (TitleHost) activity).restoreSessionState();
        } catch (ClassCastException e) {}
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with attachToRoot false; the returned view is attached by the fragment host.
        View view = inflater.inflate(LayoutIds.dg_game_select_fragment, container, false);
        // id always holds the id of the lookup being tried, so the error below can name the exact
        // view that was missing.
        int id = ViewIdConstants.dg1_globe_button;
        // Every required child is looked up in turn; the first missing one is reported below.
        missing:
        {
            ImageButton dg1GlobeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (dg1GlobeButton == null) break missing;
            id = ViewIdConstants.dg1_globe_button_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_menu_layout;
            if ((TableLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_menu_spacer;
            if ((TableRow) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_r2_globe_button;
            ImageButton dg1RowTwoGlobeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (dg1RowTwoGlobeButton == null) break missing;
            id = ViewIdConstants.dg1_r2_globe_button_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_r2_menu_layout;
            if ((TableLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_r2_menu_spacer;
            if ((TableRow) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_r2_system;
            TextView dg1RowTwoSystem = (TextView) ViewBindings.findChildViewById(view, id);
            if (dg1RowTwoSystem == null) break missing;
            id = ViewIdConstants.dg1_r2_system_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg1_system;
            TextView dg1System = (TextView) ViewBindings.findChildViewById(view, id);
            if (dg1System == null) break missing;
            id = ViewIdConstants.dg1_system_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg2_globe_button;
            ImageButton dg2GlobeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (dg2GlobeButton == null) break missing;
            id = ViewIdConstants.dg2_globe_button_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg2_menu_layout;
            if ((TableLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg2_menu_spacer;
            if ((TableRow) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg2_system;
            TextView dg2System = (TextView) ViewBindings.findChildViewById(view, id);
            if (dg2System == null) break missing;
            id = ViewIdConstants.dg2_system_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg3_globe_button;
            ImageButton dg3Button = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (dg3Button == null) break missing;
            id = ViewIdConstants.dg3_globe_button_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg3_menu_layout;
            TableLayout dg3MenuLayout = (TableLayout) ViewBindings.findChildViewById(view, id);
            if (dg3MenuLayout == null) break missing;
            id = ViewIdConstants.dg3_menu_spacer;
            if ((TableRow) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg3_system;
            TextView dg3System = (TextView) ViewBindings.findChildViewById(view, id);
            if (dg3System == null) break missing;
            id = ViewIdConstants.dg3_system_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg_game_select_center_container;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg_main_activity_center;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg_menu_row_1_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missing;
            id = ViewIdConstants.dg_menu_row_2_layout;
            LinearLayout menuRowTwoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (menuRowTwoLayout == null) break missing;
            id = ViewIdConstants.dg_menu_series_row_1_layout;
            FrameLayout seriesRowOneLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (seriesRowOneLayout == null) break missing;
            id = ViewIdConstants.dg_menu_series_text;
            TextView seriesText = (TextView) ViewBindings.findChildViewById(view, id);
            if (seriesText == null) break missing;
            // The root is cast to FrameLayout, so the layout's top element must be one; the
            // containers, spacers and menu layouts are only checked to exist, and just twelve
            // child views go into the binding.
            FrameLayout root = (FrameLayout) view;
            binding = new GameSelectBinding(root, dg1GlobeButton, dg1RowTwoGlobeButton, dg1RowTwoSystem,
                    dg1System, dg2GlobeButton, dg2System, dg3Button, dg3MenuLayout,
                    dg3System, menuRowTwoLayout, seriesRowOneLayout, seriesText);
            return root;
        }
        // Reached only through a break; the message uses the resource name of the missing id, and
        // null is returned with binding left unset.
        ErrorLog.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();

        this.orientation = FlowUtils.orientationIndex(this.activity);
        this.screenWidth = FlowUtils.coordinate(FlowUtils.size(defaultDisplay), orientation);

        // Switches the visible layout and rebinds the listeners to the slot-three views for the
        // new orientation.
        refreshLayout();
    }
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("series_number", series);
    }

    /**
     * Needs binding, activity, language, orientation and screenWidth set; it shows one layout,
     * updates the title, picks the slot-three views, wires the six listeners, reloads the saved
     * variants and draws the labels and logos.
     */
    public final void refreshLayout() {
        if (orientation == 0) {
            binding.smallLayout.setVisibility(View.VISIBLE);
            binding.largeLayout.setVisibility(View.GONE);
        } else {
            binding.smallLayout.setVisibility(View.GONE);
            binding.largeLayout.setVisibility(View.VISIBLE);
        }
        // In multi-window mode with orientation 0, the multi-window view is hidden, and nothing in
        // this class makes it visible again.
        if (activity.isInMultiWindowMode() && orientation == 0) {
            binding.multiWindowView.setVisibility(View.GONE);
        }
        updateTitleText();
        // The series is copied now, so each listener keeps this value; after series changes,
        // refreshLayout must run again for the listeners to see it.
        int series = this.series;
        if (orientation == 0) {
            dg3GlobeButton = binding.dg3GlobeButton;
            dg3Label = binding.dg3Label;
        } else {
            dg3GlobeButton = binding.dg3GlobeButtonAlt;
            dg3Label = binding.dg3LabelAlt;
        }
        // Each listener gets this fragment, the series and a byte code from 0 to 5: even codes for
        // a slot's logo button, odd codes for its label, two per slot in slot order.
        binding.dg1GlobeButton.setOnClickListener(new GameClickListener(this, series, (byte) 0));
        binding.dg1Label.setOnClickListener(new GameClickListener(this, series, (byte) 1));
        binding.dg2GlobeButton.setOnClickListener(new GameClickListener(this, series, (byte) 2));
        binding.dg2Label.setOnClickListener(new GameClickListener(this, series, (byte) 3));
        dg3GlobeButton.setOnClickListener(new GameClickListener(this, series, (byte) 4));
        dg3Label.setOnClickListener(new GameClickListener(this, series, (byte) 5));

        SharedPreferences pref = prefs = activity.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
        int loaded_series = pref.getInt("dq_current_series", 0);
        // Saved variants belong to the series stored with them; for example, stored series 1 with
        // this.series 0 keeps the current dg fields, which start at 0.
        if(loaded_series == this.series){
            dg1Game = pref.getInt("dq_current_dg1_game", 0);
            dg2Game = pref.getInt("dq_current_dg2_game", 0);
            dg3Game = pref.getInt("dq_current_dg3_game", 0);
        }
        showSeriesLogos(this.series);
    }

    /**
     * Resolves one label and one logo resource per slot from the language, series and variant
     * index, then sets the texts and typeface and loads the three logos at a size chosen by width
     * band.
     */
    public final void showSeriesLogos(int series){

        int top1_logo = 0;
        int top2_logo = 0;
        int top3_logo = 0;
        String top1_label = "";
        String top2_label = "";
        String top3_label = "";
        // Passed to CountryCodes.concat between the system name and the bracketed part; for
        // example, a width of 500 gives a space and a width of 600 keeps the line break.
        String whitespace = "\n";
        if(screenWidth < 552){
            whitespace = " ";
        }
        // Exact, case-sensitive match; every other language value, English included, takes the
        // else branch.
        if(language.equals("Japanese")) {
            if (series == 0) {
                if (dg1Game == 1) {
                    top1_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1993)");
                    top1_logo = DrawableIds.dq1_sfc_logo;
                } else if (dg1Game == 2) {
                    top1_label = CountryCodes.concat("GAME BOY COLOR", whitespace, "(1999)");
                    top1_logo = DrawableIds.dq1_gb_logo;
                } else if (dg1Game == 3) {
                    // Variant 3 of slot one has its own label but shares the logo of variant 2.
                    top1_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top1_logo = DrawableIds.dq1_gb_logo;
                } else {
                    top1_label = CountryCodes.concat("FAMICOM", whitespace, "(1986)");
                    top1_logo = DrawableIds.dq1_fc_logo;
                }
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1993)");
                    top2_logo = DrawableIds.dq2_sfc_logo;
                } else {
                    top2_label = CountryCodes.concat("FAMICOM", whitespace, "(1987)");
                    top2_logo = DrawableIds.dq2_fc_logo;
                }
                if (dg3Game == 1) {
                    top3_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1996)");
                    top3_logo = DrawableIds.dq3_sfc_logo;
                } else if (dg3Game == 2) {
                    top3_label = CountryCodes.concat("GAME BOY COLOR", whitespace, "(1999)");
                    top3_logo = DrawableIds.dq3_gb_logo;
                } else {
                    top3_label = CountryCodes.concat("FAMICOM", whitespace, "(1988)");
                    top3_logo = DrawableIds.dq3_fc_logo;
                }
            } else if (series == 1) {
                if (dg1Game == 1) {
                    top1_label = CountryCodes.concat("PLAYSTATION", whitespace, "(2001)");
                    top1_logo = DrawableIds.dq4_ps1_logo_jp;
                } else if (dg1Game == 2) {
                    top1_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2007)");
                    top1_logo = DrawableIds.dq4_ds_logo_jp;
                } else if (dg1Game == 3) {
                    top1_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top1_logo = DrawableIds.dq4_ds_logo_jp;
                } else {
                    top1_label = CountryCodes.concat("FAMICOM", whitespace, "(1990)");
                    top1_logo = DrawableIds.dq4_fc_logo;
                }
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2008)");
                    top2_logo = DrawableIds.dq5_ds_logo_jp;
                } else if (dg2Game == 2) {
                    top2_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top2_logo = DrawableIds.dq5_ds_logo_jp;
                } else {
                    top2_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1992)");
                    top2_logo = DrawableIds.dq5_sfc_logo;
                }
                if (dg3Game == 1) {
                    top3_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2010)");
                    top3_logo = DrawableIds.dq6_ds_logo;
                } else if (dg3Game == 2) {
                    top3_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2015)");
                    top3_logo = DrawableIds.dq6_ds_logo;
                } else {
                    top3_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1995)");
                    top3_logo = DrawableIds.dq6_sfc_logo;
                }
            } else if (series == 2) {
                top1_label = CountryCodes.concat("PLAYSTATION", whitespace, "(2000)");
                top1_logo = DrawableIds.dq7_ps1_logo;
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2013)");
                } else {
                    top2_label = CountryCodes.concat("PLAYSTATION 2", whitespace, "(2004)");
                }
                top2_logo = DrawableIds.dq8_ps2_logo_jp;
                top3_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2009)");
                top3_logo = DrawableIds.dq9_ds_logo;
            }
        } else {
            // Same structure as the Japanese branch, but several variants load separate logo
            // resources.
            if (series == 0) {
                if (dg1Game == 1) {
                    top1_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1993)");
                    top1_logo = DrawableIds.dq1_sfc_logo;
                } else if (dg1Game == 2) {
                    top1_label = CountryCodes.concat("GAME BOY COLOR", whitespace, "(2000)");
                    top1_logo = DrawableIds.dw1_gb_logo;
                } else if (dg1Game == 3) {
                    top1_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top1_logo = DrawableIds.dq1_aios_logo_en;
                } else {
                    top1_label = CountryCodes.concat("NINTENDO", whitespace, "(1989)");
                    top1_logo = DrawableIds.dw1_nes_logo;
                }
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1993)");
                    top2_logo = DrawableIds.dq2_sfc_logo;
                } else {
                    top2_label = CountryCodes.concat("NINTENDO", whitespace, "(1990)");
                    top2_logo = DrawableIds.dw2_nes_logo;
                }
                if (dg3Game == 1) {
                    top3_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1996)");
                    top3_logo = DrawableIds.dq3_sfc_logo;
                } else if (dg3Game == 2) {
                    top3_label = CountryCodes.concat("GAME BOY COLOR", whitespace, "(2000)");
                    top3_logo = DrawableIds.dw3_gb_logo;
                } else {
                    top3_label = CountryCodes.concat("NINTENDO", whitespace, "(1992)");
                    top3_logo = DrawableIds.dw3_nes_logo;
                }
            } else if (series == 1) {
                if (dg1Game == 1) {
                    top1_label = CountryCodes.concat("PLAYSTATION", whitespace, "(2001)");
                    top1_logo = DrawableIds.dq4_ps1_logo_jp;
                } else if (dg1Game == 2) {
                    top1_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2008)");
                    top1_logo = DrawableIds.dq4_ds_logo_en;
                } else if (dg1Game == 3) {
                    top1_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top1_logo = DrawableIds.dq4_aios_logo_en;
                } else {
                    top1_label = CountryCodes.concat("NINTENDO", whitespace, "(1992)");
                    top1_logo = DrawableIds.dw4_nes_logo;
                }
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2009)");
                    top2_logo = DrawableIds.dq5_ds_logo_en;
                } else if (dg2Game == 2) {
                    top2_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2015)");
                    top2_logo = DrawableIds.dq5_aios_logo_en;
                } else {
                    top2_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1992)");
                    top2_logo = DrawableIds.dq5_sfc_logo;
                }
                if (dg3Game == 1) {
                    top3_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2011)");
                    top3_logo = DrawableIds.dq6_ds_logo_en;
                } else if (dg3Game == 2) {
                    top3_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2015)");
                    top3_logo = DrawableIds.dq6_ds_logo_en;
                } else {
                    top3_label = CountryCodes.concat("SUPER FAMICOM", whitespace, "(1995)");
                    top3_logo = DrawableIds.dq6_sfc_logo;
                }
            } else if (series == 2) {
                top1_label = CountryCodes.concat("PLAYSTATION", whitespace, "(2001)");
                top1_logo = DrawableIds.dw7_ps1_logo;
                if (dg2Game == 1) {
                    top2_label = CountryCodes.concat("ANDROID / IOS", whitespace, "(2014)");
                    top2_logo = DrawableIds.dq8_aios_logo_en;
                } else {
                    top2_label = CountryCodes.concat("PLAYSTATION 2", whitespace, "(2005)");
                    top2_logo = DrawableIds.dq8_ps2_logo_en;
                }
                top3_label = CountryCodes.concat("NINTENDO DS", whitespace, "(2010)");
                top3_logo = DrawableIds.dq9_ds_logo_en;
            }
        }
        // With a series outside 0 to 2 all three labels are set to empty strings.
        binding.dg1Label.setText(top1_label);
        binding.dg2Label.setText(top2_label);
        dg3Label.setText(top3_label);

        // All three labels get the same typeface, fetched from the TypefaceManager singleton for
        // this activity.
        binding.dg1Label.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        binding.dg2Label.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        dg3Label.setTypeface(TypefaceManager.getInstance().getTypeface(activity));

        // Logo size depends on the screen width bucket (and on orientation for 720-1079)
        int label_global_width;
        int label_global_height;
        // Bands are checked from the smallest up, so the first threshold above screenWidth wins;
        // for example, 1200 gives 400 by 240, and 800 gives 245 by 147 with orientation 0 or 300
        // by 180 otherwise.
        if(screenWidth < 320){
            label_global_width = 80;
            label_global_height = 40;
        }else if(screenWidth < 480){
            label_global_width = 100;
            label_global_height = 60;
        }else if(screenWidth < 600){
            label_global_width = 180;
            label_global_height = 108;
        }else if(screenWidth < 720){
            label_global_width = 200;
            label_global_height = 120;
        }else if(screenWidth < 1080){
            if (orientation == 0) {
                label_global_width = 245;
                label_global_height = 147;
            } else {
                label_global_width = 300;
                label_global_height = 180;
            }
        }else if(screenWidth < 1440){
            label_global_width = 400;
            label_global_height = 240;
        }else {
            label_global_width = 500;
            label_global_height = 300;
        }

        // The logo values are drawable resource ids, so Picasso loads from resources; a null
        // callback means nothing here is told when loading finishes.
        RequestCreator dg1Request = Picasso.with(activity).load(top1_logo);
        // Each request is set up the same way: resized to the bucket size, fade turned off, and
        // given the bitmap config before it is placed into its view.
        dg1Request.resize(label_global_width, label_global_height);
        dg1Request.noFade();
        dg1Request.config(Bitmap.Config.ARGB_8888);
        dg1Request.into(binding.dg1GlobeButton, null);
        RequestCreator dg2Request = Picasso.with(activity).load(top2_logo);
        dg2Request.resize(label_global_width, label_global_height);
        dg2Request.noFade();
        dg2Request.config(Bitmap.Config.ARGB_8888);
        dg2Request.into(binding.dg2GlobeButton, null);
        RequestCreator dg3Request = Picasso.with(activity).load(top3_logo);
        dg3Request.resize(label_global_width, label_global_height);
        dg3Request.noFade();
        dg3Request.config(Bitmap.Config.ARGB_8888);
        // Slot three loads into whichever button refreshLayout chose for the current orientation.
        dg3Request.into(dg3GlobeButton, null);
    }

    /**
     * Picks a title for the series and language, with a default for series outside 0 to 2, and
     * applies the shared typeface and a language-specific text size.
     */
    public final void updateTitleText() {
        String title = "DRAGON GEO";
        if(language.equals("Japanese")){
            if(series == 0){
                title = "勇者ロトの伝説 シリーズ";
            }else if(series == 1){
                title = "天空 シリーズ";
            }else if(series == 2){
                title = "千載 シリーズ";
            }
        }else{
            if(series == 0){
                title = "ERDRICK SAGA";
            }else if(series == 1){
                title = "ZENITHIA SAGA";
            }else if(series == 2){
                title = "MILLENNIUM SAGA";
            }
        }
        binding.titleText.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        binding.titleText.setText(title);
        // setTextSize with one argument uses scaled pixels; languages other than these two keep
        // the view's existing size.
        if(language.equals("Japanese")){
            binding.titleText.setTextSize(14);
        }else if(language.equals("English")){
            binding.titleText.setTextSize(17);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Schedules the delayed task again, since onPause removed any pending post.
        toggleDelayedTask(true);
        // Cleared here so that after returning from DQWorldView a new launch can start.
        launched = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the runnable if it has not yet run, so it cannot fire while the fragment is
        // paused.
        toggleDelayedTask(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, refreshLayout, showSeriesLogos and updateTitleText must not run until
        // onCreateView sets a new binding.
        binding = null;
    }
}
