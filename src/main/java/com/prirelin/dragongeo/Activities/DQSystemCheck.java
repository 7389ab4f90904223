/*
 * Runs the startup checks that sit between the splash and the title screen, sharing the dq_options
 * preferences with DQSplash. onCreate reads the language and screen size, inflates the layout and
 * checks that the needed views exist. When a network with capabilities and a browser-capable VIEW
 * intent are both available, it shows the progress bar and queues an app version request with a
 * PayloadHolder callback; otherwise it calls runStartupChecks directly. runStartupChecks first
 * settles GDPR consent, then on the first launch probes RAM and EGL pbuffer width to store a
 * graphics mode and show its dialog, and otherwise opens DQTitleScreen. The navigatedToTitle flag
 * makes onPause finish the activity.
 */
package com.prirelin.dragongeo.Activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import unnamed.CoroutineErrors;
import unnamed.SystemCheckBinding;
import unnamed.TypefaceManager;
import unnamed.FlowUtils;
import unnamed.AppVersionApi;
import unnamed.ErrorLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.PreferenceReader;
import unnamed.ViewIdConstants;
import unnamed.LayoutIds;
import unnamed.MessageBuilder;
import unnamed.TaggedWrapper;
import unnamed.BackPressCallback;
import unnamed.PackageNameResolver;
import unnamed.PayloadHolder;
import unnamed.DialogClickListener;
import unnamed.DialogBinding;
import unnamed.StartupThread;
import unnamed.InsetsApplier;
import unnamed.ExceptionReporter;

