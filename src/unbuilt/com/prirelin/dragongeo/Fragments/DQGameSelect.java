/*
 * Shows a game picker for one of three series (0, 1 or 2), with three slots. Each slot has a logo
 * button that starts a game and a label that cycles through platform versions. onActivityCreated
 * reads the language option and measures the screen. updateLayout then picks the third-slot views
 * for the orientation, wires the click listeners, restores the slot version indices from the
 * "dq_temps" preferences when they were saved for the same series, and draws the labels and logos.
 * Each label tap writes the series and all three indices back to "dq_temps". A logo tap stores a
 * game key with reset play fields and starts DQWorldView, and while the fragment is resumed a
 * repeating runnable redraws the text if the language option changes.
 */
package com.prirelin.dragongeo.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import b.a.a.a.a.t;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirelin.dragongeo.Activities.DQWorldView;
import com.prirelin.dragongeo.R;
import com.prirelin.dragongeo.UI.FontManager;
import com.prirelin.dragongeo.handler.RefreshHandler;
import com.prirelin.dragongeo.prefs.PrefsHelper;
import com.prirelin.dragongeo.sound.EffectPlayer;
import com.prirelin.dragongeo.util.ImageTransform;
import com.prirelin.dragongeo.util.ScreenUtils;

public class DQGameSelect extends Fragment {

