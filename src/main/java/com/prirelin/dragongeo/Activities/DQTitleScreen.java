/*
 * Runs the title screen. initViews inflates the layout and checks that each required view exists,
 * then builds a TitleScreenBinding. It also wires the buttons, the window-inset padding, the page
 * indicators and the side cursors. A three-page ViewPager of GameSelectFragment pages sits in the
 * centre. Over it, a fragment overlay shows the fragment that currentTab selects, and the
 * open*Panel methods, setOverlayHidden and setPlayerMode switch between overlay, scenery and menu
 * views through the shared overlayVisible, currentTab and playerMode fields. Settings come from
 * two SharedPreferences files: an options file and a temporary-session file. onCreate must run
 * initViews before setupPager and loadPreferences, because both use binding. A configuration
 * change rebuilds the views and then re-applies the saved page, tab, labels and overlay state.
 */
package com.prirelin.dragongeo.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirelin.dragongeo.Model.DQBackgroundImage;
import com.prirelin.dragongeo.Model.DQSong;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.ExecutorService;

import unnamed.ActivityCallbacks;
import unnamed.AnimationIds;
import unnamed.AnimationStarter;
import unnamed.BackPressCallback;
import unnamed.CreditsFragment;
import unnamed.FlowUtils;
import unnamed.DebugHelper;
import unnamed.DelayHandler;
import unnamed.TaskRunnable2;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogBinding;
import unnamed.DqMusicFragment;
import unnamed.DrawableIds;
import unnamed.ToastHelper;
import unnamed.FlagUpdater;
import unnamed.GameSelectFragment;
import unnamed.HostActivity;
import unnamed.InsetsApplier;
import unnamed.InsetsListener;
import unnamed.ErrorLog;
import unnamed.LayoutIds;
import unnamed.MusicPlayer;
import unnamed.OptionsFragment;
import unnamed.ActivityReporter;
import unnamed.PackageNameResolver;
import unnamed.PreferenceReader;
import unnamed.MessageBuilder;
import unnamed.SdkManager;
import unnamed.AppListFragment;
import unnamed.SceneryHost;
import unnamed.SongCatalog;
import unnamed.SoundEffect;
import unnamed.TitleClickListener;
import unnamed.TitleHost;
import unnamed.TitlePagerAdapter;
import unnamed.TitlePageListener;
import unnamed.TitleScreenBinding;
import unnamed.TitleScreenCallbacks;
import unnamed.TitleScreenHost;
import unnamed.TypefaceManager;
import unnamed.ViewIdConstants;

/**
 * Implements several host interfaces so that the listener objects built with this activity as
 * their first argument can call back into it.
 */
public class DQTitleScreen extends FragmentActivity implements TitleHost, ActivityCallbacks, HostActivity, TitleScreenCallbacks, SceneryHost, TitleScreenHost {

    /**
     * onPause sets this and onResume clears it, so music resumes only when the activity comes back
     * from a pause.
     */
    public boolean wasPaused = false;
    /**
     * onDestroy releases the shared music, SDK and sound-effect resources only when this is true.
     * Otherwise it only recycles the background.
     */
    public boolean shouldCleanup = false;
    /**
     * restoreSessionState sets this when the world-view flag is stored. The next onPause then
     * resets FlowUtils and finishes the activity instead of pausing the music.
     */
    public boolean finishOnPause = false;
    /**
     * Read from dq_initial_launch, which defaults to true when the key is missing. onCreate clears
     * it and saves it after showing the tips dialog.
     */
    public boolean initialLaunch; //Tells whether this instance of the app is running for the first time. Used to launch a tips dialog.
    /**
     * True only while onConfigurationChanged rebuilds the screen, from before initViews until
     * after the overlay state has been re-applied.
     */
    public boolean configChanging = false;
    /**
     * True while the scenery container replaces the logo and menus. Each open*Panel method turns
     * it off.
     */
    public boolean playerMode = false;
    /**
     * Whether the fragment overlay is shown. Callers pass its current value to setOverlayHidden to
     * toggle the overlay, since true means hide.
     */
    public boolean overlayVisible = false;
    /**
     * showCurrentFragment maps 0 to DqMusicFragment, 1 to OptionsFragment, 2 to CreditsFragment
     * and 3 to AppListFragment. For -1 or any other value it adds no fragment.
     */
    public int currentTab = -1; // -1 = no tab, 0 = music, 1 = options, 2 = credits, 3 = scenery
    /**
     * setOverlayHidden sets this together with overlayVisible, always to the same value.
     */
    public boolean overlayActive = false;
    /**
     * Current pager page, from 0 to 2. initViews uses it for the cursors and indicators,
     * setupPager uses it to restore the page after recreation, and changeBackground uses it when
     * not picking at random.
     */
    public byte pageIndex = 0;
    /**
     * Set by loadPreferences. Only the exact value "Japanese" selects the Japanese labels; the
     * value is also passed to every dialog the factory builds.
     */
    public String language;
    /**
     * Defaults to "1.00" when no version is stored. onCreate compares it with the current version
     * to decide whether to show the updates dialog.
     */
    public String savedVersion;
    /**
     * Read only by setPlayerMode, to choose the scenery button orientation on one narrow width
     * band.
     */
    public int densityDpi;
    /**
     * Value from FlowUtils.orientationIndex. Value 1 triggers the rearranged button layout in
     * initViews, and value 0 is checked in setPlayerMode.
     */
    public int screenMode = 0;
    /**
     * Derived by FlowUtils.coordinate from screenSize and screenMode. Thresholds at 320, 480, 540,
     * 552, 720, 1080 and 1440 choose paddings, icon sizes and the logo resource.
     */
    public int screenWidthDp;
    public boolean wallpaperPending = false;
    /**
     * Restored from the saved instance state, or picked at random when absent. showCurrentFragment
     * hands it to the music fragment.
     */
    public DQSong currentSong;
    public SharedPreferences tempPrefs;
    public SharedPreferences optionPrefs;
    /**
     * Pixel size of the default display. loadBackgroundImage decodes backgrounds to this size.
     */
    public Point screenSize;
    /**
     * The last background shown. changeBackground compares against it so the same image is not
     * chosen twice in a row.
     */
    public DQBackgroundImage currentBackground;
    /**
     * Created in onCreate after initViews. showWallpaperResult builds its own DialogBinding
     * instead of using this one.
     */
    public DialogBinding dialogFactory;
    public static DelayHandler wallpaperHandler;
    /**
     * Replaced on every initViews call. Views held from an earlier binding belong to a content
     * view that has since been swapped out.
     */
    public TitleScreenBinding binding;
    /**
     * Raw WeakReference, so every reader casts get() to DQTitleScreen and checks it for null
     * first.
     */
    public static WeakReference activityRef;
    public final TaskRunnable2 wallpaperTask = new TaskRunnable2(this, (byte) 4);

