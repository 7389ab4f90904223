/*
 * Shows a list of app versions with a header, a return button, animated top and bottom scroll
 * indicators and an error panel for an empty result. onCreateView looks up every required child
 * view and stores it in a DialogBinding. It then reads the language from the "dq_options"
 * preferences, styles the views and builds the list in setupViews, and queues the asynchronous
 * version request. onConfigurationChanged rereads the preferences and runs setupViews again on the
 * same binding. Window insets go through updateInsets and applyInsets on the root layout, and
 * showDialog, canOpenWebsite and openUrl handle prompting for and launching a web link.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prirelin.dragongeo.Model.DQAppVersion;
import com.prirelin.dragongeo.UI.DQLinearLayoutManager;

import java.util.LinkedList;

public class AppListFragment extends Fragment {

    public boolean loaded = false;

    /**
     * Set in onAttach, which Android runs before onCreateView, so preference reads, the adapter,
     * the prompt dialog and the intent helpers can all use it.
     */
    public Context context;
    /**
     * Computed in setupViews from the display size and displayMode. It chooses the indicator size
     * and is passed to the prompt dialog.
     */
    public int screenWidth;
    /**
     * Result of FlowUtils.orientationIndex. A value of 0 selects an initial prefetch of 4 list
     * items and any other value selects 2.
     */
    public int displayMode;

    /**
     * Its payload is cast to AppVersionApi in onCreateView to queue the version request.
     */
    public final TaggedWrapper settings = TaggedWrapper.createApi();

    /**
     * Any value other than exactly "Japanese", including this default, gets the English texts and
     * sizes in setupViews.
     */
    public String language = "English";
    public DQLinearLayoutManager layoutManager;
    public DragonAppAdapter adapter;
    /**
     * Handle to the "dq_temps" preferences, reopened on each view creation and configuration
     * change.
     */
    public SharedPreferences tempPrefs;

    public static final int NONE = 0;

    /**
     * Root view that currently carries the insets listener. updateInsets compares against it so
     * the listener is registered only once per root, and onDestroyView clears it.
     */
    public RelativeLayout insetsTarget;
    /**
     * Created in onActivityCreated and used only to build the prompt dialog in showDialog.
     */
    public DialogBinding dialogBinding;
    /**
     * Holds the current view hierarchy, and is null before onCreateView and after onDestroyView.
     * updateInsets and applyInsets return early when it is null, but setupViews and
     * showApplications dereference it directly, so they must only run while the view exists.
     */
    public DialogBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Because the prompt dialog is built from this, showDialog depends on onActivityCreated
        // having run.
        dialogBinding = new DialogBinding();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rereading the preferences here lets a changed language take effect when the
        // configuration changes.
        SharedPreferences pref = context.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
        tempPrefs = context.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);

        language = PreferenceReader.getLanguage(pref);

        // Replaces the layout manager and adapter with new instances, so any list already shown is
        // not carried over by this call.
        setupViews();
    }

    // Inflate the layout and bind its views.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutIds.dg_app_fragment, container, false);

        // Every view is required; stop at the first one that is missing.
        int id = ViewIdConstants.dg_app_recyclerview;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ViewIdConstants.dg_loading_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIdConstants.dg_loading_progress_bar_container;
                LinearLayout progressContainer = ViewBindings.findChildViewById(view, id);
                if (progressContainer != null) {
                    id = ViewIdConstants.dg_return_button_container;
                    LinearLayout returnContainer = ViewBindings.findChildViewById(view, id);
                    if (returnContainer != null) {
                        id = ViewIdConstants.dq_app_bottom_indicator;
                        ImageView bottomIndicator = ViewBindings.findChildViewById(view, id);
                        if (bottomIndicator != null) {
                            id = ViewIdConstants.dq_app_container;
                            LinearLayout appContainer = ViewBindings.findChildViewById(view, id);
                            if (appContainer != null) {
                                id = ViewIdConstants.dq_app_error_text;
                                TextView errorText = ViewBindings.findChildViewById(view, id);
                                if (errorText != null) {
                                    id = ViewIdConstants.dq_app_error_text_border_container;
                                    LinearLayout errorBorder = ViewBindings.findChildViewById(view, id);
                                    if (errorBorder != null) {
                                        id = ViewIdConstants.dq_app_error_text_full_container;
                                        RelativeLayout errorContainer = ViewBindings.findChildViewById(view, id);
                                        if (errorContainer != null) {
                                            // The layout's root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            RelativeLayout root = (RelativeLayout) view;
                                            id = ViewIdConstants.dq_app_header;
                                            TextView header = ViewBindings.findChildViewById(view, id);
                                            if (header != null) {
                                                id = ViewIdConstants.dq_app_top_indicator;
                                                ImageView topIndicator = ViewBindings.findChildViewById(view, id);
                                                if (topIndicator != null) {
                                                    id = ViewIdConstants.return_button;
                                                    Button returnButton = ViewBindings.findChildViewById(view, id);
                                                    if (returnButton != null) {
                                                        // The binding fields are filled by position in this
                                                        // mapping, whatever their names suggest, for example
                                                        // commandButton2 holds the root and commandButton3
                                                        // the list. Later code casts each field back to
                                                        // these same types, so changing an assignment means
                                                        // changing those casts too.
                                                        binding = new DialogBinding();
                                                        binding.commandButton2 = root;
                                                        binding.commandButton3 = recyclerView;
                                                        binding.commandButton4 = progressContainer;
                                                        binding.commandButton5 = bottomIndicator;
                                                        binding.commandButton6 = appContainer;
                                                        binding.headerText = errorText;
                                                        binding.dialogButton1 = errorContainer;
                                                        binding.dialogText = header;
                                                        binding.dialogButton2 = topIndicator;
                                                        binding.commandButton1 = returnButton;

                                                        // Preferences and setupViews come after the binding
                                                        // is filled because setupViews writes straight into
                                                        // binding fields.
                                                        SharedPreferences pref = context.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
                                                        tempPrefs = context.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);

                                                        language = PreferenceReader.getLanguage(pref);

                                                        setupViews();

                                                        ((LinearLayout) binding.commandButton4).setVisibility(View.VISIBLE); // Show the progress bar.

                                                        // Request the data; the callback updates the list.
                                                        ((AppVersionApi) settings.payload).fetchAppVersions().enqueue(new PayloadHolder(this, (byte) 6));

                                                        // Return the view
                                                        return (RelativeLayout) binding.commandButton2;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id checked, so the message names the first view not found. For
        // example, a layout without dq_app_header stops at that check and reports that resource
        // name.
        ErrorLog.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        if (insetsTarget != null) {
            // Detaching the listener stops it from holding on to the destroyed root view.
            ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, null);
            insetsTarget = null;
        }
        // Clearing the binding makes later updateInsets and applyInsets calls return early instead
        // of touching released views.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding != null) {
            // Reapplies the current insets whenever the fragment resumes with a live view.
            updateInsets();
        }
    }

    public final void updateInsets() {
        if (binding == null) {
            return;
        }

        // On the first call for a new root, the listener is registered and the method returns
        // without applying anything, leaving the insets to arrive through that listener. Later
        // calls on the same root read its current insets and apply them directly.
        RelativeLayout target = (RelativeLayout) binding.commandButton2;
        if (insetsTarget != target) {
            if (insetsTarget != null) {
                ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, null);
            }
            insetsTarget = target;
            InsetsApplier.setListener(insetsTarget, new InsetsListener(this, (byte) 5));
            return;
        }

        WindowInsetsCompat insets = InsetsApplier.getRootInsets(target);
        if (insets != null) {
            applyInsets(insets);
        }
    }

    public final void applyInsets(WindowInsetsCompat insets) {
        if (binding == null) {
            return;
        }

        RelativeLayout root = (RelativeLayout) binding.commandButton2;
        InsetsApplier.applyInsets(root, insets);

        LinearLayout appContainer = (LinearLayout) binding.commandButton6;
        // The container's padding is reset, the insets go on the root, and the list gets a fixed
        // padding.
        appContainer.setPadding(0, 0, 0, 0);

        // Converts 16 dp to pixels with rounding. For example, density 2.0 gives 16 × 2.0 + 0.5 =
        // 32.5, which truncates to 32 px, and density 1.5 gives 24.5, which becomes 24.
        int recyclerPadding = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        RecyclerView recyclerView = (RecyclerView) binding.commandButton3;
        recyclerView.setPadding(recyclerPadding, recyclerPadding, recyclerPadding, recyclerPadding);
    }

    public final void setupViews() {
        // getActivity must be non-null here, so this only works while the fragment is attached.
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        displayMode = FlowUtils.orientationIndex(context);
        screenWidth = FlowUtils.coordinate(FlowUtils.size(display), displayMode);
        // Requires binding to be set, as do the text and listener steps below.
        updateInsets();

        // Check the language preference.
        if (language.equals("Japanese")) {
            binding.dialogText.setText("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3");
            binding.commandButton1.setText("\u623b\u308b");
            binding.headerText.setText("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093");

            // setTextSize takes sp values. The Japanese texts use 18, 12 and 16 against 20, 24 and
            // 18 for English.
            binding.dialogText.setTextSize(18);
            binding.commandButton1.setTextSize(12);
            binding.headerText.setTextSize(16);
        } else {
            binding.dialogText.setText("APPLICATIONS");
            binding.commandButton1.setText("RETURN");
            binding.headerText.setText("NO APPLICATIONS FOUND");

            binding.dialogText.setTextSize(20);
            binding.commandButton1.setTextSize(24);
            binding.headerText.setTextSize(18);
        }

        // Setup the fonts and style
        binding.headerText.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.dialogText.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.commandButton1.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));

        binding.headerText.setShadowLayer(4, 2, 2, Color.BLACK);
        binding.dialogText.setShadowLayer(4, 2, 2, Color.BLACK);
        binding.commandButton1.setShadowLayer(4, 2, 2, Color.BLACK);

        // Add a button listener to return to the previous screen.
        binding.commandButton1.setOnClickListener(new TabIndicatorListener(this, (byte) 0));

        // Set up the scroll indicators
        ((ImageView) binding.dialogButton2).setOnClickListener(new TabIndicatorListener(this, (byte) 1));
        ((ImageView) binding.commandButton5).setOnClickListener(new TabIndicatorListener(this, (byte) 2));
        ((ImageView) binding.dialogButton2).setBackgroundResource(DrawableIds.dg_list_top_indicator_active);
        // The drawable resource must be an AnimationDrawable for this cast to succeed. Reading it
        // back after setBackgroundResource yields the instance the view actually draws.
        AnimationDrawable topAnimation = (AnimationDrawable) ((ImageView) binding.dialogButton2).getBackground();
        ((ImageView) binding.commandButton5).setBackgroundResource(DrawableIds.dg_list_botttom_indicator_active);
        AnimationDrawable bottomAnimation = (AnimationDrawable) ((ImageView) binding.commandButton5).getBackground();

        // These parameters come from the inflated layout and are edited in place before being set
        // back on the views.
        ViewGroup.LayoutParams topParam = ((ImageView) binding.dialogButton2).getLayoutParams();
        ViewGroup.LayoutParams bottomParam = ((ImageView) binding.commandButton5).getLayoutParams();

        // Size the indicators based on the screen width.
        if (screenWidth <= 320) {

            // LayoutParams sizes are in pixels. A width of 320 or less gives 16×9, 321–800 gives
            // 25×14, and 1440 or more gives 70×42. A width such as 1080 matches no branch and
            // keeps the layout's own sizes.
            topParam.width = 16;
            topParam.height = 9;

            bottomParam.width = 16;
            bottomParam.height = 9;

            ((ImageView) binding.dialogButton2).setLayoutParams(topParam);
            ((ImageView) binding.commandButton5).setLayoutParams(bottomParam);

        } else if (screenWidth <= 800) {

            topParam.width = 25;
            topParam.height = 14;

            bottomParam.width = 25;
            bottomParam.height = 14;

            ((ImageView) binding.dialogButton2).setLayoutParams(topParam);
            ((ImageView) binding.commandButton5).setLayoutParams(bottomParam);

        } else if (screenWidth >= 1440) {

            topParam.width = 70;
            topParam.height = 42;

            bottomParam.width = 70;
            bottomParam.height = 42;

            ((ImageView) binding.dialogButton2).setLayoutParams(topParam);
            ((ImageView) binding.commandButton5).setLayoutParams(bottomParam);
        }

        // Start the indicator animations.
        try {
            ((ImageView) binding.dialogButton2).post(topAnimation::start);
            ((ImageView) binding.commandButton5).post(bottomAnimation::start);
        } catch (NullPointerException e) {
            // The method reference topAnimation::start evaluates its receiver immediately, so a
            // null background throws inside this try. Recovery stops the music, shows a notice
            // with a sound, and hands an error text to ToastHelper to save and restart.
            e.printStackTrace();
            FlowUtils.stopMusic();
            DebugHelper.ensureInstance();
            DqNotice notice = new DqNotice();
            notice.soundId = StringIds.dq_curse;
            notice.show(context);

            ToastHelper.saveErrorAndRestart(getActivity(), "DQAPP FRAGMENT" + '\n' + "NULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATIONS!");
        }

        layoutManager = new DQLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(true);

        if (displayMode == 0) {
            // Sets how many items are laid out ahead of time when the list is nested in another
            // scrolling list.
            layoutManager.setInitialPrefetchItemCount(4);
        } else {
            layoutManager.setInitialPrefetchItemCount(2);
        }

        ((RecyclerView) binding.commandButton3).setLayoutManager(layoutManager);

        // The adapter keeps a back-reference to this fragment through its fragment field.
        adapter = new DragonAppAdapter(context);
        adapter.setHasStableIds(true);
        adapter.fragment = this;
        ((RecyclerView) binding.commandButton3).setAdapter(adapter);
        ((RecyclerView) binding.commandButton3).setHasFixedSize(true);

        ((RecyclerView) binding.commandButton3).setDrawingCacheEnabled(true);
        ((RecyclerView) binding.commandButton3).setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ((RecyclerView) binding.commandButton3).addOnScrollListener(new AppScrollListener(this));
    }

    public final void showApplications(LinkedList<DQAppVersion> apps) {
        // apps must be non-null, since isEmpty is called on it directly.
        if (apps.isEmpty()) {
            // If there are no apps, show a prompt on the screen.
            ((RecyclerView) binding.commandButton3).setVisibility(View.GONE);
            ((ImageView) binding.dialogButton2).setVisibility(View.GONE);
            ((ImageView) binding.commandButton5).setVisibility(View.GONE);
            ((RelativeLayout) binding.dialogButton1).setVisibility(View.VISIBLE);
        } else {
            // Update the adapter with app listings.
            adapter.apps = apps;
            // The adapter keeps this same list object, and notifyDataSetChanged rebinds every
            // visible row.
            adapter.notifyDataSetChanged();

            ((RecyclerView) binding.commandButton3).setVisibility(View.VISIBLE);
            ((ImageView) binding.dialogButton2).setVisibility(View.VISIBLE);
            ((ImageView) binding.commandButton5).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.dialogButton1).setVisibility(View.GONE);
        }
    }

    public final void showDialog(String url, DQAppVersion app) {
        // The dialog is built with the current screenWidth and language, so both should be set
        // before this is called.
        Dialog dialog = dialogBinding.createPromptDialog(context, screenWidth, url, language);

        Button ok = dialog.findViewById(ViewIdConstants.dialog_button_1);
        Button cancel = dialog.findViewById(ViewIdConstants.dialog_button_2);
        TableLayout cancelContainer = dialog.findViewById(ViewIdConstants.dialog_button_2_container);

        // This exact URL value hides the cancel button's container, leaving only the first button.
        if (url.equals("NO_WEB_BROWSER")) {
            cancelContainer.setVisibility(View.GONE);
        }

        ok.setOnClickListener(new NoBrowserButtonListener(this, url, app, dialog));
        cancel.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 2));

        dialog.show();
    }

    public final boolean canOpenWebsite() {
        // resolveActivity returns null when no installed activity can handle a view intent for
        // this fixed web address, so this reports false in that case.
        Uri uri = Uri.parse("https://www.app-maker.example/blog/apps/dragon-geo/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public final void openUrl(String url) {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no activity can handle the intent,
        // and canOpenWebsite only tests its own fixed address.
        startActivity(web);
    }

}