    /**
     * Must be called before onActivityCreated, because updateLayout reads this value there; a
     * saved instance state overrides it. A value other than 0, 1 or 2 leaves the default banner,
     * empty labels and logo buttons that launch nothing.
     */
    public final void setSeriesNumber(int seriesNumber) {
        this.seriesNumber = seriesNumber;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.dg_game_select_fragment, container, false);
        // Fills every @BindView field from rootView; the Unbinder is kept so onDestroyView can
        // release those references.
        unbinder = ButterKnife.bind(DQGameSelect.this, rootView);
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // The saved series wins over any value set through setSeriesNumber; if the key is absent,
        // the current value is kept.
        if (savedInstanceState != null) {
            seriesNumber = savedInstanceState.getInt("series_number", seriesNumber);
        }
        // The order below matters. activity is used by every later step, loadOptions sets language
        // before updateBanner calls equals on it, and measureScreen sets orientation and
        // screenWidth before updateLayout reads them.
        activity = getActivity();
        loadOptions();
        measureScreen();
        updateLayout();
        invokeCallback();
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Starts the language poll and clears launched, so a logo tap can start a game again after
        // returning from DQWorldView.
        setRefreshing(true);
        launched = false;
    }

    @Override
    public final void onPause() {

        super.onPause();
        // Removes the pending refreshTask so the poll stops while the fragment is not in the
        // foreground.
        setRefreshing(false);
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Stored under the same key that onActivityCreated reads back when the fragment is
        // recreated.
        outState.putInt("series_number", seriesNumber);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Re-measures first, because updateLayout chooses the third-slot views and the logo sizes
        // from the new orientation and width, then rewires the listeners and reloads the version
        // indices.
        measureScreen();
        updateLayout();
    }

    // Notifies the host activity if it implements RefreshCallback.
    private void invokeCallback() {

        // If the host does not implement RefreshCallback, the cast throws ClassCastException,
        // which is caught, so such hosts are skipped silently.
        RefreshCallback callback;
        try {
            callback = (RefreshCallback)activity;
            callback.refresh();
        }
        catch (ClassCastException e) {
        }
    }

    private void loadTempState() {

        // Saved indices are adopted only when the stored series equals the current one. Example:
        // indices saved while series 1 was shown are ignored when series 0 is opened, and the
        // fields keep their current values (0 at first).
        tempsPrefs = PrefsHelper.getPrefs("dq_temps", activity);
        if (PrefsHelper.getSeriesNumber(tempsPrefs) == seriesNumber) {
            dq1Version = PrefsHelper.getFirstGameVersion(tempsPrefs);
            dq2Version = PrefsHelper.getSecondGameVersion(tempsPrefs);
            dq3Version = PrefsHelper.getThirdGameVersion(tempsPrefs);
        }
    }

    private void updateLayout() {

        // Orientation 0 uses the row layout for the third slot, and any other value uses
        // dg3_menu_layout. setupButtons looks up the third slot's button and label in whichever
        // one is chosen here.
        if (orientation == 0) {
            game_select_row_2.setVisibility(View.VISIBLE);
            dg3_menu_layout.setVisibility(View.GONE);
        }
        else {
            game_select_row_2.setVisibility(View.GONE);
            dg3_menu_layout.setVisibility(View.VISIBLE);
        }
        // isInMultiWindowMode exists only from API 24 (N), hence the version check. In
        // multi-window mode with orientation 0, the series row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode() && orientation == 0) {
            series_row_1_layout.setVisibility(View.GONE);
        }
        updateBanner();
        // setupButtons must run before updateSystemLabels because it assigns globeButton and
        // systemLabel, which updateSystemLabels writes to. loadTempState also comes first so the
        // labels reflect the restored indices.
        setupButtons(seriesNumber);
        loadTempState();
        updateSystemLabels(seriesNumber);
    }

    private void updateBanner() {

        // Kept as the banner for any series outside 0–2. Every language other than "Japanese"
        // takes the Latin branch.
        String bannerText = "DRAGON GEO";
        if (!language.equals("Japanese")) {
            if (seriesNumber == 0) {
                bannerText = "ERDRICK SAGA";
            }
            else if (seriesNumber == 1) {
                bannerText = "ZENITHIA SAGA";
            }
            else if (seriesNumber == 2) {
                bannerText = "MILLENNIUM SAGA";
            }
        }
        else {
            if (seriesNumber == 0) {
                bannerText = "勇者ロトの伝説 シリーズ";
            }
            else if (seriesNumber == 1) {
                bannerText = "天空 シリーズ";
            }
            else if (seriesNumber == 2) {
                bannerText = "千載 シリーズ";
            }
        }
        // The instance returned is discarded; getTypeface is called statically.
        FontManager.getInstance();
        series_banner.setTypeface(FontManager.getTypeface(activity));
        series_banner.setText(bannerText);
        // Only "English" and "Japanese" set a size; any other language keeps the size from the
        // layout.
        if (language.equals("English")) {
            series_banner.setTextSize(17);
        }
        else if (language.equals("Japanese")) {
            series_banner.setTextSize(14);
        }
    }

    /**
     * The listeners compare against the captured series parameter but redraw with the seriesNumber
     * field. They read the version fields at click time, so index changes take effect without
     * rewiring. Calling this again replaces the earlier listeners, because a view holds one
     * OnClickListener.
     */
    private void setupButtons(final int series) {

        // The third slot's logo and label exist in both layouts, so the pair matching the visible
        // layout is looked up by orientation.
        if (orientation == 0) {
            globeButton = (ImageButton)rootView.findViewById(R.id.dg1_r2_globe_button);
            systemLabel = (TextView)rootView.findViewById(R.id.dg1_r2_system);
        }
        else {
            globeButton = (ImageButton)rootView.findViewById(R.id.dg3_globe_button);
            systemLabel = (TextView)rootView.findViewById(R.id.dg3_system);
        }
        // Maps series and dq1Version to a game key. For series 0 and 1, an index outside 0–3
        // launches nothing; series 2 has a single game, whatever the index.
        dg1_globe.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    if (series == 0) {
                        if (dq1Version == 0) {
                            launchGame("dq1_nes");
                        }
                        else if (dq1Version == 1) {
                            launchGame("dq1_sfc");
                        }
                        else if (dq1Version == 2) {
                            launchGame("dq1_gb");
                        }
                        else if (dq1Version == 3) {
                            launchGame("dq1_aios");
                        }
                    }
                    else if (series == 1) {
                        if (dq1Version == 0) {
                            launchGame("dq4_nes");
                        }
                        else if (dq1Version == 1) {
                            launchGame("dq4_ps1");
                        }
                        else if (dq1Version == 2) {
                            launchGame("dq4_ds");
                        }
                        else if (dq1Version == 3) {
                            launchGame("dq4_aios");
                        }
                    }
                    else if (series == 2) {
                        launchGame("dq7_ps1");
                    }
                }
            }
        });
        // Advances the slot-1 index 0→1→2→3→0 for series 0 and 1; for series 2 the sound plays but
        // the index stays unchanged. It then redraws the labels and persists the indices so
        // loadTempState can restore them.
        dg1_system.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    EffectPlayer.playEffect(1, activity);
                    if (series == 0) {
                        if (dq1Version == 0) {
                            dq1Version = 1;
                        }
                        else if (dq1Version == 1) {
                            dq1Version = 2;
                        }
                        else if (dq1Version == 2) {
                            dq1Version = 3;
                        }
                        else if (dq1Version == 3) {
                            dq1Version = 0;
                        }
                    }
                    else if (series == 1) {
                        if (dq1Version == 0) {
                            dq1Version = 1;
                        }
                        else if (dq1Version == 1) {
                            dq1Version = 2;
                        }
                        else if (dq1Version == 2) {
                            dq1Version = 3;
                        }
                        else if (dq1Version == 3) {
                            dq1Version = 0;
                        }
                    }
                    updateSystemLabels(seriesNumber);
                    saveTempState();
                }
            }
        });
        // Slot 2 offers two versions in series 0, three in series 1 and two in series 2; an
        // unmatched index launches nothing.
        dg2_globe.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    if (series == 0) {
                        if (dq2Version == 0) {
                            launchGame("dq2_nes");
                        }
                        else if (dq2Version == 1) {
                            launchGame("dq2_sfc");
                        }
                    }
                    else if (series == 1) {
                        if (dq2Version == 0) {
                            launchGame("dq5_sfc");
                        }
                        else if (dq2Version == 1) {
                            launchGame("dq5_ds");
                        }
                        else if (dq2Version == 2) {
                            launchGame("dq5_aios");
                        }
                    }
                    else if (series == 2) {
                        if (dq2Version == 0) {
                            launchGame("dq8_ps2");
                        }
                        else if (dq2Version == 1) {
                            launchGame("dq8_aios");
                        }
                    }
                }
            }
        });
        // Cycle lengths match the launch listener above: 2, 3 and 2 for series 0, 1 and 2. Example
        // for series 1: index 2 wraps to 0.
        dg2_system.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    EffectPlayer.playEffect(1, activity);
                    if (series == 0) {
                        if (dq2Version == 0) {
                            dq2Version = 1;
                        }
                        else if (dq2Version == 1) {
                            dq2Version = 0;
                        }
                    }
                    else if (series == 1) {
                        if (dq2Version == 0) {
                            dq2Version = 1;
                        }
                        else if (dq2Version == 1) {
                            dq2Version = 2;
                        }
                        else if (dq2Version == 2) {
                            dq2Version = 0;
                        }
                    }
                    else if (series == 2) {
                        if (dq2Version == 0) {
                            dq2Version = 1;
                        }
                        else if (dq2Version == 1) {
                            dq2Version = 0;
                        }
                    }
                    updateSystemLabels(seriesNumber);
                    saveTempState();
                }
            }
        });
        // Uses the orientation-chosen globeButton. Series 0 and 1 have three versions, and series
        // 2 launches one game regardless of dq3Version.
        globeButton.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    if (series == 0) {
                        if (dq3Version == 0) {
                            launchGame("dq3_nes");
                        }
                        else if (dq3Version == 1) {
                            launchGame("dq3_sfc");
                        }
                        else if (dq3Version == 2) {
                            launchGame("dq3_gb");
                        }
                    }
                    else if (series == 1) {
                        if (dq3Version == 0) {
                            launchGame("dq6_sfc");
                        }
                        else if (dq3Version == 1) {
                            launchGame("dq6_ds");
                        }
                        else if (dq3Version == 2) {
                            launchGame("dq6_aios");
                        }
                    }
                    else if (series == 2) {
                        launchGame("dq9_ds");
                    }
                }
            }
        });
        // Three versions cycle for series 0 and 1; series 2 leaves dq3Version unchanged but still
        // redraws and saves.
        systemLabel.setOnClickListener(
            new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    EffectPlayer.playEffect(1, activity);
                    if (series == 0) {
                        if (dq3Version == 0) {
                            dq3Version = 1;
                        }
                        else if (dq3Version == 1) {
                            dq3Version = 2;
                        }
                        else if (dq3Version == 2) {
                            dq3Version = 0;
                        }
                    }
                    else if (series == 1) {
                        if (dq3Version == 0) {
                            dq3Version = 1;
                        }
                        else if (dq3Version == 1) {
                            dq3Version = 2;
                        }
                        else if (dq3Version == 2) {
                            dq3Version = 0;
                        }
                    }
                    updateSystemLabels(seriesNumber);
                    saveTempState();
                }
            }
        });
    }

    /**
     * Picks a label text and a logo drawable id for each slot from the language, the series and
     * the three version indices. It then sets the texts and fonts and loads each logo at a size
     * tiered by screen width.
     */
    private void updateSystemLabels(final int series) {

        String dg1Text = "";
        String dg2Text = "";
        String dg3Text = "";
        String lineBreak = "\n";
        // Below a width of 552, the platform name and year are joined by a space instead of a line
        // break, to keep each label on one line.
        if (screenWidth < 552) {
            lineBreak = " ";
        }
        // The ids stay 0 and the texts stay empty when the series is outside 0–2.
        int dg1Logo = 0;
        int dg2Logo = 0;
        int dg3Logo = 0;
        // In each slot, any index not matched falls to the final else and shows the index-0
        // version. The launch listeners, by contrast, do nothing for such an index.
        if (!language.equals("Japanese")) {
            if (series == 0) {
                if (dq1Version == 1) {
                    dg1Text = "SUPER FAMICOM" + lineBreak + "(1993)";
                    dg1Logo = R.drawable.dq1_sfc_logo;
                } else if (dq1Version == 2) {
                    dg1Text = "GAME BOY COLOR" + lineBreak + "(2000)";
                    dg1Logo = R.drawable.dw1_gb_logo;
                } else if (dq1Version == 3) {
                    dg1Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg1Logo = R.drawable.dq1_aios_logo_en;
                } else {
                    dg1Text = "NINTENDO" + lineBreak + "(1989)";
                    dg1Logo = R.drawable.dw1_nes_logo;
                }
                if (dq2Version == 1) {
                    dg2Text = "SUPER FAMICOM" + lineBreak + "(1993)";
                    dg2Logo = R.drawable.dq2_sfc_logo;
                } else {
                    dg2Text = "NINTENDO" + lineBreak + "(1990)";
                    dg2Logo = R.drawable.dw2_nes_logo;
                }
                if (dq3Version == 1) {
                    dg3Text = "SUPER FAMICOM" + lineBreak + "(1996)";
                    dg3Logo = R.drawable.dq3_sfc_logo;
                } else if (dq3Version == 2) {
                    dg3Text = "GAME BOY COLOR" + lineBreak + "(2000)";
                    dg3Logo = R.drawable.dw3_gb_logo;
                } else {
                    dg3Text = "NINTENDO" + lineBreak + "(1992)";
                    dg3Logo = R.drawable.dw3_nes_logo;
                }
            } else if (series == 1) {
                if (dq1Version == 1) {
                    dg1Text = "PLAYSTATION" + lineBreak + "(2001)";
                    dg1Logo = R.drawable.dq4_ps1_logo_jp;
                } else if (dq1Version == 2) {
                    dg1Text = "NINTENDO DS" + lineBreak + "(2008)";
                    dg1Logo = R.drawable.dq4_ds_logo_en;
                } else if (dq1Version == 3) {
                    dg1Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg1Logo = R.drawable.dq4_aios_logo_en;
                } else {
                    dg1Text = "NINTENDO" + lineBreak + "(1992)";
                    dg1Logo = R.drawable.dw4_nes_logo;
                }
                if (dq2Version == 1) {
                    dg2Text = "NINTENDO DS" + lineBreak + "(2009)";
                    dg2Logo = R.drawable.dq5_ds_logo_en;
                } else if (dq2Version == 2) {
                    dg2Text = "ANDROID / IOS" + lineBreak + "(2015)";
                    dg2Logo = R.drawable.dq5_aios_logo_en;
                } else {
                    dg2Text = "SUPER FAMICOM" + lineBreak + "(1992)";
                    dg2Logo = R.drawable.dq5_sfc_logo;
                }
                if (dq3Version == 1) {
                    dg3Text = "NINTENDO DS" + lineBreak + "(2011)";
                    dg3Logo = R.drawable.dq6_ds_logo_en;
                } else if (dq3Version == 2) {
                    dg3Text = "ANDROID / IOS" + lineBreak + "(2015)";
                    dg3Logo = R.drawable.dq6_ds_logo_en;
                } else {
                    dg3Text = "SUPER FAMICOM" + lineBreak + "(1995)";
                    dg3Logo = R.drawable.dq6_sfc_logo;
                }
            } else if (series == 2) {
                // In series 2, only slot 2 depends on its index; slots 1 and 3 are fixed.
                dg1Text = "PLAYSTATION" + lineBreak + "(2001)";
                dg1Logo = R.drawable.dw7_ps1_logo;
                if (dq2Version == 1) {
                    dg2Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg2Logo = R.drawable.dq8_aios_logo_en;
                } else {
                    dg2Text = "PLAYSTATION 2" + lineBreak + "(2005)";
                    dg2Logo = R.drawable.dq8_ps2_logo_en;
                }
                dg3Text = "NINTENDO DS" + lineBreak + "(2010)";
                dg3Logo = R.drawable.dq9_ds_logo_en;
            }
        }
        else {
            // Same structure as the branch above, but with this language's label texts, years and
            // logo resources.
            if (series == 0) {
                if (dq1Version == 1) {
                    dg1Text = "SUPER FAMICOM" + lineBreak + "(1993)";
                    dg1Logo = R.drawable.dq1_sfc_logo;
                } else if (dq1Version == 2) {
                    dg1Text = "GAME BOY COLOR" + lineBreak + "(1999)";
                    dg1Logo = R.drawable.dq1_gb_logo;
                } else if (dq1Version == 3) {
                    dg1Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg1Logo = R.drawable.dq1_gb_logo;
                } else {
                    dg1Text = "FAMICOM" + lineBreak + "(1986)";
                    dg1Logo = R.drawable.dq1_fc_logo;
                }
                if (dq2Version == 1) {
                    dg2Text = "SUPER FAMICOM" + lineBreak + "(1993)";
                    dg2Logo = R.drawable.dq2_sfc_logo;
                } else {
                    dg2Text = "FAMICOM" + lineBreak + "(1987)";
                    dg2Logo = R.drawable.dq2_fc_logo;
                }
                if (dq3Version == 1) {
                    dg3Text = "SUPER FAMICOM" + lineBreak + "(1996)";
                    dg3Logo = R.drawable.dq3_sfc_logo;
                } else if (dq3Version == 2) {
                    dg3Text = "GAME BOY COLOR" + lineBreak + "(1999)";
                    dg3Logo = R.drawable.dq3_gb_logo;
                } else {
                    dg3Text = "FAMICOM" + lineBreak + "(1988)";
                    dg3Logo = R.drawable.dq3_fc_logo;
                }
            }
            else if (series == 1) {
                if (dq1Version == 1) {
                    dg1Text = "PLAYSTATION" + lineBreak + "(2001)";
                    dg1Logo = R.drawable.dq4_ps1_logo_jp;
                } else if (dq1Version == 2) {
                    dg1Text = "NINTENDO DS" + lineBreak + "(2007)";
                    dg1Logo = R.drawable.dq4_ds_logo_jp;
                } else if (dq1Version == 3) {
                    dg1Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg1Logo = R.drawable.dq4_ds_logo_jp;
                } else {
                    dg1Text = "FAMICOM" + lineBreak + "(1990)";
                    dg1Logo = R.drawable.dq4_fc_logo;
                }
                if (dq2Version == 1) {
                    dg2Text = "NINTENDO DS" + lineBreak + "(2008)";
                    dg2Logo = R.drawable.dq5_ds_logo_jp;
                } else if (dq2Version == 2) {
                    dg2Text = "ANDROID / IOS" + lineBreak + "(2014)";
                    dg2Logo = R.drawable.dq5_ds_logo_jp;
                } else {
                    dg2Text = "SUPER FAMICOM" + lineBreak + "(1992)";
                    dg2Logo = R.drawable.dq5_sfc_logo;
                }
                if (dq3Version == 1) {
                    dg3Text = "NINTENDO DS" + lineBreak + "(2010)";
                    dg3Logo = R.drawable.dq6_ds_logo;
                } else if (dq3Version == 2) {
                    dg3Text = "ANDROID / IOS" + lineBreak + "(2015)";
                    dg3Logo = R.drawable.dq6_ds_logo;
                } else {
                    dg3Text = "SUPER FAMICOM" + lineBreak + "(1995)";
                    dg3Logo = R.drawable.dq6_sfc_logo;
                }
            }
            else if (series == 2) {
                dg1Text = "PLAYSTATION" + lineBreak + "(2000)";
                dg1Logo = R.drawable.dq7_ps1_logo;
                if (dq2Version == 1) {
                    dg2Text = "ANDROID / IOS" + lineBreak + "(2013)";
                } else {
                    dg2Text = "PLAYSTATION 2" + lineBreak + "(2004)";
                }
                // In this branch, both slot-2 versions share one logo; only the text differs.
                dg2Logo = R.drawable.dq8_ps2_logo_jp;
                dg3Text = "NINTENDO DS" + lineBreak + "(2009)";
                dg3Logo = R.drawable.dq9_ds_logo;
            }
        }
        dg1_system.setText(dg1Text);
        dg2_system.setText(dg2Text);
        // The third label is the orientation-chosen systemLabel, not a bound field.
        systemLabel.setText(dg3Text);
        FontManager.getInstance();
        dg1_system.setTypeface(FontManager.getTypeface(activity));
        FontManager.getInstance();
        dg2_system.setTypeface(FontManager.getTypeface(activity));
        FontManager.getInstance();
        systemLabel.setTypeface(FontManager.getTypeface(activity));
        // Logo size tiers by width, each upper bound exclusive; all tiers keep a 5:3 ratio except
        // the smallest, which is 80×40. Example: width 700 gives 200×120, and width 1080 falls to
        // the next tier, giving 400×240.
        int globeWidth;
        int globeHeight;
        if (screenWidth < 320) {
            globeWidth = 80;
            globeHeight = 40;
        } else if (screenWidth < 480) {
            globeWidth = 100;
            globeHeight = 60;
        } else if (screenWidth < 600) {
            globeWidth = 180;
            globeHeight = 108;
        } else if (screenWidth < 720) {
            globeWidth = 200;
            globeHeight = 120;
        } else if (screenWidth < 1080) {
            globeWidth = 300;
            globeHeight = 180;
        } else if (screenWidth < 1440) {
            globeWidth = 400;
            globeHeight = 240;
        } else {
            globeWidth = 500;
            globeHeight = 300;
        }
        // The same call chain runs for each slot, with that slot's drawable id, the tiered size,
        // ImageTransform.create() and the slot's logo button as the final argument.
        t.a(activity).a(dg1Logo).f().a(globeWidth, globeHeight).c().a(ImageTransform.create()).a(dg1_globe);
        t.a(activity).a(dg2Logo).f().a(globeWidth, globeHeight).c().a(ImageTransform.create()).a(dg2_globe);
        t.a(activity).a(dg3Logo).f().a(globeWidth, globeHeight).c().a(ImageTransform.create()).a(globeButton);
    }

    private void loadOptions() {

        // Must run before any text is drawn, since updateBanner and updateSystemLabels compare
        // language with equals.
        optionsPrefs = PrefsHelper.getPrefs("dq_options", activity);
        language = PrefsHelper.getLanguage(optionsPrefs);
    }

    private void saveGameState(String game) {

        // Stores the chosen game key and resets the stored play fields: new-game flag on, state
        // "STOPPED", position 0, and the world started, paused and finished flags cleared.
        // launchGame then reuses the tempsPrefs assigned here.
        tempsPrefs = PrefsHelper.getPrefs("dq_temps", activity);
        PrefsHelper.setGame(game, tempsPrefs);
        PrefsHelper.setNewGame(true, tempsPrefs);
        PrefsHelper.setPlayState("STOPPED", tempsPrefs);
        PrefsHelper.setPlayPosition(0, tempsPrefs);
        PrefsHelper.setWorldStarted(false, tempsPrefs);
        PrefsHelper.setWorldPaused(false, tempsPrefs);
        PrefsHelper.setWorldFinished(false, tempsPrefs);
    }

    private void saveTempState() {

        // The series is written with the indices so that loadTempState can tell whether the stored
        // indices belong to the series being shown.
        tempsPrefs = PrefsHelper.getPrefs("dq_temps", activity);
        PrefsHelper.setSeriesNumber(seriesNumber, tempsPrefs);
        PrefsHelper.setFirstGameVersion(dq1Version, tempsPrefs);
        PrefsHelper.setSecondGameVersion(dq2Version, tempsPrefs);
        PrefsHelper.setThirdGameVersion(dq3Version, tempsPrefs);
    }

    /**
     * The handler is static, created on the first request with the current activity, and reused
     * after that. postDelayed schedules the first run after refreshDelay, and refreshTask then
     * reposts itself; removeCallbacks breaks that chain.
     */
    private void setRefreshing(boolean doRefresh) {

        if (doRefresh) {
            if (handler == null) {
                handler = new RefreshHandler(activity);
            }
            handler.postDelayed(refreshTask, refreshDelay);
        }
        else if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    private void launchGame(String game) {

        // The click sound plays on every tap, but the launch block runs only while launched is
        // false, so repeated taps start one DQWorldView until onResume clears the flag. The
        // preferences are written before the host is notified and the activity is started.
        EffectPlayer.playEffect(1, activity);
        if (!launched) {
            EffectPlayer.playEffect(4, activity);
            saveTempState();
            saveGameState(game);
            invokeCallback();
            PrefsHelper.setReturnToMenu(false, tempsPrefs);
            launched = true;
            startActivity(new Intent(getContext(), DQWorldView.class));
        }
    }

    private void measureScreen() {

        // The orientation is read first because the width computation takes it as an argument.
        Display display = activity.getWindowManager().getDefaultDisplay();
        orientation = ScreenUtils.getOrientation(activity);
        screenWidth = ScreenUtils.getScreenWidth(ScreenUtils.getDisplaySize(display), orientation);
    }

    private Unbinder unbinder;
    private View rootView;

    /**
     * Slot 1 and slot 2 views are bound directly; the third slot has two layout variants and is
     * looked up in setupButtons.
     */
    @BindView(R.id.dg1_globe_button)
    ImageButton dg1_globe;

    @BindView(R.id.dg1_system)
    TextView dg1_system;

    @BindView(R.id.dg2_globe_button)
    ImageButton dg2_globe;

    @BindView(R.id.dg2_system)
    TextView dg2_system;

    @BindView(R.id.dg_menu_series_row_1_layout)
    FrameLayout series_row_1_layout;

    @BindView(R.id.dg_menu_row_2_layout)
    LinearLayout game_select_row_2;

    @BindView(R.id.dg3_menu_layout)
    TableLayout dg3_menu_layout;

    @BindView(R.id.dg_menu_series_text)
    TextView series_banner;

    /**
     * These point at the third slot's logo button and label in the layout variant chosen by
     * orientation, and are reassigned each time setupButtons runs.
     */
    private ImageButton globeButton;
    private TextView systemLabel;
    private FragmentActivity activity;
    /**
     * 0, 1 and 2 select a series. It is saved in the instance state and in "dq_temps" along with
     * the indices.
     */
    private int seriesNumber = 0;
    /**
     * Set by measureScreen. 0 selects the row layout and hides dg3_menu_layout; any other value
     * does the reverse.
     */
    private int orientation;
    private int screenWidth;

    private SharedPreferences optionsPrefs;
    private SharedPreferences tempsPrefs;

    private String language;
    /**
     * Every button listener checks this flag and ignores the tap while it is true.
     */
    private boolean locked = false;
    /**
     * Guards launchGame against starting more than one DQWorldView; onResume clears it.
     */
    private boolean launched = false;

    /**
     * One version index per slot, whose meaning depends on the series. These fields are shared by
     * the click listeners, the label drawing and the "dq_temps" preferences.
     */
    private int dq1Version = 0;
    private int dq2Version = 0;
    private int dq3Version = 0;
    /**
     * Static, so a single handler is shared by every instance of this fragment.
     */
    private static RefreshHandler handler;
    /**
     * Delay in milliseconds between language polls.
     */
    private int refreshDelay = 100;

    // Polls the language option and redraws the labels when it changes.
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The options are re-read on each run, and the banner and labels are redrawn only when
            // the language differs from the cached one. The task always reposts itself, so it
            // keeps running until onPause removes it.
            optionsPrefs = PrefsHelper.getPrefs("dq_options", activity);
            String curLanguage = PrefsHelper.getLanguage(optionsPrefs);
            if (!language.equals(curLanguage)) {
                language = curLanguage;
                updateBanner();
                updateSystemLabels(seriesNumber);
            }
            handler.postDelayed(this, refreshDelay);
        }
    };

    /**
     * A host activity that implements this gets refresh() once the fragment has set up its views,
     * and again just before each game launch.
     */
    public interface RefreshCallback {

        void refresh();
    }
}