//Runs startup checks before showing the title screen.
public class DQSystemCheck extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Language read from dq_options by PreferenceReader.getLanguage and passed to every prompt
     * dialog.
     */
    public String dialogInfo;
    public SharedPreferences prefs;
    public String blogUrl = "https://www.app-studio.example/blog/apps/dragon-geo/";
    public DialogBinding dialogFactory;
    /**
     * Its payload is cast to AppVersionApi in onCreate to request the app versions.
     */
    public final TaggedWrapper updateManager = TaggedWrapper.createApi();
    public SystemCheckBinding binding;
    /**
     * navigatedToTitle is set just before the title screen starts and makes onPause finish this
     * activity; initialLaunch defaults to true when the key is unset.
     */
    public boolean lowRamDevice = false, navigatedToTitle = false, initialLaunch;
    /**
     * Computed in onCreate before the layout is built and passed to the dialog factory.
     */
    public int screenSize;

    //region Startup checks
    public final void runStartupChecks(boolean isRetry) {
        //FIREBASE_ANALYTICS_CODE_START
        if (!prefs.getBoolean("dq_gdpr_consent_request", false)) {
            // This branch runs until dq_gdpr_consent_request is stored as true. In the EU case the
            // GDPR_NOTICE dialog is shown and the method returns without setting the flag here.
            boolean isEU = ExceptionReporter.isEu(this);
            if (isEU) {
                StartupThread gdprDialog = new StartupThread(this, "GDPR_NOTICE");
                gdprDialog.start();
                showDialog("GDPR_NOTICE");
                return;
            }
            //Consent is assumed when the consent request is not displayed.
            MessageBuilder.putBoolean(prefs, "dq_gdpr_consent", true);

            // apply updates the in-memory value at once, so the recursive call below reads the
            // flag as true and moves on to the graphics checks instead of recursing again.
            SharedPreferences.Editor eptr = prefs.edit();
            eptr.putBoolean("dq_gdpr_consent_request", true);
            eptr.apply();
            //Set firebase if consent assumed.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

            // isRetry is passed as false, so the graphics StartupThread can still start.
            runStartupChecks(false);
            return;
        }
        //FIREBASE_ANALYTICS_CODE_END

        if (initialLaunch) {
            //region Detect low ram devices and lower appropriate quality settings
            //records whether the device supports large textures.
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Low RAM alone forces graphics mode 0 below, whatever the GPU reports.
            lowRamDevice = activityManager.isLowRamDevice();
            if (lowRamDevice)
                MessageBuilder.putBoolean(prefs, "dq_low_ram", true);

            //test maximum supported texture size
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY); // get Display
            // Initialize the Display
            int[] version = new int[2];
            egl.eglInitialize(dpy, version);
            // initialize a config array
            int configsCount[] = new int[1];
            // The first call, with a null array, only reports how many configs exist; the second
            // fills an array of that size.
            egl.eglGetConfigs(dpy, null, 0, configsCount);
            EGLConfig configs[] = new EGLConfig[configsCount[0]];
            egl.eglGetConfigs(dpy, configs, configs.length, configsCount);
            int textSize[] = new int[1];
            int max = 0;
            // result only sets the loop count to configsCount. configIndex walks configs in step,
            // and max keeps the largest EGL_MAX_PBUFFER_WIDTH; with widths 2048, 4096 and 8192,
            // max ends at 8192.
            int result[] = new int[configsCount[0]];
            int configIndex = 0;
            for (int ignored : result) {
                egl.eglGetConfigAttrib(dpy, configs[configIndex],
                        EGL10.EGL_MAX_PBUFFER_WIDTH, textSize);
                max = textSize[0] > max ? textSize[0] : max;
                configIndex++;
            }
            // The display is released before the threshold test; a max below 4096, such as 2048,
            // stores dq_texture_support as false.
            egl.eglTerminate(dpy); //see if texture size support is 4096.
            boolean gpuHighPerformance = false;
            if (max < 4096) {
                MessageBuilder.putBoolean(prefs, "dq_texture_support", false);
            } else {
                MessageBuilder.putBoolean(prefs, "dq_texture_support", true);
                gpuHighPerformance = true;
            }

            // Mode codes are 0 for low RAM, 1 when the largest pbuffer width is under 4096, and 2
            // otherwise. The matching GRAPHICS_ key also picks the dialog.
            String graphicsThemeKey;
            if (lowRamDevice) {
                graphicsThemeKey = "GRAPHICS_LOW";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("dq_graphics_mode", 0);
                editor.apply();
            } else if (!gpuHighPerformance) {
                graphicsThemeKey = "GRAPHICS_MEDIUM";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("dq_graphics_mode", 1);
                editor.apply();
            } else {
                graphicsThemeKey = "GRAPHICS_HIGH";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("dq_graphics_mode", 2);
                editor.apply();
            }

            // On a retry the StartupThread is not started again, but the dialog is still shown.
            if (!isRetry) {
                StartupThread gfxDialog = new StartupThread(this, graphicsThemeKey);
                gfxDialog.start();
            }
            showDialog(graphicsThemeKey);
        } else {
            // Set before leaving, so the onPause that follows startActivity finishes this
            // activity; finish is also called directly.
            navigatedToTitle = true;
            Intent i = new Intent(DQSystemCheck.this, DQTitleScreen.class);
            startActivity(i);
            finish();
        }
    }

    public final void showDialog(String dialogType) {
        Dialog dialog = dialogFactory.createPromptDialog(this, screenSize, dialogType, dialogInfo);
        // The dialog cannot be dismissed by back or by outside taps, so one of its buttons must be
        // used.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button button1 = dialog.findViewById(ViewIdConstants.dialog_button_1);
        Button button2 = dialog.findViewById(ViewIdConstants.dialog_button_2);
        TableLayout container = dialog.findViewById(ViewIdConstants.dialog_button_2_container);

        // Only APP_UPDATE and GDPR_NOTICE keep the second button's container, so the graphics
        // dialogs show a single button.
        if (!dialogType.equals("APP_UPDATE") && !dialogType.equals("GDPR_NOTICE")) {
            container.setVisibility(View.GONE);
        }

        // Both listeners share the dialog type and the dialog, and differ only in the byte tag 0
        // or 1 for the first or second button.
        button1.setOnClickListener(new DialogClickListener(DQSystemCheck.this, dialogType, dialog, (byte) 0));
        button2.setOnClickListener(new DialogClickListener(DQSystemCheck.this, dialogType, dialog, (byte) 1));

        dialog.show();
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        //region Back Button Code
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 0));
        //endregion

        //region Preferences Code
        prefs = getSharedPreferences("dq_options", MODE_PRIVATE);
        // Defaults to true, so a missing key counts as the first launch and runs the graphics
        // checks.
        initialLaunch = prefs.getBoolean("dq_initial_launch", true);
        //endregion

        dialogInfo = PreferenceReader.getLanguage(prefs);
        dialogFactory = new DialogBinding();

        Display display = getWindowManager().getDefaultDisplay();
        int currentOrientation = FlowUtils.orientationIndex(DQSystemCheck.this);
        // Measured before the layout, so showDialog has it even when runStartupChecks runs during
        // onCreate.
        screenSize = FlowUtils.coordinate(FlowUtils.size(display), currentOrientation);

        View rootView = getLayoutInflater().inflate(LayoutIds.dg_system_check_activity, null, false);
        FrameLayout view = (FrameLayout) rootView;
        // missingId tracks the lookup in progress, so the error after the block names the absent
        // view.
        int missingId = ViewIdConstants.dg_loading_progress_bar;
        findViews:
        {
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, missingId);
            if (loadingBar == null) break findViews;
            missingId = ViewIdConstants.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, missingId);
            if (versionText == null) break findViews;

            binding = new SystemCheckBinding(view, loadingBar, versionText, (byte) 6);
            setContentView(view);

            //region App specific code
            ViewCompat.setOnApplyWindowInsetsListener(view, new CoroutineErrors((byte) 19));
            ViewCompat.requestApplyInsets(view);
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
            if (rootInsets != null) InsetsApplier.applyInsets(view, rootInsets);

            TextView version = (TextView) binding.versionText;
            String appVersion = "1.42";
            version.setText(appVersion);
            version.setTypeface(TypefaceManager.getInstance().getTypeface(this));

            //Check for app updates when a network is available.
            ConnectivityManager cmr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // With no active network, or one that reports no capabilities, the version request is
            // skipped and the checks run at once.
            if (cmr.getActiveNetwork() == null || cmr.getNetworkCapabilities(cmr.getActiveNetwork()) == null) {
                runStartupChecks(false);
                //Still must proceed to program since app can be launched without internet connection.
                return;
            }

            Uri blog = Uri.parse("https://www.app-studio.example/blog/apps/dragon-geo/");
            Intent webIntent = new Intent(Intent.ACTION_VIEW, blog);

            // The version request is made only when some installed app can open a web VIEW intent;
            // otherwise the checks run directly.
            if (webIntent.resolveActivity(getPackageManager()) != null) {
                // Show loading bar
                ProgressBar pBar1 = (ProgressBar) binding.loadingProgress;
                // The bar is shown and the version request is queued with a PayloadHolder that
                // holds this activity; runStartupChecks is not called from this path.
                pBar1.setVisibility(View.VISIBLE);

                ((AppVersionApi) updateManager.payload).fetchAppVersions()
                        .enqueue(new PayloadHolder(this, (byte) 7));
            } else {
                runStartupChecks(false);
            } //endregion
            return;
        }
        // Reached only when a lookup breaks out of findViews.
        ErrorLog.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Looks up dg_asset_check_activity_layout by id; findViewById gives null if the layout has
        // no view with that id.
        View backgroundView = findViewById(ViewIdConstants.dg_asset_check_activity_layout);
        PackageNameResolver.recycleBackground(backgroundView, DQSystemCheck.this);
    }

    //Lifecycle state used to tell if activity should finish onPause for user workflow
    @Override
    public void onPause() {
        super.onPause();
        // A pause before the title screen starts leaves this activity alive; after that, the pause
        // finishes it.
        if (navigatedToTitle)
            finish();
    }
}
