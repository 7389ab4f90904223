/*
 * Shows a scrollable list of game music grouped under release logos, lets the user pick, play and
 * stop a song, and passes picks and return requests to its host through MusicCallback. Creation
 * loads two preference stores, then setupLayout measures the screen, styles the text, wires the
 * clicks, sizes and starts the indicator animations, and builds the nested adapters, in that
 * order. The list position, current song, stopped state and a return flag are shared with other
 * screens through the temporary preference store. The position is read back each time the list is
 * rebuilt. A configuration change saves the position first and then reruns the same setup.
 */
package com.prirelin.dragongeo.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirelin.dragongeo.R;
import com.prirelin.dragongeo.Adapters.DQMusicAdapter;
import com.prirelin.dragongeo.Adapters.LogoAdapter;
import com.prirelin.dragongeo.Model.DQSong;
import com.prirelin.dragongeo.UI.DQLinearLayoutManager;
import com.prirelin.dragongeo.UI.FontManager;
import com.prirelin.dragongeo.audio.EffectPlayer;
import com.prirelin.dragongeo.helpers.DialogHelper;
import com.prirelin.dragongeo.helpers.PrefsHelper;
import com.prirelin.dragongeo.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DQMusicAdapter.OnSongSelectedListener so the song adapter built in setupRecyclerView
 * can report picks back here; the setListener(this) call there connects them.
 */
public class DQMusic extends Fragment implements DQMusicAdapter.OnSongSelectedListener {

    //Fragment Constants
    private static final String TAG = "DQMusic";

    //Butterknife Binding (Lifecycle)
    private Unbinder unbinder;
    //Bindings
    @BindView(R.id.dg_music_recyclerview) RecyclerView musicRecyclerView;
    /**
     * The top and bottom arrows act both as scroll buttons and as animated hints. The scroll
     * listener toggles their visibility, and setupIndicators sets their size.
     */
    @BindView(R.id.dq_music_top_indicator) ImageView musicTopIndicator;
    @BindView(R.id.dq_music_bottom_indicator) ImageView musicBottomIndicator;
    /**
     * Shows the current song name in the chosen language. It is set by applyTextStyle on each
     * setup and by onSongSelected on each pick.
     */
    @BindView(R.id.dq_music_current_song) TextView musicCurrentSongText;
    @BindView(R.id.dq_music_header) TextView musicHeaderText;
    @BindView(R.id.return_button) Button musicReturnButton;
    @BindView(R.id.dq_music_play_button) ImageView musicPlayButton;
    @BindView(R.id.dq_music_stop_button) ImageView musicStopButton;

    //Objects
    private Context context;
    /**
     * The song shown and played. It may be null when the fragment was built without one; the label
     * is then empty and play does nothing. It is kept across recreation through the
     * INSTANCE_CURRENT_SONG bundle key.
     */
    private DQSong currentSong;

    /**
     * Replaced in every setupRecyclerView call. The listeners read this field when they fire, so
     * they always use the current instance rather than an earlier one.
     */
    private DQLinearLayoutManager layoutManager;
    private LogoAdapter logoAdapter;

    /**
     * The dq_temps store. Every PrefsHelper save in this class writes here, and the field is null
     * until loadPreferences runs.
     */
    private SharedPreferences tempPrefs;

    //Misc
    private boolean returning = false;
    /**
     * Last list position read or saved. A value of 0 means no restore scroll is issued.
     */
    private int savedPosition;
    /**
     * A value of 0 makes setupRecyclerView pass 4 to layoutManager.d, and any other value passes
     * 2. It is also handed to LogoAdapter.
     */
    private int deviceType;
    /**
     * Width after ScreenUtils.adjustWidthForDevice, not raw pixels. The 320, 800 and 1440
     * thresholds in setupIndicators compare against this value.
     */
    private int screenWidth;
    /**
     * Stays English until loadPreferences reads the stored language. Only the exact value Japanese
     * switches the text, song names and logos; any other value uses the English branch.
     */
    private String language = "English";

    /**
     * Public empty constructor, so the framework can recreate the fragment. After such a
     * recreation the song comes back from the saved bundle instead of from newInstance.
     */
    public DQMusic() {
        super();
    }