    /**
     * Sets label text, text size and page-container padding for two languages; any language other
     * than "Japanese" gets the English labels. It only touches views, so it must run after
     * initViews. onConfigurationChanged calls it again because freshly inflated buttons carry no
     * labels.
     */
    public final void applyLocalizedTexts() {
        // language must be non-null here. loadPreferences assigns it just before calling this
        // method.
        boolean isJapanese = this.language.equals("Japanese");
        int scaledWidth = this.screenWidthDp;
        String appButtonText, creditsButtonText, nextSeriesText, optionsButtonText, returnButtonText, sceneryButtonText, titleButtonText, musicButtonText, backgroundButtonText;

        // Japanese labels use size 12 (scaled pixels, as TextView.setTextSize takes) on every
        // button. The page spacer keeps 25 in both branches.
        if (isJapanese) {
            binding.appsButton.setTextSize(12);
            binding.creditsButton.setTextSize(12);
            binding.nextButton.setTextSize(12);
            binding.optionButton.setTextSize(12);
            binding.sceneryReturnButton.setTextSize(12);
            binding.sceneryButton.setTextSize(12);
            binding.musicButton.setTextSize(12);
            binding.wallpaperButton.setTextSize(12);
            binding.dgPageSpacer.setTextSize(25);

            // Japanese padding is horizontal only: 4 pixels per side below width 480, otherwise 5.
            // Top and bottom stay 0.
            if (scaledWidth < 480) {
                binding.dgMainActivityPageSubcontainer.setPadding(4,0,4,0);
            } else {
                binding.dgMainActivityPageSubcontainer.setPadding(5,0,5,0);
            }
            // The Japanese labels are written as Unicode escapes. Each variable plays the same
            // role as the English label of the same name in the other branch.
            appButtonText = "\u30a2\u30d7\u30ea";
            creditsButtonText = "\u30af\u30ec\u30b8\u30c3\u30c8";
            nextSeriesText = "\u6b21";
            optionsButtonText = "\u30aa\u30d7\u30b7\u30e7\u30f3";
            returnButtonText = "\u623b\u308b";
            sceneryButtonText = "\u98a8\u666f";
            titleButtonText = "\u30b8\u30aa";
            musicButtonText = "\u97f3\u697d";
            backgroundButtonText = "\u58c1\u7d19";
        } else {
            binding.appsButton.setTextSize(25);
            binding.creditsButton.setTextSize(25);
            binding.nextButton.setTextSize(25);
            binding.optionButton.setTextSize(25);
            binding.sceneryReturnButton.setTextSize(25);
            binding.sceneryButton.setTextSize(25);
            binding.musicButton.setTextSize(25);
            binding.wallpaperButton.setTextSize(25);
            binding.dgPageSpacer.setTextSize(25);

            // English padding bands: below 480 gives (4, 9, 4, 9); from 552 to 719 gives (10, 6,
            // 10, 6); any other width, including 480 to 551 and 720 and up, gives 10 on all sides.
            // For example, width 500 skips both earlier tests and gets 10 on each side.
            if (scaledWidth < 480) {
                binding.dgMainActivityPageSubcontainer.setPadding(4, 9, 4, 9);
            } else if (scaledWidth >= 552 && scaledWidth < 720) {
                binding.dgMainActivityPageSubcontainer.setPadding(10,6,10,6);
            } else {
                binding.dgMainActivityPageSubcontainer.setPadding(10, 10, 10, 10);
            }
            appButtonText = "APPS";
            creditsButtonText = "CREDITS";
            nextSeriesText = "NEXT";
            optionsButtonText = "OPTIONS";
            returnButtonText = "RETURN";
            sceneryButtonText = "SCENERY";
            titleButtonText = "GEO";
            musicButtonText = "MUSIC";
            backgroundButtonText = "WALLPAPER";
        }
        // Text is applied after the sizes in both branches. dgPageSpacer receives the title label
        // rather than a button label.
        binding.appsButton.setText(appButtonText);
        binding.creditsButton.setText(creditsButtonText);
        binding.nextButton.setText(nextSeriesText);
        binding.optionButton.setText(optionsButtonText);
        binding.sceneryReturnButton.setText(returnButtonText);
        binding.sceneryButton.setText(sceneryButtonText);

        binding.musicButton.setText(musicButtonText);
        binding.wallpaperButton.setText(backgroundButtonText);
        binding.dgPageSpacer.setText(titleButtonText);
    }

    /**
     * Opens both preference files, then pushes the music switch to FlowUtils and the sound switch
     * to DebugHelper. It loads the launch flag, language and saved version, and relabels the
     * buttons. Because it ends in applyLocalizedTexts, binding must already exist.
     */
    public final void loadPreferences() {
        // Options and temporary session values are kept in separate files.
        optionPrefs = this.getSharedPreferences("dq_options", MODE_PRIVATE);
        tempPrefs = this.getSharedPreferences("dq_temps", MODE_PRIVATE);

        // The music setting goes through PreferenceReader, while the sound setting is read
        // directly from the dq_sound_on key with a default of true.
        FlowUtils.setEnabled(PreferenceReader.isMusicEnabled(optionPrefs));
        boolean soundEnabled = optionPrefs.getBoolean("dq_sound_on", true);
        // The return value of getInstance is not used. The next line writes soundEnabled through
        // the static DebugHelper.instance field.
        DebugHelper.getInstance();
        DebugHelper.instance.soundEnabled = soundEnabled;
        this.initialLaunch = optionPrefs.getBoolean("dq_initial_launch", true);
        this.language = PreferenceReader.getLanguage(optionPrefs);
        // With the default "1.00", a stored set of options without a version key counts as an
        // older version, so onCreate shows the updates dialog unless this is the first launch.
        this.savedVersion = optionPrefs.getString("dq_version", "1.00");

       applyLocalizedTexts();
    }

    @Override
    public final void restoreSessionState() {
        boolean soundEnabled = PreferenceReader.isMusicEnabled(optionPrefs);
        boolean songStopped = tempPrefs.getBoolean("dq_song_stopped", false);
        boolean returnCall = tempPrefs.getBoolean("dq_return_call", false);
        boolean worldView = tempPrefs.getBoolean("dq_worldview_on", false);
        // Defaults to "STOPPED" when missing. Only the exact value "RESTART" causes any action
        // below.
        String currentSong = tempPrefs.getString("dq_current_song", "STOPPED");

        // A pending return call closes any open panel, shows the footer, and clears
        // the flag so this happens once.
        if (returnCall) {
            // Passing true with keepTabValue false hides the overlay, resets currentTab to -1 and
            // shows the logo and menus again.
            if (overlayVisible) setOverlayHidden(true, false);
            setFooterVisible(true);
            PreferenceReader.setReturnCallFlag(false, tempPrefs);
        }

        // Any one of three conditions stops the music: music disabled, a stored stopped flag, or
        // world view on. For example, with music enabled and world view on, music stops and
        // finishOnPause is set further down.
        if (!soundEnabled || songStopped || worldView) {
            FlowUtils.stopMusic();
        } else {
            // The comparison uses the stored string. The song that replays is the this.currentSong
            // field, whose name is then recorded again through PreferenceReader.saveCurrentSong.
            if (currentSong.equals("RESTART")) {
                ActivityReporter.resolveDqTitle(this.currentSong.getSongResourceName(), null, false, this);
                PreferenceReader.saveCurrentSong(tempPrefs, this.currentSong.getSongResourceName());
            }
        }
        // Runs after the music decision, so any language or option changes stored meanwhile are
        // relabeled on the visible buttons.
        loadPreferences();

        if (worldView) {
            finishOnPause = true;
        }
    }

    /**
     * Pads the menu containers away from system bars and display cutouts. getInsets with the
     * combined type mask takes the larger inset on each side. For example, a left cutout of 80, a
     * top bar of 24 and a bottom bar of 48 give the center container (80, 24, 0, 48), the center
     * buttons (80, 0, 0, 48) and the side buttons (80, 0, 0, 0).
     */
    public final void applyInsetPadding(WindowInsetsCompat insets) {
        // Returns without action when binding has not been assigned yet.
        if (binding == null) return;

        // While the overlay is shown, only the two button containers lose their padding. The
        // return skips the center container, which keeps whatever padding it last had.
        if (overlayVisible) {
            binding.centerButtonContainer.setPadding(0, 0, 0, 0);
            binding.dgMainActivitySideButtonContainer.setPadding(0, 0, 0, 0);
            return;
        }

        Insets safeInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
        );

