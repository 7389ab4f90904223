/*
 * Shows the credits screen, with header texts in English or Japanese taken from the saved language
 * and a layout adjusted to screen width and multi-window mode. onCreateView inflates and binds the
 * views, and onActivityCreated then stores the activity, reads preferences, styles and fills the
 * views, and calls the host. The host is reached through OnCreditsClosedListener, both once at
 * creation and again when the return button sets the returning flag in "dq_temps". Configuration
 * changes remeasure the screen and redo the layout, and onDestroyView releases the bound views.
 */
package com.prirelin.dragongeo.Fragments;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prirelin.dragongeo.R;
import com.prirelin.dragongeo.UI.FontManager;
import com.prirelin.dragongeo.audio.EffectPlayer;
import com.prirelin.dragongeo.data.PrefsHelper;
import com.prirelin.dragongeo.display.ScreenUtils;

public class DQCredits extends Fragment {

    /**
     * Returned by the bind in onCreateView and used in onDestroyView to null the view fields,
     * after which updateLayout must not run.
     */
    private Unbinder unbinder;

    @BindView(R.id.dg_dragon_geo_text) TextView dragon_geo_text_bar;
    @BindView(R.id.dg_developer_text) TextView developer_text_bar;
    @BindView(R.id.dg_legal_text) TextView legal_text;
    @BindView(R.id.dg_beta_testers_text) TextView beta_testers_text;
    @BindView(R.id.dg_cartographer_text) TextView cartographer_text;
    @BindView(R.id.dg_resources_text) TextView resources_text;
    @BindView(R.id.dg_developer_name_text) TextView developer_name_text;
    @BindView(R.id.dg_beta_testers_list) TextView beta_testers_list;
    @BindView(R.id.dg_beta_testers_list_2) TextView beta_testers_list_2;
    @BindView(R.id.dg_carto_name_1) TextView carto_name_1;
    @BindView(R.id.dg_carto_name_2) TextView carto_name_2;
    @BindView(R.id.dg_carto_name_3) TextView carto_name_3;
    @BindView(R.id.dg_resources_list) TextView resources_list;
    @BindView(R.id.dg_resources_list_2) TextView resources_list_2;
    @BindView(R.id.dg_copyright_notice) TextView copyright_notice;
    @BindView(R.id.return_button) Button returnBtn;

    /**
     * This spacer and the two containers below are hidden when the screen is narrow or in
     * multi-window mode.
     */
    @BindView(R.id.dg_credits_center_spacer_1) ImageView credits_center_spacer_1;

    @BindView(R.id.dg_dragon_geo_text_bar_layer) FrameLayout dragon_geo_text_bar_container;
    @BindView(R.id.dg_legal_text_bar) FrameLayout legal_text_bar_container;

    /**
     * Set in onActivityCreated. measureScreen, loadPreferences and notifyHost all read it, so they
     * only work from that point on.
     */
    private FragmentActivity activity;

    private String language;
    private SharedPreferences tempPreferences;

    private final boolean isActive = true;

    /**
     * Comes from ScreenUtils and is compared against 480 and 599 in updateLayout.
     */
    private int screenWidth;
    /**
     * Stays 0 until measureScreen runs; a value of 1 makes setTexts split the beta tester names
     * over two columns.
     */
    private int deviceType = 0;

    /**
     * The host activity implements this to be told when the credits are shown and when the user
     * presses return.
     */
    public interface OnCreditsClosedListener {
        void onCreditsClosed();
    }

    public DQCredits() {
    }

    public static DQCredits newInstance() {
        return new DQCredits();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dg_credits_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is stored first, because loadPreferences and updateLayout both depend on
        // it.
        activity = getActivity();
        loadPreferences();

        updateLayout();
        notifyHost();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null.
        unbinder.unbind();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Remeasures and reapplies the fonts, sizes and texts for the new configuration.
        updateLayout();
    }

    /**
     * If the host does not implement OnCreditsClosedListener, the cast throws, the exception is
     * ignored, and nothing is notified.
     */
    private void notifyHost() {
        try {
            OnCreditsClosedListener listener = (OnCreditsClosedListener) activity;
            listener.onCreditsClosed();
        } catch (ClassCastException ignored) {

        }
    }

