package com.prirelin.dragongeo.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.SplashBinding;
import unnamed.CoroutineErrors;
import unnamed.TypefaceManager;
import unnamed.FlowUtils;
import unnamed.ErrorLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.DrawableIds;
import unnamed.PreferenceReader;
import unnamed.ViewIdConstants;
import unnamed.LayoutIds;
import unnamed.DelayedNavigator;
import unnamed.StringIds;
import unnamed.BackPressCallback;
import unnamed.PackageNameResolver;
import unnamed.PreloadTask;
import unnamed.DebugHelper;
import unnamed.InsetsApplier;

public class DQSplash extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public SharedPreferences prefs;
    public SplashBinding binding;
    /**
     * One coordinate of the default display size, chosen by FlowUtils.coordinate from the
     * orientation index; it picks the image resize tier in onCreate.
     */
    public int screenSize;
    /**
     * Starts at 1000 and is set to 5000 only when error mode is on.
     */
    public short splashDelay = 1000;
    /**
     * errorMode comes from dq_temps and the other three from dq_options in onCreate, which
     * replaces these initial values.
     */
    public boolean errorMode = false, initialLaunch, crashReportingMode = true, gdprConsentRequest = false;
    public String errorMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        //region Back Button Code
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
        //endregion

        //region Preferences Code
        PreferenceReader.initPreferences("dq_options", false, this);
        // The same "dq_options" file is read by DQSystemCheck.
        prefs = getSharedPreferences("dq_options", MODE_PRIVATE);
        // Missing keys fall back to crash reporting on, initial launch true and consent request
        // not yet made.
        crashReportingMode = prefs.getBoolean("dq_crash_reporting_mode", true);
        initialLaunch = prefs.getBoolean("dq_initial_launch", true);
        gdprConsentRequest = prefs.getBoolean("dq_gdpr_consent_request", false);

        SharedPreferences prefTemps = getSharedPreferences("dq_temps", MODE_PRIVATE);
        // With no stored error, the message is the text NOT AVAILABLE and error mode stays off;
        // both values are read before initPreferences is called on dq_temps.
        errorMessage = prefTemps.getString("dq_error", "NOT AVAILABLE");
        errorMode = prefTemps.getBoolean("dq_error_mode", false);
        PreferenceReader.initPreferences("dq_temps", true, this);
        //endregion

        if (errorMode || !crashReportingMode || !gdprConsentRequest) {
            // Collection stays off if any one of these holds: error mode, crash reporting off, or
            // the consent request not yet made. A fresh install, where dq_gdpr_consent_request is
            // still false, therefore starts with both collectors off.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        }

        // When this activity is not the root of its task and was not started from the launcher, it
        // closes at once, so a second splash is not stacked over a running task; the preference
        // reads and collection settings above have already run by then.
        if (!isTaskRoot()
                && !getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return;
        }

        View rootView = getLayoutInflater().inflate(LayoutIds.dg_splash, null, false);
        // Each lookup sets missingId first, so a break out of the block leaves it naming the view
        // that was not found.
        int missingId = ViewIdConstants.dg_copyright_notice;
        findViews:
        {
            TextView copyrightNotice = ViewBindings.findChildViewById(rootView, missingId);
            if (copyrightNotice == null) break findViews;
            missingId = ViewIdConstants.dg_copyright_notice_container;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIdConstants.dg_error_code;
            TextView errorCode = ViewBindings.findChildViewById(rootView, missingId);
            if (errorCode == null) break findViews;
            missingId = ViewIdConstants.dg_error_code_container;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIdConstants.dg_error_notice_1;
            TextView errorNotice1 = ViewBindings.findChildViewById(rootView, missingId);
            if (errorNotice1 == null) break findViews;
            missingId = ViewIdConstants.dg_error_notice_2;
            TextView errorNotice2 = ViewBindings.findChildViewById(rootView, missingId);
            if (errorNotice2 == null) break findViews;
            missingId = ViewIdConstants.dg_error_notice_container;
            LinearLayout errorNoticeContainer = ViewBindings.findChildViewById(rootView, missingId);
            if (errorNoticeContainer == null) break findViews;
            missingId = ViewIdConstants.dg_error_notice_container_sub;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIdConstants.dg_splash_container;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIdConstants.dg_splash_image;
            ImageView splashImage = ViewBindings.findChildViewById(rootView, missingId);
            if (splashImage == null) break findViews;
            FrameLayout view = (FrameLayout) rootView;
            missingId = ViewIdConstants.dg_splash_layout_center;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIdConstants.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, missingId);
            if (versionText == null) break findViews;

            // Reached only when every lookup succeeded; the containers checked above are only
            // tested for presence, and just these eight views are kept in the binding.
            binding = new SplashBinding(view, copyrightNotice, errorCode, errorNotice1, errorNotice2,
                    errorNoticeContainer, splashImage, versionText);
            setContentView(view);


            //region Graphics / content loading
            ViewCompat.setOnApplyWindowInsetsListener(view, new CoroutineErrors((byte) 19));
            // Insets are requested for the listener and, when root insets are already available,
            // also applied once directly.
            ViewCompat.requestApplyInsets(view);
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
            if (rootInsets != null) InsetsApplier.applyInsets(view, rootInsets);

            if (!errorMode) {
                //Preloads these items when app launches.
                ArrayList<Integer> splashList = new ArrayList<>();
                splashList.add(StringIds.dq_select);
                splashList.add(StringIds.dq_curse);
                splashList.add(StringIds.dq_confirmation);
                splashList.add(StringIds.dq_warp);
                splashList.add(StringIds.dq_stairs);
                splashList.add(StringIds.dq_block);
                splashList.add(StringIds.dq_treasure);

                if (getApplicationContext() != null && !splashList.isEmpty()) {
                    // The shared DebugHelper instance is created if needed, and initItems runs
                    // only while soundEffects is still null, so a later launch in the same process
                    // reuses what was loaded before PreloadTask is queued with the seven ids.
                    DebugHelper.ensureInstance();
                    if (DebugHelper.instance.soundEffects == null) {
                        DebugHelper.instance.initItems();
                    }
                    DebugHelper.instance.execute(new PreloadTask(splashList, this, (byte) 0));
                }
            }

            Display display = getWindowManager().getDefaultDisplay();
            int currentOrientation = FlowUtils.orientationIndex(DQSplash.this);
            screenSize = FlowUtils.coordinate(FlowUtils.size(display), currentOrientation);

            //region Language check code
            if (initialLaunch) { //Best guess at what language a user might want the app show them.
                //Try and guess what language the user might want
                String userLanguage = Locale.getDefault().getLanguage();
                String japanese = "日本語";

                // Runs only on the first launch: a locale language of ja stores Japanese, while
                // any other, for example fr, stores English. Later launches keep whatever
                // dq_language holds.
                if (userLanguage.equals(japanese) || userLanguage.equals("Japanese") || userLanguage.equals("ja")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("dq_language", "Japanese");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("dq_language", "English");
                    editor.apply();
                }
            }
            //endregion

            int backgroundID = DrawableIds.dg_splash_image;

            TextView ver = (TextView) binding.versionText;
            String appVersion = "1.42";
            ver.setText(appVersion);
            ver.setTypeface(TypefaceManager.getInstance().getTypeface(this));

            if (errorMode) { //Error mode: shows the stored error instead of the copyright notice.
                // Error mode raises splashDelay from its 1000 default to 5000.
                splashDelay = 5000;

                TextView notice1 = (TextView) binding.copyrightNotice;
                notice1.setVisibility(View.GONE);
                LinearLayout errorContainer = (LinearLayout) binding.errorNoticeContainer;
                errorContainer.setVisibility(View.VISIBLE);

                backgroundID = DrawableIds.dg_error_image; //error background image is different.
                TextView error = (TextView) binding.errorCode;
                error.setText(errorMessage);
                error.setTypeface(TypefaceManager.getInstance().getTypeface(this));

                TextView noticeError1 = (TextView) binding.errorNotice1;
                noticeError1.setTypeface(TypefaceManager.getInstance().getTypeface(this));

                TextView noticeError2 = (TextView) binding.errorNotice2;
                noticeError2.setTypeface(TypefaceManager.getInstance().getTypeface(this));
            } else {
                TextView notice = (TextView) binding.copyrightNotice;
                notice.setTypeface(TypefaceManager.getInstance().getTypeface(this));
            }

            //resize images based on screen size.
            if (screenSize < 480) {
                // There are three size tiers: below 480 the image is fit to 138 by 138, from 1080
                // up to 552 by 554, and in between it loads at its own size. onlyScaleDown keeps
                // Picasso from enlarging a source that is smaller than the target. For example, a
                // screenSize of 320 takes this branch and 720 the last one.
                RequestCreator builder = Picasso.with(this).load(backgroundID);
                builder.resize(138, 138);
                builder.onlyScaleDown();
                builder.config(Bitmap.Config.ARGB_8888);
                // A null callback means load results are not reported back to this activity.
                builder.into((ImageView) binding.splashImage, null);
            } else if (screenSize >= 1080) {
                RequestCreator builder = Picasso.with(this).load(backgroundID);
                builder.resize(552, 554);
                builder.onlyScaleDown();
                builder.config(Bitmap.Config.ARGB_8888);
                builder.into((ImageView) binding.splashImage, null);
            } else {
                RequestCreator builder = Picasso.with(this).load(backgroundID);
                builder.config(Bitmap.Config.ARGB_8888);
                builder.into((ImageView) binding.splashImage, null);
            }
            //endregion

            DelayedNavigator delayedNavigator = new DelayedNavigator(DQSplash.this, (byte) 0);
            // The DelayedNavigator is started only on the success path, and the return skips the
            // missing-view error below.
            delayedNavigator.start();
            return;
        }
        // Reached only after a break from findViews; missingId is turned into its resource name
        // for the message.
        ErrorLog.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Looks up dg_splash_layout by id instead of through the binding; findViewById gives null
        // if the layout has no view with that id, and the result is passed on as is.
        View backgroundView = findViewById(ViewIdConstants.dg_splash_layout);
        PackageNameResolver.recycleBackground(backgroundView, DQSplash.this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Finishing on every stop keeps the splash out of the back stack, so returning to the app
        // does not show it again.
        finish(); // other items done onDestroy call.
    }
}