        binding.dgMainActivityCenterContainer.setPadding(
                safeInsets.left,
                safeInsets.top,
                safeInsets.right,
                safeInsets.bottom
        );

        binding.centerButtonContainer.setPadding(safeInsets.left,
                0,
                safeInsets.right,
                safeInsets.bottom);

        binding.dgMainActivitySideButtonContainer.setPadding(safeInsets.left,
                0,
                safeInsets.right,
            0);
    }

    /**
     * Zeroes the root and overlay padding and detaches any listener on the overlay container, so
     * only the root handles insets. It then installs InsetsListener on the root and requests a
     * fresh pass. setOverlayHidden calls this after every change, because applyInsetPadding
     * behaves differently while overlayVisible is true.
     */
    public final void setupInsetListeners() {
        if (binding == null) return;

        final View root = binding.rootView;
        final View overlayRoot = binding.dgFragmentContainer;

        root.setPadding(0, 0, 0, 0);

        // With its listener removed and its padding zeroed, the fragment container keeps zero
        // padding no matter what insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(overlayRoot, null);

        overlayRoot.setPadding(0, 0, 0, 0);

        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(this, (byte) 9));
        // requestApplyInsets only schedules a dispatch. The direct call below pads the views at
        // once when the insets are already known.
        ViewCompat.requestApplyInsets(root);

        // When this returns null, no padding is applied now; the dispatch requested above supplies
        // it later.
        WindowInsetsCompat rootInsets = InsetsApplier.getRootInsets(root);
        if (rootInsets != null) {
            applyInsetPadding(rootInsets);
        }
    }

    /**
     * Marks one of three indicators active: index 0, 1 or 2 lights the matching view, and any
     * other index leaves all three inactive. It then resizes the indicators for the screen width
     * and starts each indicator's frame animation.
     */
    public final void updatePageIndicators(int index) {
        int leftIndicator = DrawableIds.dg_page_indicator_inactive;
        int middleIndicator = DrawableIds.dg_page_indicator_inactive;
        int rightIndicator = DrawableIds.dg_page_indicator_inactive; // set default state indicator as a fallback

        switch (index) {
            case 0:
                leftIndicator = DrawableIds.dg_page_indicator_active;
                break;
            case 1:
                middleIndicator = DrawableIds.dg_page_indicator_active;
                break;
            case 2:
                rightIndicator = DrawableIds.dg_page_indicator_active;
        }

        binding.dgSeriesPage1.setBackgroundResource(leftIndicator);
        binding.dgSeriesPage2.setBackgroundResource(middleIndicator);
        binding.dgSeriesPage3.setBackgroundResource(rightIndicator);

        // LayoutParams sizes are in pixels. Below width 480 each indicator becomes 25 by 16; at
        // 1080 or more, 100 by 64; between those it keeps its layout size. One LayoutParams object
        // is shared by all three views.
        if (this.screenWidthDp < 480) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(25, 16);
            binding.dgSeriesPage1.setLayoutParams(layoutParams);
            binding.dgSeriesPage2.setLayoutParams(layoutParams);
            binding.dgSeriesPage3.setLayoutParams(layoutParams);
        } else {
            if (this.screenWidthDp >= 1080) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100, 64);
                binding.dgSeriesPage1.setLayoutParams(layoutParams);
                binding.dgSeriesPage2.setLayoutParams(layoutParams);
                binding.dgSeriesPage3.setLayoutParams(layoutParams);
            }
        }

        // These casts rely on both indicator drawables being AnimationDrawable resources, because
        // setBackgroundResource has just replaced each background.
        AnimationDrawable animationOne = (AnimationDrawable) binding.dgSeriesPage1.getBackground();
        AnimationDrawable animationTwo = (AnimationDrawable) binding.dgSeriesPage2.getBackground();
        AnimationDrawable animationThree = (AnimationDrawable) binding.dgSeriesPage3.getBackground();

        // Posting defers each start to the view's message queue, after the current layout pass.
        // The three AnimationStarter objects get codes 2, 3 and 4.
        try {
            binding.dgSeriesPage1.post(new AnimationStarter(animationOne, (byte) 2));
            binding.dgSeriesPage2.post(new AnimationStarter(animationTwo, (byte) 3));
            binding.dgSeriesPage3.post(new AnimationStarter(animationThree, (byte) 4));
        } catch (NullPointerException e) {
            Log.e("DQTitleScreen", "Exception encountered when attempting to start page animation: " + e.getMessage());
            FlowUtils.stopMusic();
            ActivityReporter.playSoundEffect(this, 2);
            ToastHelper.saveErrorAndRestart(this, "DQTITLESCREEN ACTIVITY\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATIONS!");
        }
    }

    /**
     * Shows a two-button prompt built from the given key text. The confirm listener receives the
     * same text, with code 2. The cancel listener gets code 5.
     */
    public final void showConfirmDialog(String text) {
        Dialog dialog = dialogFactory.createPromptDialog(this, this.screenWidthDp, text, this.language);
        Button doneButton = (Button) dialog.findViewById(ViewIdConstants.dialog_button_1), cancelButton = (Button) dialog.findViewById(ViewIdConstants.dialog_button_2);
        doneButton.setOnClickListener(new DialogClickListener(this, text, dialog, (byte) 2));
        cancelButton.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 5));
        dialog.show();
    }

    /**
     * Shows a one-button notice. The current orientation and width go to the factory, and a tap
     * outside the dialog cancels it.
     */
    public final void showMessageDialog(String string) {
        Dialog dialog = dialogFactory.createNoticeDialog(this, string, this.language, getResources().getConfiguration().orientation, this.screenWidthDp);
        dialog.setCanceledOnTouchOutside(true);
        Button dialogButton = (Button) dialog.findViewById(ViewIdConstants.dialog_button_1);
        dialogButton.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 7));
        dialog.show();
    }

    /**
     * The sound plays before the dialog appears. The dialog comes from a new DialogBinding rather
     * than dialogFactory, and hiding the second button's container leaves a single dismiss button
     * with code 8.
     */
    public final void showWallpaperResult(String text) {

        // Only "WALLPAPER_SUCCESS" counts as success. Any other text plays the failure sound.
        if (text.equals("WALLPAPER_SUCCESS")) {
            ActivityReporter.playSoundEffect(this, 1);
        } else {
            ActivityReporter.playSoundEffect(this, 6);
        }
        Dialog dialog = new DialogBinding().createPromptDialog(this, this.screenWidthDp, text, this.language);
        Button doneButton = (Button) dialog.findViewById(ViewIdConstants.dialog_button_1);
        TableLayout cancelButtonContainer = (TableLayout) dialog.findViewById(ViewIdConstants.dialog_button_2_container);
        // GONE removes the cancel container from the layout, so the done button takes its space.
        cancelButtonContainer.setVisibility(View.GONE);
        doneButton.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 8));
        dialog.show();
    }

    /**
     * INVISIBLE, unlike GONE, keeps the footer's space in the layout, so hiding it does not shift
     * the views around it.
     */
    public final void setFooterVisible(boolean visible) {
        if (visible) {
            binding.dgMainActivitySideButtonContainer.setVisibility(View.VISIBLE);
        } else {
            binding.dgMainActivitySideButtonContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1) {
            this.setResult(1);
            FlowUtils.reset();
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.configChanging = true;
        this.initViews();
        this.showCurrentFragment();
        this.setupPager(true);
        this.applyLocalizedTexts();

        // Player mode is re-applied because the new views show the logo and menus by default.
        if (this.playerMode) this.setPlayerMode(true);

        if (this.overlayVisible) {
            // false means show. This hides the freshly inflated logo and menus behind the overlay,
            // and the footer is then hidden as well.
            this.setOverlayHidden(false, false);
            this.setFooterVisible(false);
        }

        this.configChanging = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Static reference to the newest instance. Being weak, it does not keep a destroyed
        // activity alive. showCurrentFragment and setOverlayHidden go through it and skip their
        // work once it is cleared or finishing.
        DQTitleScreen.activityRef = new WeakReference<>(this);
        // Registering with the activity as lifecycle owner ties the callback to this instance, so
        // it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 1));
        this.initViews();
        this.setupPager(false);
        dialogFactory = new DialogBinding();
        loadPreferences();

        // Only the song survives recreation through the bundle. Tab, page and overlay flags start
        // from their field defaults.
        if (savedInstanceState != null)
            this.currentSong = savedInstanceState.getParcelable("INSTANCE_CURRENT_SONG");

        if (this.currentSong == null) {
            this.currentSong = SongCatalog.getRandomSong();
        }

        ActivityReporter.resolveDqTitle(this.currentSong.getSongResourceName(), null, false, this);

        PreferenceReader.saveCurrentSong(tempPrefs, this.currentSong.getSongResourceName());

        // A first launch shows the tips dialog and never the updates dialog, even when the stored
        // version differs.
        if (initialLaunch) {
            this.showMessageDialog("QUICK_TIPS");
            this.initialLaunch = false;
            MessageBuilder.putBoolean(optionPrefs, "dq_initial_launch", false);
        }
        else if (!this.savedVersion.equals("1.42")) {
            this.showMessageDialog("UPDATES");
        }

        // Stored after the comparison above, so the updates dialog appears once per version change
        // and not on later launches.
        this.savedVersion = "1.42";
        SharedPreferences.Editor versionEditor = optionPrefs.edit();
        versionEditor.putString("dq_version", "1.42");
        versionEditor.apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.shouldCleanup) {
            // Releases the shared resources and stops the song while holding the FlowUtils class
            // lock.
            synchronized (FlowUtils.class) {
                SdkManager.stop();
                MusicPlayer.stopSong();
            }

            // Releases the sound effects and shuts down the sound executor
            DebugHelper helper = DebugHelper.instance;
            if (helper != null) {
                ArrayList<SoundEffect> soundEffects = helper.soundEffects;
                if (soundEffects != null) {
                    // The size is read once. The list is dropped only after every effect has been
                    // reset.
                    int size = soundEffects.size();
                    for (int i = 0; i < size; i++) {
                        soundEffects.get(i).reset();
                    }
                    helper.soundEffects = null;
                }
                // The executor is read and cleared while holding the helper's monitor, matching
                // any other code that synchronizes on the same helper.
                synchronized (helper) {
                    ExecutorService executor = helper.executor;
                    if (executor != null) {
                        // shutdownNow interrupts running tasks and discards queued ones. It does
                        // not wait for them to end.
                        executor.shutdownNow();
                        helper.executor = null;
                    }
                }
                // Cleared last, after its effects and executor are released.
                DebugHelper.instance = null;
            }
        }
        // Runs after super.onDestroy and regardless of shouldCleanup. findViewById still returns
        // the layout root at this point.
        PackageNameResolver.recycleBackground(findViewById(ViewIdConstants.title_screen_layout), this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ActivityReporter.playSoundEffect(this, 1);

            Dialog dialog = dialogFactory.createCommandDialog(this,"MAIN", this.language);
            Button button1 = (Button) dialog.findViewById(ViewIdConstants.command_1_button);
            Button button2 = (Button) dialog.findViewById(ViewIdConstants.command_2_button);
            Button button3 = (Button) dialog.findViewById(ViewIdConstants.command_3_button);
            Button button4 = (Button) dialog.findViewById(ViewIdConstants.command_4_button);
            Button button5 = (Button) dialog.findViewById(ViewIdConstants.command_5_button);
            Button button6 = (Button) dialog.findViewById(ViewIdConstants.command_6_button);
            button1.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 9));
            button2.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 0));
            button3.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 1));
            button4.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 2));
            button5.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 3));
            button6.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 4));
            dialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (finishOnPause) {
            FlowUtils.reset();
            this.finish();
        } else {
            FlowUtils.pauseMusic();
            DebugHelper.pauseSounds(this);
        }
        wasPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // FlowUtils.resumeMusic runs only on a return after a pause, not on the first
        // resume.
        if (wasPaused) {
            FlowUtils.resumeMusic(this);
        }
        // Cleared so that a later resume without a pause in between does not resume music again.
        wasPaused = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.currentSong != null) {
            outState.putParcelable("INSTANCE_CURRENT_SONG", this.currentSong);
        }
    }

    /**
     * Passing true hides the overlay and passing false shows it. Callers toggle by
     * passing the current overlayVisible value. keepTabValue = true hides the overlay but keeps
     * currentTab and leaves the logo and main containers as they are, which setPlayerMode relies
     * on.
     */
    public final void setOverlayHidden(boolean hidden, boolean keepTabValue) {
        if (hidden) {
            // The container is hidden at once, before the fragment is popped.
            binding.dgFragmentContainer.setVisibility(View.INVISIBLE);
            // The fragment work goes through the newest instance in activityRef and is skipped
            // when it is cleared or finishing. The flags and visibility below are updated in every
            // case.
            if (activityRef.get() != null && !((DQTitleScreen) activityRef.get()).isFinishing()) {
                FragmentManager fragmentManager = ((DQTitleScreen) activityRef.get()).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(AnimationIds.fade_in, AnimationIds.fade_out);
                // popBackStack is queued and runs later. removeAllViews clears the container's
                // current views immediately.
                fragmentManager.popBackStack();
                transaction.commitAllowingStateLoss();
                binding.dgFragmentContainer.removeAllViews();
            }
            this.overlayVisible = false;
            this.overlayActive = false;
            if (!keepTabValue) {
                currentTab = -1;
                binding.dgLogo.setVisibility(View.VISIBLE);
                binding.dgMainActivityCenterContainer.setVisibility(View.VISIBLE);
                binding.dgMainActivityButtonContainer.setVisibility(View.VISIBLE);
            }

        } else {
            this.overlayVisible = true;
            this.overlayActive = true;
            binding.dgFragmentContainer.setVisibility(View.VISIBLE);
            binding.dgLogo.setVisibility(View.INVISIBLE);
            binding.dgMainActivityCenterContainer.setVisibility(View.INVISIBLE);
            binding.dgMainActivityButtonContainer.setVisibility(View.INVISIBLE);
        }

        // Re-runs the inset setup, because applyInsetPadding pads differently depending on the
        // overlayVisible value set above.
        setupInsetListeners();
    }

   /**
    * Shows the credits fragment (tab 2). With the overlay hidden it clears the container, sets the
    * tab, adds the fragment and shows the overlay. With the overlay showing tab 3, 0 or 1, it only
    * swaps the fragment. With credits already showing it changes nothing but the footer and player
    * mode. For example, overlay visible on tab 0: overlayPersists is true, the credits fragment
    * replaces the music one, and setOverlayHidden is not called.
    */
   public final void openCreditsPanel() {
        boolean overlayPersists = false;
        ActivityReporter.playSoundEffect(this, 1);
        // The footer is hidden first, even when the overlay already shows credits and nothing else
        // changes.
        setFooterVisible(false);

        if (this.overlayVisible) {
            if (currentTab == 3 || currentTab == 0 || currentTab == 1) {
                overlayPersists = true;
            }
        }
        if (!this.overlayVisible || overlayPersists) {
            binding.dgFragmentContainer.removeAllViews();

            if (this.overlayVisible) {
                if (currentTab == 3 || currentTab == 0 || currentTab == 1) {
                    overlayPersists = true;
                }
            }

            this.currentTab = 2; // 2 = credits
            this.showCurrentFragment();

            // Shows the overlay only when it was hidden. Passing the false overlayVisible value
            // means "show" to setOverlayHidden.
            if (!this.overlayVisible && !overlayPersists) setOverlayHidden(this.overlayVisible, false);

        }

        // Leaving player mode restores the logo; the menus stay hidden while the overlay is
        // visible.
        if (this.playerMode) this.setPlayerMode(false);
    }

    /**
     * Shows the music fragment (tab 0). When music is disabled in the options, only a one-button
     * MUSIC_DISABLED prompt appears, and tab, overlay and player mode are left alone. Otherwise it
     * follows the same tab rules as the other panels, taking over from tabs 3, 2 or 1.
     */
    public final void openMusicPanel() {
        boolean overlayPersists = false;
        ActivityReporter.playSoundEffect(this, 1);

        if (!PreferenceReader.isMusicEnabled(optionPrefs)) {
            Dialog dialog = dialogFactory.createPromptDialog(this, this.screenWidthDp, "MUSIC_DISABLED", this.language);
            dialog.setCanceledOnTouchOutside(true);
            Button doneButton = (Button) dialog.findViewById(ViewIdConstants.dialog_button_1);
            TableLayout cancelButtonContainer = (TableLayout) dialog.findViewById(ViewIdConstants.dialog_button_2_container);
            cancelButtonContainer.setVisibility(View.GONE);
            // The dismiss listener for this prompt uses code 6.
            doneButton.setOnClickListener(new DialogDismissListener(this, dialog, (byte) 6));
            dialog.show();
        } else {
            setFooterVisible(false);
            // The logo is hidden here before the tab check, so it is hidden even when the overlay
            // already shows music.
            binding.dgLogo.setVisibility(View.INVISIBLE);

            if (this.overlayVisible) {
                if (currentTab == 3 || currentTab == 2 || currentTab == 1) {
                    overlayPersists = true;
                }
            }
            if (!this.overlayVisible || overlayPersists) {
                binding.dgFragmentContainer.removeAllViews();

                if (this.overlayVisible) {
                    if (currentTab == 3 || currentTab == 2 || currentTab == 1) {
                        overlayPersists = true;
                    }
                }

                this.currentTab = 0; // 0 = music player
                // The song filter and list position are reset to 0 in the temp file before
                // showCurrentFragment creates the new music fragment.
                SharedPreferences.Editor editor = tempPrefs.edit();
                editor.putInt("dq_song_filter", 0);
                editor.apply();
                editor = tempPrefs.edit();
                editor.putInt("dq_song_list_position", 0);
                editor.apply();
                this.showCurrentFragment();

                if (!this.overlayVisible && !overlayPersists) setOverlayHidden(this.overlayVisible, false);
            }

            if (this.playerMode) this.setPlayerMode(false);
        }
    }

   /**
    * Sets tab 1, which showCurrentFragment maps to OptionsFragment. It follows the same
    * show-or-swap rules as the other panels, taking over from tabs 3, 2 or 0 and changing nothing
    * while tab 1 is already showing.
    */
   public final void openSceneryPanel() {
        boolean overlayPersists = false;
        ActivityReporter.playSoundEffect(this, 1);
        setFooterVisible(false);

        if (this.overlayVisible) {
            if (currentTab == 3 || currentTab == 2 || currentTab == 0) {
                overlayPersists = true;
            }
        }
        if (!this.overlayVisible || overlayPersists) {
            binding.dgFragmentContainer.removeAllViews();

            if (this.overlayVisible) {
                if (currentTab == 3 || currentTab == 2 || currentTab == 0) {
                    overlayPersists = true;
                }
            }

            this.currentTab = 1; // 1 = options
            this.showCurrentFragment();

            if (!this.overlayVisible && !overlayPersists) setOverlayHidden(this.overlayVisible, false);
        }

        if (this.playerMode) this.setPlayerMode(false);
    }

    /**
     * Chooses a background and loads it. When shouldSkip is true the index is a random 0, 1 or 2;
     * otherwise it is pageIndex. Both pass through FlagUpdater.randomBackgroundImage with
     * screenMode.
     */
    public final void changeBackground(boolean shouldSkip) {
        DQBackgroundImage newBackgroundImage = null;

        if (shouldSkip) {
            Random backgroundSelector = new Random();
            int selectorValue = backgroundSelector.nextInt(3);

            newBackgroundImage = FlagUpdater.randomBackgroundImage(selectorValue, screenMode);
        } else {
            newBackgroundImage = FlagUpdater.randomBackgroundImage(pageIndex, screenMode);
        }

        // Picks again until the image differs from the current one
        if ((this.currentBackground != null) && ((newBackgroundImage.getBackgroundValue() == this.currentBackground.getBackgroundValue()))) {
            this.changeBackground(shouldSkip);
            return;
        } else {
            this.currentBackground = newBackgroundImage;
        }

        int resourceID = this.currentBackground.getBackgroundResourceID();
        loadBackgroundImage(resourceID);
    }

    /**
     * Loads a drawable resource with Picasso, decoded to the screen size and center-cropped;
     * Picasso needs resize for centerCrop. noFade shows it without a fade-in, and ARGB_8888 keeps
     * full color depth. The null callback means load failures are not reported here.
     */
    public final void loadBackgroundImage(int resourceID) {
        RequestCreator request = Picasso.with(this).load(resourceID);
        request.noFade();
        request.resize(screenSize.x, screenSize.y);
        request.centerCrop();

        request.config(Bitmap.Config.ARGB_8888);
        request.into(binding.dgBackground, null);
    }

    /**
     * Shows a spinning cursor on each side that has a neighbouring page. Page 0 hides the left,
     * page 2 hides the right, page 1 shows both, and any other value hides only the left. The
     * parameter shadows the pageIndex field.
     */
    public final void updateCursorAnimations(int pageIndex) {
        // The chained assignment starts both flags as true.
        boolean startLeftCursor, startRightCursor = startLeftCursor = true;

        switch (pageIndex) {
            case 0:
                startLeftCursor = false;
                break;
            case 1:
                break;
            case 2:
                startRightCursor = false;
                break;
            default:
                startLeftCursor = false;
        }

        // The backgrounds are reset on every call, so the AnimationDrawable objects below are new
        // each time and start from their first frame.
        binding.leftSideCursor.setBackgroundResource(DrawableIds.dq6_ds_cursor_spinning_left);
        AnimationDrawable leftAnimation = (AnimationDrawable) binding.leftSideCursor.getBackground();
        binding.rightSideCursor.setBackgroundResource(DrawableIds.dq6_ds_cursor_spinning_right);
        AnimationDrawable rightAnimation = (AnimationDrawable) binding.rightSideCursor.getBackground();
        ViewGroup.LayoutParams leftLayoutParams = binding.leftSideCursor.getLayoutParams();
        ViewGroup.LayoutParams rightLayoutParams = binding.rightSideCursor.getLayoutParams();

        // Sizes are in pixels: below width 320 each cursor becomes 17 by 11, and at 1080 or more,
        // 68 by 44. Between those the existing layout sizes are kept.
        if (this.screenWidthDp < 320) {
            leftLayoutParams.width = 17;
            leftLayoutParams.height = 11;
            rightLayoutParams.width = 17;
            rightLayoutParams.height = 11;
            binding.leftSideCursor.setLayoutParams(leftLayoutParams);
            binding.rightSideCursor.setLayoutParams(rightLayoutParams);
        } else if (this.screenWidthDp >= 1080) {
            leftLayoutParams.width = 68;
            leftLayoutParams.height = 44;
            rightLayoutParams.width = 68;
            rightLayoutParams.height = 44;
            binding.leftSideCursor.setLayoutParams(leftLayoutParams);
            binding.rightSideCursor.setLayoutParams(rightLayoutParams);
        }

        try {
            // A shown cursor starts through a posted AnimationStarter (codes 5 and 6). A hidden
            // one is made invisible and its animation stopped.
            if (startLeftCursor) {
                binding.leftSideCursor.setVisibility(View.VISIBLE);
                binding.leftSideCursor.post(new AnimationStarter(leftAnimation, (byte) 5));
            } else {
                binding.leftSideCursor.setVisibility(View.INVISIBLE);
                leftAnimation.stop();
            }

            if (startRightCursor) {
                binding.rightSideCursor.setVisibility(View.VISIBLE);
                binding.rightSideCursor.post(new AnimationStarter(rightAnimation, (byte) 6));
            } else {
                binding.rightSideCursor.setVisibility(View.INVISIBLE);
                rightAnimation.stop();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            FlowUtils.stopMusic();
            ActivityReporter.playSoundEffect(this, 2);
            ToastHelper.saveErrorAndRestart(this, "DQTITLESCREEN ACTIVITY\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATIONS!");
        }
    }

    /**
     * Adds the fragment for currentTab to the overlay container. The work goes through the newest
     * instance in activityRef and is skipped when that instance is cleared or finishing. Tab 0
     * first makes sure a song exists, then passes it to the new music fragment.
     */
    public final void showCurrentFragment() {
        if (activityRef.get() != null && !((DQTitleScreen) activityRef.get()).isFinishing()) {
            FragmentManager fragmentManager = ((DQTitleScreen) activityRef.get()).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(AnimationIds.fade_in, AnimationIds.fade_out);

            switch (this.currentTab) {
                case 0:
                    if (this.currentSong == null) {
                        this.currentSong = SongCatalog.getRandomSong();
                    }
                    DqMusicFragment musicFragment = new DqMusicFragment();
                    musicFragment.currentSong = this.currentSong;
                    transaction.replace(ViewIdConstants.dg_fragment_container, musicFragment);
                    break;
                case 1:
                    transaction.replace(ViewIdConstants.dg_fragment_container, new OptionsFragment());
                    break;
                case 2:
                    transaction.replace(ViewIdConstants.dg_fragment_container, new CreditsFragment());
                    break;
                case 3:
                    transaction.replace(ViewIdConstants.dg_fragment_container, new AppListFragment());
                    break;
                default:
                    // For values outside 0 to 3 no fragment is added, but the transaction below is
                    // still added to the back stack and committed.
                    break;
            }
            // Each call adds one back-stack entry; setOverlayHidden pops one when it hides the
            // overlay. commitAllowingStateLoss lets this run even after the state has been saved.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Measures the display, then picks a logo by width: 320p below 480, the default from 480 to
     * 719, and 1080p from 720 up. From 1440 up it also uses a fixed resize. It then inflates the
     * title layout and checks for each required view in turn, builds the binding and sets it as
     * content. Finally it wires insets, logo, cursors, indicators, the rearranged layout, click
     * listeners and typefaces. For example, width 800 gives the 1080p logo without the resize.
     */
    public final void initViews() {
        int logoResID = DrawableIds.dg_logo_320p;
        Display display = this.getWindowManager().getDefaultDisplay();
        densityDpi = getResources().getDisplayMetrics().densityDpi;
        screenMode = FlowUtils.orientationIndex(this);
        screenSize = FlowUtils.size(display);
        screenWidthDp = FlowUtils.coordinate(screenSize, screenMode);
        boolean isPlayerWide = false;

        if (this.screenWidthDp >= 480 && this.screenWidthDp < 720) {
            logoResID = DrawableIds.dg_logo;
        } else if (this.screenWidthDp >= 720 && this.screenWidthDp < 1440) {
            logoResID = DrawableIds.dg_logo_1080p;
        } else if (this.screenWidthDp >= 1440) {
            logoResID = DrawableIds.dg_logo_1080p;
            isPlayerWide = true;
        }
        // The layout is inflated with no parent and only attached by setContentView below.
        View rootView = getLayoutInflater().inflate(LayoutIds.dg_title_screen, null, false);
        int id = ViewIdConstants.apps_button;
        // Each lookup searches the inflated tree and returns null when the id is absent. The first
        // null ends the chain and falls through to the error report at the end, with id still
        // holding the missing view's id.
        View appsButton = ViewBindings.findChildViewById(rootView, id);
        FrameLayout centerButtonContainer;
        if (appsButton != null) {
            id = ViewIdConstants.center_button_container;
            centerButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (centerButtonContainer != null) {
                id = ViewIdConstants.center_button_container_spacer;
                ImageView centerButtonSpacer = ViewBindings.findChildViewById(rootView, id);
                if (centerButtonSpacer != null) {
                    id = ViewIdConstants.center_button_subcontainer;
                    LinearLayout centerButtonSubcontainer = ViewBindings.findChildViewById(rootView, id);
                    if (centerButtonSubcontainer != null) {
                        id = ViewIdConstants.credits_button;
                        View creditsButton = ViewBindings.findChildViewById(rootView, id);
                        if (creditsButton != null) {
                            id = ViewIdConstants.dg_activity_background;
                            // This view must exist, but it is not passed to the binding.
                            ImageView activityBackground = ViewBindings.findChildViewById(rootView, id);
                            if (activityBackground != null) {
                                id = ViewIdConstants.dg_background;
                                ImageView background = ViewBindings.findChildViewById(rootView, id);
                                if (background != null) {
                                    id = ViewIdConstants.dg_fragment_container;
                                    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (fragmentContainer != null) {
                                        id = ViewIdConstants.dg_logo;
                                        ImageView logoView = ViewBindings.findChildViewById(rootView, id);
                                        if (logoView != null) {
                                            id = ViewIdConstants.dg_main_activity_button_container;
                                            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (buttonContainer != null) {
                                                id = ViewIdConstants.dg_main_activity_center_container;
                                                LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (centerContainer != null) {
                                                    id = ViewIdConstants.dg_main_activity_fragment_pager;
                                                    ViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
                                                    if (fragmentPager != null) {
                                                        id = ViewIdConstants.dg_main_activity_page_container;
                                                        FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (pageContainer != null) {
                                                            id = ViewIdConstants.dg_main_activity_page_subcontainer;
                                                            LinearLayout pageSubcontainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (pageSubcontainer != null) {
                                                                id = ViewIdConstants.dg_main_activity_page_wrapper_container;
                                                                LinearLayout pageWrapperContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (pageWrapperContainer != null) {
                                                                    id = ViewIdConstants.dg_main_activity_scenery_container;
                                                                    FrameLayout sceneryContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (sceneryContainer != null) {
                                                                        id = ViewIdConstants.dg_main_activity_side_button_container;
                                                                        FrameLayout sideButtonContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (sideButtonContainer != null) {
                                                                            TextView dgSeriesPage;
                                                                            id = ViewIdConstants.dg_page_spacer;
                                                                            dgSeriesPage = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dgSeriesPage != null) {
                                                                                id = ViewIdConstants.dg_series_page_1;
                                                                                ImageView dgSeriesPage1 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (dgSeriesPage1 != null) {
                                                                                    id = ViewIdConstants.dg_series_page_2;
                                                                                    ImageView dgSeriesPage2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (dgSeriesPage2 != null) {
                                                                                        id = ViewIdConstants.dg_series_page_3;
                                                                                        ImageView fgSeriesPage3 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (fgSeriesPage3 != null) {
                                                                                            id = ViewIdConstants.left_button_container;
                                                                                            LinearLayout leftButtonContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (leftButtonContainer != null) {
                                                                                                id = ViewIdConstants.left_button_container_spacer;
                                                                                                ImageView leftButtonSpacer = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (leftButtonSpacer != null) {
                                                                                                    id = ViewIdConstants.left_side_button;
                                                                                                    View leftSideButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (leftSideButton != null) {
                                                                                                        id = ViewIdConstants.left_side_cursor;
                                                                                                        ImageView leftSideCursor = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (leftSideCursor != null) {
                                                                                                            id = ViewIdConstants.music_button;
                                                                                                            View musicButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (musicButton != null) {
                                                                                                                id = ViewIdConstants.next_button;
                                                                                                                View nextButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (nextButton != null) {
                                                                                                                    id = ViewIdConstants.option_button;
                                                                                                                    View optionButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (optionButton != null) {
                                                                                                                        id = ViewIdConstants.right_button_container;
                                                                                                                        LinearLayout rightButtonContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rightButtonContainer != null) {
                                                                                                                            id = ViewIdConstants.right_button_container_spacer;
                                                                                                                            ImageView rightButtonSpacer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rightButtonSpacer != null) {
                                                                                                                                id = ViewIdConstants.right_side_button;
                                                                                                                                View rightSideButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (rightSideButton != null) {
                                                                                                                                    id = ViewIdConstants.right_side_cursor;
                                                                                                                                    ImageView rightSideCursor = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (rightSideCursor != null) {
                                                                                                                                        id = ViewIdConstants.scenery_button;
                                                                                                                                        View sceneryButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (sceneryButton != null) {
                                                                                                                                            id = ViewIdConstants.scenery_button_container;
                                                                                                                                            LinearLayout sceneryButtonContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (sceneryButtonContainer != null) {
                                                                                                                                                id = ViewIdConstants.scenery_container_spacer_1;
                                                                                                                                                ImageView sceneryContainerSpacer1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (sceneryContainerSpacer1 != null) {
                                                                                                                                                    id = ViewIdConstants.scenery_container_spacer_2;
                                                                                                                                                    ImageView sceneryContainerSpacer2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (sceneryContainerSpacer2 != null) {
                                                                                                                                                        id = ViewIdConstants.scenery_return_button;
                                                                                                                                                        View sceneryReturnButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (sceneryReturnButton != null) {
                                                                                                                                                            // The layout root itself must be a FrameLayout,
                                                                                                                                                            // because the binding takes it as one.
                                                                                                                                                            FrameLayout dgTitleScreenLayout = (FrameLayout) rootView;
                                                                                                                                                            id = ViewIdConstants.wallpaper_button;
                                                                                                                                                            View wallpaperButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (wallpaperButton != null) {
                                                                                                                                                                // The arguments follow the order of the
                                                                                                                                                                // TitleScreenBinding constructor. The button views
                                                                                                                                                                // are cast to Button or ImageButton here, so the
                                                                                                                                                                // layout must use those classes for these ids.
                                                                                                                                                                binding = new TitleScreenBinding(
                                                                                                                                                                        dgTitleScreenLayout,
                                                                                                                                                                        (Button) appsButton,
                                                                                                                                                                        centerButtonContainer,
                                                                                                                                                                        centerButtonSpacer,
                                                                                                                                                                        (Button) creditsButton,
                                                                                                                                                                        background,
                                                                                                                                                                        fragmentContainer,
                                                                                                                                                                        logoView,
                                                                                                                                                                        buttonContainer,
                                                                                                                                                                        centerContainer,
                                                                                                                                                                        fragmentPager,
                                                                                                                                                                        pageContainer,
                                                                                                                                                                        pageSubcontainer,
                                                                                                                                                                        sceneryContainer,
                                                                                                                                                                        sideButtonContainer,
                                                                                                                                                                        dgSeriesPage,
                                                                                                                                                                        dgSeriesPage1,
                                                                                                                                                                        dgSeriesPage2,
                                                                                                                                                                        fgSeriesPage3,
                                                                                                                                                                        leftButtonContainer,
                                                                                                                                                                        (ImageButton) leftSideButton,
                                                                                                                                                                        leftSideCursor,
                                                                                                                                                                        (Button) musicButton,
                                                                                                                                                                        (Button) nextButton,
                                                                                                                                                                        (Button) optionButton,
                                                                                                                                                                        rightButtonContainer,
                                                                                                                                                                        (ImageButton) rightSideButton,
                                                                                                                                                                        rightSideCursor,
                                                                                                                                                                        (Button) sceneryButton,
                                                                                                                                                                        sceneryButtonContainer,
                                                                                                                                                                        (Button) sceneryReturnButton,
                                                                                                                                                                        (Button) wallpaperButton
                                                                                                                                                                );
                                                                                                                                                                this.setContentView(binding.rootView);
                                                                                                                                                                // Runs right after binding is assigned, since
                                                                                                                                                                // setupInsetListeners returns without action while
                                                                                                                                                                // binding is null.
                                                                                                                                                                setupInsetListeners();

                                                                                                                                                                if (isPlayerWide) {
                                                                                                                                                                    // At width 1440 and above, the logo is decoded at
                                                                                                                                                                    // 1276 by 232 and center-cropped. Below that it
                                                                                                                                                                    // loads at its natural size.
                                                                                                                                                                    RequestCreator request = Picasso.with(this).load(logoResID);
                                                                                                                                                                    // No placeholder, so nothing is shown while the
                                                                                                                                                                    // logo loads.
                                                                                                                                                                    request.noPlaceholder();
                                                                                                                                                                    request.config(Bitmap.Config.ARGB_8888);
                                                                                                                                                                    request.resize(1276, 232);
                                                                                                                                                                    request.centerCrop();
                                                                                                                                                                    request.into(binding.dgLogo, null);
                                                                                                                                                                } else {
                                                                                                                                                                    RequestCreator request = Picasso.with(this).load(logoResID);
                                                                                                                                                                    request.noPlaceholder();
                                                                                                                                                                    request.config(Bitmap.Config.ARGB_8888);
                                                                                                                                                                    request.into(binding.dgLogo, null);
                                                                                                                                                                }

                                                                                                                                                                // A second listener goes on the window's decor view,
                                                                                                                                                                // in addition to the root view's InsetsListener
                                                                                                                                                                // installed above.
                                                                                                                                                                getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsApplier(this, (byte) 0));
                                                                                                                                                                // pageIndex keeps its value across rebuilds, so
                                                                                                                                                                // after a configuration change the cursors and
                                                                                                                                                                // indicators match the page already shown.
                                                                                                                                                                updateCursorAnimations(pageIndex);
                                                                                                                                                                updatePageIndicators(pageIndex);

                                                                                                                                                                // When screenMode is 1, the page container and
                                                                                                                                                                // spacer are hidden, and the apps and options
                                                                                                                                                                // buttons trade places: options goes to the end of
                                                                                                                                                                // the left container, apps to the start of the
                                                                                                                                                                // right. Both containers then lay out horizontally.
                                                                                                                                                                // Each view is removed before it is added elsewhere,
                                                                                                                                                                // because a view can have only one parent.
                                                                                                                                                                if (this.screenMode == 1) {
                                                                                                                                                                    binding.dgMainActivityPageContainer.setVisibility(View.GONE);
                                                                                                                                                                    binding.centerButtonContainerSpacer.setVisibility(View.GONE);
                                                                                                                                                                    binding.leftButtonContainer.removeView(binding.appsButton);
                                                                                                                                                                    binding.rightButtonContainer.removeView(binding.optionButton);
                                                                                                                                                                    binding.leftButtonContainer.addView(binding.optionButton);
                                                                                                                                                                    binding.rightButtonContainer.addView(binding.appsButton, 0);
                                                                                                                                                                    binding.leftButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
                                                                                                                                                                    binding.rightButtonContainer.setOrientation(LinearLayout.HORIZONTAL);

                                                                                                                                                                }
                                                                                                                                                                // INVISIBLE keeps the page container's space in
                                                                                                                                                                // multi-window mode.
                                                                                                                                                                if (isInMultiWindowMode()) {
                                                                                                                                                                    binding.dgMainActivityPageContainer.setVisibility(View.INVISIBLE);
                                                                                                                                                                }

                                                                                                                                                                // Each clickable view gets its own code from 0 to
                                                                                                                                                                // 12. TitleClickListener uses the code to decide
                                                                                                                                                                // what the click does.
                                                                                                                                                                binding.leftSideButton.setOnClickListener(new TitleClickListener(this, (byte) 0));
                                                                                                                                                                binding.rightSideButton.setOnClickListener(new TitleClickListener(this, (byte) 1));
                                                                                                                                                                binding.appsButton.setOnClickListener(new TitleClickListener(this, (byte) 2));
                                                                                                                                                                binding.creditsButton.setOnClickListener(new TitleClickListener(this, (byte) 3));
                                                                                                                                                                binding.nextButton.setOnClickListener(new TitleClickListener(this, (byte) 4));
                                                                                                                                                                binding.optionButton.setOnClickListener(new TitleClickListener(this, (byte) 5));
                                                                                                                                                                binding.sceneryReturnButton.setOnClickListener(new TitleClickListener(this, (byte) 6));
                                                                                                                                                                binding.sceneryButton.setOnClickListener(new TitleClickListener(this, (byte) 7));
                                                                                                                                                                binding.musicButton.setOnClickListener(new TitleClickListener(this, (byte) 8));
                                                                                                                                                                binding.wallpaperButton.setOnClickListener(new TitleClickListener(this, (byte) 9));
                                                                                                                                                                binding.dgSeriesPage1.setOnClickListener(new TitleClickListener(this, (byte) 10));
                                                                                                                                                                binding.dgSeriesPage2.setOnClickListener(new TitleClickListener(this, (byte) 11));
                                                                                                                                                                binding.dgSeriesPage3.setOnClickListener(new TitleClickListener(this, (byte) 12));

                                                                                                                                                                // Every label uses the same typeface from
                                                                                                                                                                // TypefaceManager.
                                                                                                                                                                binding.appsButton.setTypeface(TypefaceManager.getTypeface(this));
                                                                                                                                                                binding.creditsButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.nextButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.sceneryReturnButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.optionButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.sceneryButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.musicButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.wallpaperButton.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                binding.dgPageSpacer.setTypeface(TypefaceManager.getTypeface(this));

                                                                                                                                                                // Returning here skips the missing-view report
                                                                                                                                                                // below, which is reached only when a lookup failed.
                                                                                                                                                                return;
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
            }
        }
        // id holds the last id looked up, which is the one that returned null. Its resource name
        // goes into the error message.
        String missingID = rootView.getResources().getResourceName(id);
        ErrorLog.raise("Missing required view with ID: ".concat(missingID));
    }

    /**
     * Switches between the scenery view and the normal menus. Turning it on hides the overlay
     * while keeping currentTab. The button container becomes GONE, leaving the layout, while logo,
     * center and side containers become INVISIBLE. Turning it off hides the scenery and shows the
     * logo, but shows the menus only when the overlay is not visible.
     */
    public final void setPlayerMode(boolean active) {

        if (active) {

            if (this.overlayVisible) {
                // Passing the current true value means hide. keepTabValue true leaves currentTab
                // and skips making the logo and menus visible, since the next lines hide them
                // anyway.
                setOverlayHidden(this.overlayVisible, true);
            }
            playerMode = true;
            binding.dgLogo.setVisibility(View.INVISIBLE);
            binding.dgMainActivityCenterContainer.setVisibility(View.INVISIBLE);
            binding.dgMainActivitySideButtonContainer.setVisibility(View.INVISIBLE);
            binding.dgMainActivityButtonContainer.setVisibility(View.GONE);

            // Only widths from 540 to 551 change the scenery button orientation. There, screenMode
            // 0 with any density except DENSITY_HIGH stacks them vertically; every other case lays
            // them out horizontally. Outside the band the orientation is left as it is.
            if (this.screenWidthDp >= 540 && this.screenWidthDp < 552) {
                if (this.screenMode == 0 && this.densityDpi != DisplayMetrics.DENSITY_HIGH) {
                    binding.sceneryButtonContainer.setOrientation(LinearLayout.VERTICAL);
                } else {
                    binding.sceneryButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
                }
            }
            binding.dgMainActivitySceneryContainer.setVisibility(View.VISIBLE);
        } else {
            playerMode = false;
            binding.dgMainActivitySceneryContainer.setVisibility(View.GONE);
            binding.dgLogo.setVisibility(View.VISIBLE);
            // While the overlay is visible the menus stay hidden; only the logo and the scenery
            // container change.
            if (!this.overlayVisible) {
                binding.dgMainActivityCenterContainer.setVisibility(View.VISIBLE);
                binding.dgMainActivitySideButtonContainer.setVisibility(View.VISIBLE);
                binding.dgMainActivityButtonContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds three GameSelectFragment pages for series 0, 1 and 2 and attaches them through
     * TitlePagerAdapter. When recreating, it drops the old adapter first and returns to pageIndex.
     * Otherwise it opens the page stored as dq_current_series, which defaults to 0.
     */
    public final void setupPager(boolean recreating) {
        byte page;
        if (recreating) {
            binding.dgMainActivityFragmentPager.setAdapter(null);
        }
        FragmentManager fragMan = this.getSupportFragmentManager();
        Vector fragments = new Vector<>();
        GameSelectFragment fragOne = new GameSelectFragment(), fragTwo = new GameSelectFragment(), fragThree = new GameSelectFragment();
        fragOne.series = 0;
        fragTwo.series = 1;
        fragThree.series = 2;
        fragments.add(fragOne);
        fragments.add(fragTwo);
        fragments.add(fragThree);
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(fragMan, fragments);
        binding.dgMainActivityFragmentPager.setAdapter(pagerAdapter);
        // The page is captured before onPageSelected(0) is invoked by hand below, so the restore
        // uses the saved page whatever that call changes.
        page = pageIndex;
        ViewPager pager = binding.dgMainActivityFragmentPager;
        TitlePageListener pageListener = new TitlePageListener(this);
        // initViews creates a new pager before every call, so listeners do not pile up across
        // configuration changes.
        pager.addOnPageChangeListener(pageListener);
        // The listener is called for page 0 by hand, because adding a listener does not report the
        // current page.
        pageListener.onPageSelected(0);

        if (recreating) {
            binding.dgMainActivityFragmentPager.setCurrentItem(page);
            return;
        }
        // Fetched here because onCreate calls setupPager before loadPreferences, when tempPrefs
        // may still be unset.
        tempPrefs = this.getSharedPreferences("dq_temps", MODE_PRIVATE);
        int series = tempPrefs.getInt("dq_current_series", 0);
        // setCurrentItem reports the stored series to the page listener when it differs from the
        // page the pager is already on.
        binding.dgMainActivityFragmentPager.setCurrentItem(series);
    }
}