    /**
     * Stores the song in a field rather than in an argument bundle. After a recreation the song
     * survives only through the state written in c(Bundle).
     */
    public static DQMusic newInstance(DQSong currentSong) {
        DQMusic dMFragment = new DQMusic();
        dMFragment.currentSong = currentSong;
        return dMFragment;
    }

    /**
     * Keeps the given context for adapters, sound effects and preference lookups. The view setup
     * below reads this field, so it must be set before that setup runs.
     */
    @Override
    public final void a(Context context) {
        super.a(context);
        this.context = context;
    }

    /**
     * Inflates and binds the views, then restores currentSong from saved state. It loads
     * preferences before setupLayout because setupLayout needs language, tempPrefs and currentSong
     * in place. For example, with a saved song and language Japanese, the label shows that song's
     * Japanese name on first draw.
     */
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dg_music_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            currentSong = savedInstanceState.getParcelable("INSTANCE_CURRENT_SONG");
        }
        loadPreferences();
        setupLayout();
        return view;
    }

    @Override
    public final void w() {
        super.w();
        // ButterKnife's unbind releases the view bindings made in the inflate method.
        unbinder.unbind();
    }

    //React to orientation change
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The position is captured and written to tempPrefs before setupLayout runs.
        // setupRecyclerView replaces layoutManager and then restores from that stored value, so
        // swapping the order would lose the scroll position.
        savedPosition = layoutManager.l();
        PrefsHelper.saveMusicPosition(savedPosition, tempPrefs);
        // Rereads both stores, so a language changed since creation is applied before the text and
        // logos are rebuilt.
        loadPreferences();
        setupLayout();
    }

    //Save current state on rotation
    @Override
    public final void c(Bundle outState) {
        super.c(outState);
        // Only a non-null song is written. With no song the key is absent, getParcelable returns
        // null on restore, and currentSong stays null.
        if (this.currentSong != null) {
            outState.putParcelable("INSTANCE_CURRENT_SONG", this.currentSong);
        }
    }

    /**
     * Updates the label at once with the language-specific name and forwards the pick to the host.
     * The song does not play until the play button is pressed.
     */
    @Override
    public final void onSongSelected(DQSong song) {
        //Set song & text
        this.currentSong = song;
        final String songText = language.equals("Japanese") ? song.getJapaneseName() : song.getEnglishName();
        musicCurrentSongText.setText(songText);
        notifySongSelected(song);
    }

    //Communicate with Listener
    private void notifyReturn() {
        try {
            // If the object returned by e() does not implement MusicCallback, the cast throws and
            // the return request is dropped without any effect.
            MusicCallback callback = (MusicCallback) e();
            callback.onReturnRequested();
        } catch (ClassCastException e) {
            return;
        }
    }

    private void notifySongSelected(DQSong song) {
        try {
            // Uses the same cast-and-ignore pattern as notifyReturn. A host without MusicCallback
            // still sees the label update from onSongSelected but gets no call.
            MusicCallback callback = (MusicCallback) e();
            callback.onSongSelected(song);
        } catch (ClassCastException e) {
            return;
        }
    }

    //MASTER SETUP METHODS
    private void setupLayout() {
        // measureScreen runs first because setupIndicators and setupRecyclerView use the
        // screenWidth and deviceType it sets.
        measureScreen();
        applyTextStyle();
        setupClickListeners();
        setupIndicators();
        setupRecyclerView();
    }

    private void setupIndicators() {
        // Each arrow's background is set to its active drawable and then read back as an
        // AnimationDrawable, so the cast matches the drawable just assigned.
        musicTopIndicator.setBackgroundResource(R.drawable.dg_list_top_indicator_active);
        AnimationDrawable topAnimation = (AnimationDrawable) musicTopIndicator.getBackground();
        musicBottomIndicator.setBackgroundResource(R.drawable.dg_list_botttom_indicator_active);
        AnimationDrawable bottomAnimation = (AnimationDrawable) musicBottomIndicator.getBackground();

        ViewGroup.LayoutParams topIndicatorLP = musicTopIndicator.getLayoutParams();
        ViewGroup.LayoutParams bottomIndicatorLP = musicBottomIndicator.getLayoutParams();
        // Size tiers: up to 320 gives 16 by 9, from 321 to 800 gives 25 by 14, and 1440 or more
        // gives 70 by 42. Widths from 801 to 1439 match no branch and keep the size from the
        // layout. For example, a screenWidth of 1080 leaves both arrows unchanged.
        if (screenWidth <= 320) {
            topIndicatorLP.width = 16;
            topIndicatorLP.height = 9;
            bottomIndicatorLP.width = 16;
            bottomIndicatorLP.height = 9;
            musicTopIndicator.setLayoutParams(topIndicatorLP);
            musicBottomIndicator.setLayoutParams(bottomIndicatorLP);
        } else if (screenWidth <= 800) {
            topIndicatorLP.width = 25;
            topIndicatorLP.height = 14;
            bottomIndicatorLP.width = 25;
            bottomIndicatorLP.height = 14;
            musicTopIndicator.setLayoutParams(topIndicatorLP);
            musicBottomIndicator.setLayoutParams(bottomIndicatorLP);
        } else if (screenWidth >= 1440) {
            topIndicatorLP.width = 70;
            topIndicatorLP.height = 42;
            bottomIndicatorLP.width = 70;
            bottomIndicatorLP.height = 42;
            musicTopIndicator.setLayoutParams(topIndicatorLP);
            musicBottomIndicator.setLayoutParams(bottomIndicatorLP);
        }

        //Main indicators
        try {
            // Starting the animations is posted to each view's queue, so it runs after the current
            // setup pass. A NullPointerException thrown while posting is caught and reported
            // through showErrorDialog instead of ending the setup.
            musicTopIndicator.post(new Runnable() {
                @Override
                public void run() {
                    topAnimation.start();
                }
            });
            musicBottomIndicator.post(new Runnable() {
                @Override
                public void run() {
                    bottomAnimation.start();
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            showErrorDialog("DQMUSIC FRAGMENT\nNULL POINTER EXCEPTION OCCURRED WHILE ATTEMPTING TO START ANIMATIONS!");
        }
    }

    private void applyTextStyle() {
        // Japanese uses sizes 18, 18 and 12 for the label, header and button; any other language
        // uses 20, 20 and 24. The label is empty when currentSong is null.
        if (language.equals("Japanese")) {
            musicCurrentSongText.setText(currentSong != null ? currentSong.getJapaneseName() : "");
            musicHeaderText.setText("音楽");
            musicReturnButton.setText("戻る");
            musicCurrentSongText.setTextSize(18);
            musicHeaderText.setTextSize(18);
            musicReturnButton.setTextSize(12);
        } else {
            musicCurrentSongText.setText(currentSong != null ? currentSong.getEnglishName() : "");
            musicHeaderText.setText("MUSIC");
            musicReturnButton.setText("RETURN");
            musicCurrentSongText.setTextSize(20);
            musicHeaderText.setTextSize(20);
            musicReturnButton.setTextSize(24);
        }
        // All three views get the same FontManager typeface and the same black shadow, with radius
        // 4 and offset 2 by 2.
        musicCurrentSongText.setTypeface(FontManager.getInstance().getTypeface(e()));
        musicHeaderText.setTypeface(FontManager.getInstance().getTypeface(e()));
        musicReturnButton.setTypeface(FontManager.getInstance().getTypeface(e()));
        musicCurrentSongText.setShadowLayer(4, 2, 2, Color.BLACK);
        musicHeaderText.setShadowLayer(4, 2, 2, Color.BLACK);
        musicReturnButton.setShadowLayer(4, 2, 2, Color.BLACK);
    }

    //Logo List Setup
    private void setupRecyclerView() {
        // A new layout manager is built on each call because setupLayout reruns on configuration
        // change.
        layoutManager = new DQLinearLayoutManager(e());
        layoutManager.p();
        // deviceType 0 passes 4 to d; any other value passes 2.
        if (deviceType == 0) {
            layoutManager.d(4);
        } else {
            layoutManager.d(2);
        }
        musicRecyclerView.setLayoutManager(layoutManager);
        // The song adapter gets the current song and this fragment as its listener. It is then
        // passed into LogoAdapter rather than set on the list directly, so LogoAdapter is the
        // adapter the RecyclerView shows.
        DQMusicAdapter contentAdapter = new DQMusicAdapter(currentSong, context);
        contentAdapter.a();
        contentAdapter.setListener(this);

        List<LogoAdapter.LogoItem> localList = new ArrayList<>();

        // Both branches add 21 items with the same integer keys in the same order, from 0, 4, 5 up
        // to 84. Only the drawables differ, so switching language changes the images but not the
        // item keys.
        if (language.equals("Japanese")) {

            //Japanese release logos
            localList.add(new LogoAdapter.LogoItem(0, R.drawable.dq1_fc_logo));
            localList.add(new LogoAdapter.LogoItem(4, R.drawable.dq1_gb_logo));
            localList.add(new LogoAdapter.LogoItem(5, R.drawable.dq1_2_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(8, R.drawable.dq1_2_gbc_logo));

            localList.add(new LogoAdapter.LogoItem(9, R.drawable.dq2_fc_logo));

            localList.add(new LogoAdapter.LogoItem(18, R.drawable.dq3_fc_logo));
            localList.add(new LogoAdapter.LogoItem(29, R.drawable.dq3_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(31, R.drawable.dq3_gb_logo));

            localList.add(new LogoAdapter.LogoItem(32, R.drawable.dq4_fc_logo));
            localList.add(new LogoAdapter.LogoItem(39, R.drawable.dq4_ps1_logo_jp));
            localList.add(new LogoAdapter.LogoItem(45, R.drawable.dq4_ds_logo_jp));
            localList.add(new LogoAdapter.LogoItem(51, R.drawable.dq4_ds_logo_jp));

            localList.add(new LogoAdapter.LogoItem(57, R.drawable.dq5_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(61, R.drawable.dq5_ds_logo_jp));
            localList.add(new LogoAdapter.LogoItem(64, R.drawable.dq5_ds_logo_jp));

            localList.add(new LogoAdapter.LogoItem(67, R.drawable.dq6_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(72, R.drawable.dq6_ds_logo));
            localList.add(new LogoAdapter.LogoItem(76, R.drawable.dq6_ds_logo));

            localList.add(new LogoAdapter.LogoItem(80, R.drawable.dq7_ps1_logo));

            localList.add(new LogoAdapter.LogoItem(81, R.drawable.dq8_ps2_logo_jp));

            localList.add(new LogoAdapter.LogoItem(84, R.drawable.dq9_ds_logo));

        } else {

            //English release logos
            localList.add(new LogoAdapter.LogoItem(0, R.drawable.dw1_nes_logo));
            localList.add(new LogoAdapter.LogoItem(4, R.drawable.dq1_aios_logo_en));
            localList.add(new LogoAdapter.LogoItem(5, R.drawable.dq1_2_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(8, R.drawable.dw1_2_gbc_logo));

            localList.add(new LogoAdapter.LogoItem(9, R.drawable.dw2_nes_logo));

            localList.add(new LogoAdapter.LogoItem(18, R.drawable.dw3_nes_logo));
            localList.add(new LogoAdapter.LogoItem(29, R.drawable.dq3_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(31, R.drawable.dw3_gb_logo));

            localList.add(new LogoAdapter.LogoItem(32, R.drawable.dw4_nes_logo));
            localList.add(new LogoAdapter.LogoItem(39, R.drawable.dq4_ps1_logo_jp));
            localList.add(new LogoAdapter.LogoItem(45, R.drawable.dq4_ds_logo_en));
            localList.add(new LogoAdapter.LogoItem(51, R.drawable.dq4_aios_logo_en));

            localList.add(new LogoAdapter.LogoItem(57, R.drawable.dq5_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(61, R.drawable.dq5_ds_logo_en));
            localList.add(new LogoAdapter.LogoItem(64, R.drawable.dq5_aios_logo_en));

            localList.add(new LogoAdapter.LogoItem(67, R.drawable.dq6_sfc_logo));
            localList.add(new LogoAdapter.LogoItem(72, R.drawable.dq6_ds_logo_en));
            localList.add(new LogoAdapter.LogoItem(76, R.drawable.dq6_ds_logo_en));

            localList.add(new LogoAdapter.LogoItem(80, R.drawable.dq7_ps1_logo));

            localList.add(new LogoAdapter.LogoItem(81, R.drawable.dq8_ps2_logo_en));

            localList.add(new LogoAdapter.LogoItem(84, R.drawable.dq9_ds_logo_en));
        }

        // The array is sized to the list, so toArray fills it instead of allocating another.
        LogoAdapter.LogoItem[] logoArray = new LogoAdapter.LogoItem[localList.size()];
        logoAdapter = new LogoAdapter(context, screenWidth, deviceType, contentAdapter);
        logoAdapter.setLogos(localList.toArray(logoArray));
        logoAdapter.a();
        musicRecyclerView.setAdapter(logoAdapter);
        musicRecyclerView.setHasFixedSize(true);
        musicRecyclerView.setDrawingCacheEnabled(true);
        musicRecyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        //Setup RecyclerView Methods
        setupScrollListener();

        // Reads the position saved by returnToPrevious or onConfigurationChanged. A value of 0
        // skips the call, so a list that was at the top, or never saved, starts unscrolled.
        savedPosition = PrefsHelper.getMusicPosition(tempPrefs);
        if(savedPosition != 0) {
            musicRecyclerView.a(savedPosition);
        }
    }

    //List Scrolling methods
    private void setupScrollListener() {
        // On each scroll callback, the top arrow hides when layoutManager.m() returns 0. The
        // bottom arrow hides when layoutManager.n() equals logoAdapter.b() minus 1. Otherwise each
        // arrow is visible.
        musicRecyclerView.a(new RecyclerView.m() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                super.a(recyclerView, dx, dy);
                if (layoutManager.m() == 0) {
                    musicTopIndicator.setVisibility(View.INVISIBLE);
                } else {
                    musicTopIndicator.setVisibility(View.VISIBLE);
                }
                if (layoutManager.n() == logoAdapter.b() - 1) {
                    musicBottomIndicator.setVisibility(View.INVISIBLE);
                } else {
                    musicBottomIndicator.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Maps songIndex to a group start using fixed boundaries 0, 5, 7, 11 up to 104. Going down
     * picks the next boundary strictly above the index, and going up picks the nearest boundary
     * strictly below it. For example, index 9 gives 11 down and 7 up, and index 11 gives 13 down
     * and 7 up. Above 104, down uses logoAdapter.b() minus 1 and up uses 104. A negative index
     * going down, or 0 going up, gives 0.
     */
    private void scrollToSong(int songIndex, boolean scrollDown) {
        int position = songIndex;
        if (scrollDown) {
            //Jump to the start of the next song group
            if (songIndex >= 0 && songIndex < 5) position = 5;
            else if (songIndex >= 5 && songIndex < 7) position = 7;
            else if (songIndex >= 7 && songIndex < 11) position = 11;
            else if (songIndex >= 11 && songIndex < 13) position = 13;
            else if (songIndex >= 13 && songIndex < 23) position = 23;
            else if (songIndex >= 23 && songIndex < 35) position = 35;
            else if (songIndex >= 35 && songIndex < 38) position = 38;
            else if (songIndex >= 38 && songIndex < 40) position = 40;
            else if (songIndex >= 40 && songIndex < 48) position = 48;
            else if (songIndex >= 48 && songIndex < 55) position = 55;
            else if (songIndex >= 55 && songIndex < 62) position = 62;
            else if (songIndex >= 62 && songIndex < 69) position = 69;
            else if (songIndex >= 69 && songIndex < 74) position = 74;
            else if (songIndex >= 74 && songIndex < 78) position = 78;
            else if (songIndex >= 78 && songIndex < 82) position = 82;
            else if (songIndex >= 82 && songIndex < 88) position = 88;
            else if (songIndex >= 88 && songIndex < 93) position = 93;
            else if (songIndex >= 93 && songIndex < 98) position = 98;
            else if (songIndex >= 98 && songIndex < 100) position = 100;
            else if (songIndex >= 100 && songIndex < 104) position = 104;
            else if (songIndex >= 104) position = logoAdapter.b() - 1;
            else position = 0;
        } else {
            //Jump to the start of the previous song group
            if (songIndex > 0 && songIndex <= 5) position = 0;
            else if (songIndex > 5 && songIndex <= 7) position = 5;
            else if (songIndex > 7 && songIndex <= 11) position = 7;
            else if (songIndex > 11 && songIndex <= 13) position = 11;
            else if (songIndex > 13 && songIndex <= 23) position = 13;
            else if (songIndex > 23 && songIndex <= 35) position = 23;
            else if (songIndex > 35 && songIndex <= 38) position = 35;
            else if (songIndex > 38 && songIndex <= 40) position = 38;
            else if (songIndex > 40 && songIndex <= 48) position = 40;
            else if (songIndex > 48 && songIndex <= 55) position = 48;
            else if (songIndex > 55 && songIndex <= 62) position = 55;
            else if (songIndex > 62 && songIndex <= 69) position = 62;
            else if (songIndex > 69 && songIndex <= 74) position = 69;
            else if (songIndex > 74 && songIndex <= 78) position = 74;
            else if (songIndex > 78 && songIndex <= 82) position = 78;
            else if (songIndex > 82 && songIndex <= 88) position = 82;
            else if (songIndex > 88 && songIndex <= 93) position = 88;
            else if (songIndex > 93 && songIndex <= 98) position = 93;
            else if (songIndex > 98 && songIndex <= 100) position = 98;
            else if (songIndex > 100 && songIndex <= 104) position = 100;
            else if (songIndex > 104) position = 104;
            else position = 0;
        }
        // Passes the computed position to musicRecyclerView.c.
        musicRecyclerView.c(position);
    }

    //Click Listeners
    private void setupClickListeners() {
        // Every handler checks returning. Once returnToPrevious has run, the buttons stop
        // responding, and no code here clears the flag.
        musicReturnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!returning) {
                    returnToPrevious();
                }
            }
        });
        musicTopIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!returning) {
                    EffectPlayer.playEffect(1, context);
                    // The top arrow moves to the previous group and the bottom arrow to the next
                    // one. Both start from the value of layoutManager.l().
                    scrollToSong(layoutManager.l(), false);
                }
            }
        });
        musicBottomIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!returning) {
                    EffectPlayer.playEffect(1, context);
                    scrollToSong(layoutManager.l(), true);
                }
            }
        });
        musicPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a selected song. It plays the song by id, then records that id and clears
                // the stopped flag in tempPrefs, so later reads of the store see the same state.
                if (!returning && currentSong != null) {
                    EffectPlayer.playEffect(1, context);
                    EffectPlayer.playMusic(currentSong.getSongId(), null, true, context);
                    PrefsHelper.saveCurrentSong(currentSong.getSongId(), tempPrefs);
                    PrefsHelper.saveMusicStopped(false, tempPrefs);
                }
            }
        });
        musicStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!returning) {
                    EffectPlayer.playEffect(1, context);
                    com.a.a.a.a_2.h();
                    // The stopped flag is written as true whenever this handler runs, whether or
                    // not a song was playing.
                    PrefsHelper.saveMusicStopped(true, tempPrefs);
                }
            }
        });
    }

    private void returnToPrevious() {
        // Sets returning first so further taps are ignored. It then stores the position for the
        // next rebuild and raises the return flag in tempPrefs. The host is notified last, after
        // all this state is saved.
        returning = true;
        savedPosition = layoutManager.l();
        PrefsHelper.saveMusicPosition(savedPosition, tempPrefs);
        EffectPlayer.playEffect(1, context);
        PrefsHelper.saveReturnFlag(true, tempPrefs);
        notifyReturn();
    }

    //UTILITIES
    //Screen Measuring
    private void measureScreen() {
        Display display = e().getWindowManager().getDefaultDisplay();
        // deviceType is read before the width because adjustWidthForDevice takes it as input.
        deviceType = ScreenUtils.getDeviceType(context);
        int screenWidthPixels = ScreenUtils.getScreenWidth(display);
        screenWidth = ScreenUtils.adjustWidthForDevice(screenWidthPixels, deviceType);
    }

    private void loadPreferences() {
        // Language comes from dq_options, while tempPrefs points at dq_temps. This must run before
        // setupLayout, since the styling and the logo branch read language.
        SharedPreferences mainPrefs = PrefsHelper.getPreferences("dq_options", context);
        tempPrefs = PrefsHelper.getPreferences("dq_temps", context);
        language = PrefsHelper.getLanguage(mainPrefs);
    }

    private void showErrorDialog(String messageString) {
        //Stop music and play error sound
        com.a.a.a.a_2.h();
        // Passes raw resource dq_curse and the context through the com.a.a.a.c calls, then shows
        // the message in a dialog through DialogHelper.
        com.a.a.a.c.b().a(R.raw.dq_curse).a(context);

        //Dialog
        DialogHelper.showDialog(messageString, e());
    }

    /**
     * Callback the host implements to receive song picks and return requests. If the host does not
     * implement it, both notify methods do nothing.
     */
    public interface MusicCallback {

        void onSongSelected(DQSong currentSong);

        void onReturnRequested();
    }
}