    private void updateLayout() {
        // Runs first, because the width checks below use screenWidth and setTexts uses deviceType.
        measureScreen();

        dragon_geo_text_bar.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        legal_text.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        developer_text_bar.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        developer_name_text.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        beta_testers_text.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        beta_testers_list.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        beta_testers_list_2.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        cartographer_text.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        carto_name_1.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        carto_name_2.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        carto_name_3.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        resources_text.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        resources_list.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        resources_list_2.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        copyright_notice.setTypeface(FontManager.getInstance().getTypeface(getActivity()));

        if (screenWidth < 480) {
            credits_center_spacer_1.setVisibility(View.GONE);
            dragon_geo_text_bar_container.setVisibility(View.GONE);
            legal_text_bar_container.setVisibility(View.GONE);
        }

        if (screenWidth >= 480 && screenWidth < 599) {
            copyright_notice.setTextSize(10);
        }

        // isInMultiWindowMode exists only from API 24, and the version check short-circuits before
        // calling it on older systems.
        if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
            credits_center_spacer_1.setVisibility(View.GONE);
            dragon_geo_text_bar_container.setVisibility(View.GONE);
            legal_text_bar_container.setVisibility(View.GONE);
        }

        setupReturnButton();
        setTexts();
    }

    /**
     * The developer name is fixed. With deviceType 1, six tester names are split into two columns
     * of three; otherwise all six go into the first list and the second keeps its layout text.
     * Only "English" and "Japanese" change the headers, and Japanese also shrinks them. Any other
     * language leaves the headers as the layout defines them.
     */
    private void setTexts() {
        developer_name_text.setText("MARLOW");

        if (deviceType == 1) {
            beta_testers_list.setText("ALDERFOX\n" +
                    "BRIX\n" +
                    "GLIMMER");

            beta_testers_list_2.setText("B. MORROW\n" +
                    "EMBERWOLF\n" +
                    "HOLLOWAY");
        } else {
            beta_testers_list.setText("ALDERFOX\n" +
                    "B. MORROW\n" +
                    "BRIX\n" +
                    "EMBERWOLF\n" +
                    "GLIMMER\n" +
                    "HOLLOWAY");
        }

        if (language.equals("English")) {
            dragon_geo_text_bar.setText("DRAGON GEO");
            legal_text.setText("LEGAL");
            developer_text_bar.setText("DEVELOPER");
            cartographer_text.setText("CARTOGRAPHERS");
            beta_testers_text.setText("BETA TESTERS");
            resources_text.setText("RESOURCES");
            returnBtn.setText("RETURN");
        } else if (language.equals("Japanese")) {
            dragon_geo_text_bar.setText("ドラゴンジオ");
            legal_text.setText("著作権");
            developer_text_bar.setText("プログラマ");
            cartographer_text.setText("地図製作者");
            beta_testers_text.setText("ベータ テスター");
            resources_text.setText("資源");
            returnBtn.setText("戻る");

            dragon_geo_text_bar.setTextSize(18);
            legal_text.setTextSize(18);
            developer_text_bar.setTextSize(12);
            cartographer_text.setTextSize(12);
            beta_testers_text.setTextSize(12);
            resources_text.setTextSize(12);
            returnBtn.setTextSize(12);
        }
    }

    private void measureScreen() {
        // deviceType is computed before the width because getScreenWidth takes it as an argument.
        Display display = activity.getWindowManager().getDefaultDisplay();
        deviceType = ScreenUtils.getDeviceType(activity);

        screenWidth = ScreenUtils.getScreenWidth(ScreenUtils.getDisplaySize(display), deviceType);
    }

    private void loadPreferences() {
        // "dq_options" gives the language; "dq_temps" is kept for the flag written on return.
        SharedPreferences preferences = PrefsHelper.getPreferences("dq_options", activity);

        tempPreferences = PrefsHelper.getPreferences("dq_temps", activity);

        language = PrefsHelper.getLanguage(preferences);
    }

    /**
     * Called from every updateLayout, and each call replaces the previous click listener instead
     * of adding another.
     */
    private void setupReturnButton() {
        returnBtn.setTypeface(FontManager.getInstance().getTypeface(getActivity()));
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnPressed();
            }
        });
    }

    private void onReturnPressed() {
        EffectPlayer.playSoundEffect(1, activity);
        // The flag is saved before notifying, so the host can already read it inside
        // onCreditsClosed.
        PrefsHelper.setReturningFromFragment(true, tempPreferences);
        notifyHost();
    }
}
