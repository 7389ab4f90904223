/*
 * Robolectric tests of the launch sequence. Each test builds the splash or the system-check
 * activity directly and reads the Intent Robolectric recorded for the next activity, instead of
 * letting it start, then builds the next screen from that Intent by hand. The checks are steered
 * through shadowed device facts (network, SIM country, low-RAM flag, EGLContext pbuffer width,
 * default Locale) and through the two preference stores. The tests then assert which dialogs
 * appear, which keys are stored and the state of the Firebase collection switches. tearDown puts
 * back the static values the tests change.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirelin.dragongeo.Activities.DQSplash;
import com.prirelin.dragongeo.Activities.DQSystemCheck;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import java.util.Locale;
import javax.microedition.khronos.egl.EGLContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.ToastHelper;
import unnamed.ViewIdConstants;

/**
 * The start: DQSplash -> DQSystemCheck -> its dialogs -> DQTitleScreen. There is no
 * active network, so the system check skips the update check by its own offline path.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * JUnit creates a new instance for every test, so these fields refer to that test's
     * application and its option store.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences options = app.getSharedPreferences("dq_options", 0);

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Every test starts with the default network inactive.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    @After
    public void tearDown() {
        // Resets the static width to 4096. That is the value that, with no low-RAM flag, gives
        // HIGH and texture support, so later tests see that result again.
        EGLContext.maxPbufferWidth = 4096;
        // The language test changes the process-wide default locale, so it is restored here.
        Locale.setDefault(Locale.US);
    }

    /** Runs the splash for waitMs of real time and returns the screen it started, if any. */
    private static Intent next(ActivityController<DQSplash> splash, long waitMs) throws InterruptedException {
        Thread.sleep(waitMs);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private static void click(int button) {
        // After the click, a new dialog may become the latest one, so dialogText reads whatever
        // dialog followed.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIdConstants.dg_dialog_text)).getText().toString();
    }

    @Test
    public void firstLaunchShowsGraphicsDialogAndNoticeThenTitle() throws Exception {
        // Nothing is stored yet, so this is an initial launch.
        ActivityController<DQSplash> splash = Robolectric.buildActivity(DQSplash.class).setup();
        TextView version = splash.get().findViewById(ViewIdConstants.version_text);
        assertEquals("1.42", version.getText().toString());
        assertEquals(View.VISIBLE, splash.get().findViewById(ViewIdConstants.dg_copyright_notice).getVisibility());
        // After 2000 ms the splash has started the system check.
        Intent check = next(splash, 2000);
        assertEquals(DQSystemCheck.class.getName(), check.getComponent().getClassName());

        // Building from the recorded Intent gives the system check the same extras the splash put
        // in it.
        DQSystemCheck system = Robolectric.buildActivity(DQSystemCheck.class, check).setup().get();
        // The first dialog reports HIGH, from the default 4096 width and no low-RAM flag. Its OK
        // leads to the second dialog, and that OK starts the title and finishes the check.
        assertTrue(dialogText().contains("set to HIGH"));
        click(ViewIdConstants.dialog_button_1);
        assertTrue(dialogText().contains("handle HIGH"));
        click(ViewIdConstants.dialog_button_1);
        assertEquals(DQTitleScreen.class.getName(), shadowOf(system).getNextStartedActivity().getComponent().getClassName());
        assertTrue(system.isFinishing());
        // Mode 2 is the HIGH mode stored by the check.
        assertEquals(2, options.getInt("dq_graphics_mode", -1));
    }

    @Test
    public void laterLaunchGoesStraightToTitle() throws Exception {
        // Consent has already been requested and this is not an initial launch, so no dialog
        // should appear at all.
        options.edit().putBoolean("dq_initial_launch", false).putBoolean("dq_gdpr_consent_request", true).commit();
        Intent check = next(Robolectric.buildActivity(DQSplash.class).setup(), 2000);
        DQSystemCheck system = Robolectric.buildActivity(DQSystemCheck.class, check).setup().get();
        // getLatestDialog returns null only when no dialog has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DQTitleScreen.class.getName(), shadowOf(system).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedErrorShowsOnNextSplashForFiveSecondsThenClears() throws Exception {
        DQSplash first = Robolectric.buildActivity(DQSplash.class).setup().get();
        // Stores the message and restarts the splash, as the recorded Intent shows.
        ToastHelper.saveErrorAndRestart(first, "TEST ERROR 42");
        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(DQSplash.class.getName(), restart.getComponent().getClassName());

        ActivityController<DQSplash> splash = Robolectric.buildActivity(DQSplash.class, restart).setup();
        TextView code = splash.get().findViewById(ViewIdConstants.dg_error_code);
        assertEquals("TEST ERROR 42", code.getText().toString());
        assertEquals(View.VISIBLE, splash.get().findViewById(ViewIdConstants.dg_error_notice_container).getVisibility());
        assertEquals(View.GONE, splash.get().findViewById(ViewIdConstants.dg_copyright_notice).getVisibility());
        // The error-mode flag in temps is false once the splash is showing the error.
        assertFalse(app.getSharedPreferences("dq_temps", 0).getBoolean("dq_error_mode", false));
        // After 1500 ms nothing has started. After a further 4500 ms (6000 ms in all) the system
        // check has started, later than the 2000 ms of a normal launch.
        assertNull(next(splash, 1500));
        assertEquals(DQSystemCheck.class.getName(), next(splash, 4500).getComponent().getClassName());
    }

    @Test
    public void languageIsGuessedFromLocaleOnlyOnInitialLaunch() {
        Locale.setDefault(Locale.JAPAN);
        // Running the splash once stores the guessed language: the Japan locale gives "Japanese"
        // and the UK locale gives "English". The second run still guesses, so these runs leave the
        // initial-launch state in place.
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertEquals("Japanese", options.getString("dq_language", null));
        Locale.setDefault(Locale.UK);
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertEquals("English", options.getString("dq_language", null));

        // A later launch keeps the language the user chose.
        options.edit().putBoolean("dq_initial_launch", false).commit();
        Locale.setDefault(Locale.JAPAN);
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertEquals("English", options.getString("dq_language", null));
    }

    @Test
    public void euConsentNoticeAnswersSetCollectionAndOutsideEuConsentIsAssumed() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A "de" SIM country brings up the consent notice; a "us" country, used further down, does
        // not.
        shadowOf(telephony).setSimCountryIso("de");
        String[] keys = {"dq_crash_reporting_mode", "dq_gdpr_consent", "dq_gdpr_consent_request"};
        for (int button : new int[] {ViewIdConstants.dialog_button_1, ViewIdConstants.dialog_button_2}) {
            // Button 1 accepts and button 2 declines.
            boolean ok = button == ViewIdConstants.dialog_button_1;
            // Clearing the options makes each round an initial launch. Setting both collection
            // switches to the opposite of the expected result proves the answer is what set them.
            options.edit().clear().commit();
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!ok);
            FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(!ok);
            Robolectric.buildActivity(DQSystemCheck.class).setup();
            assertTrue(dialogText().contains("crash analytics"));
            click(button);
            for (String key : keys) {
                // Accepting stores true for all three keys. Declining stores false for reporting
                // and consent but true for the request key, because the question was asked either
                // way. The default of !ok makes a missing key fail.
                assertEquals(key, ok || key.endsWith("request"), options.getBoolean(key, !ok));
            }
            assertEquals(ok, FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled);
            assertEquals(ok, FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);
            // After the consent answer, the graphics dialog follows.
            assertTrue(dialogText().contains("set to HIGH"));
        }

        shadowOf(telephony).setSimCountryIso("us");
        options.edit().clear().commit();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(false);
        Robolectric.buildActivity(DQSystemCheck.class).setup();
        // Outside the EU the first dialog is already the graphics one. Consent is stored as given
        // and requested, and both collection switches are turned on.
        assertTrue(dialogText().contains("set to HIGH"));
        assertTrue(options.getBoolean("dq_gdpr_consent", false) && options.getBoolean("dq_gdpr_consent_request", false));
        assertTrue(FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled && FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);
    }

    @Test
    public void graphicsModeFollowsLowRamThenPbufferWidth() {
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Each row holds the low-RAM flag, the pbuffer width, the expected mode and the label. Low
        // RAM wins even at 4096 and gives 0 LOW; 2048 gives 1 MEDIUM; 4096 gives 2 HIGH.
        Object[][] cases = {{true, 4096, 0, "LOW"}, {false, 2048, 1, "MEDIUM"}, {false, 4096, 2, "HIGH"}};
        for (Object[] c : cases) {
            options.edit().clear().commit();
            shadowOf(activityManager).setIsLowRamDevice((Boolean) c[0]);
            EGLContext.maxPbufferWidth = (Integer) c[1];
            Robolectric.buildActivity(DQSystemCheck.class).setup();
            assertEquals(c[2], options.getInt("dq_graphics_mode", -1));
            assertTrue(dialogText().contains("set to " + c[3]));
            assertEquals(c[0], options.getBoolean("dq_low_ram", false));
            // Texture support is stored true only for the 4096 width.
            assertEquals(c[1].equals(4096), options.getBoolean("dq_texture_support", false));
        }
    }

    @Test
    public void splashTurnsCollectionOffInErrorModeOrWithoutConsent() {
        SharedPreferences temps = app.getSharedPreferences("dq_temps", 0);
        // Consent already requested and no error: the splash turns both switches on from off.
        options.edit().putBoolean("dq_gdpr_consent_request", true).commit();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(false);
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertTrue(FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled && FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);

        // Error mode turns both off even though consent was given.
        temps.edit().putBoolean("dq_error_mode", true).commit();
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertFalse(FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled || FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);

        // Without the consent request the splash turns both off, even though they started on.
        options.edit().putBoolean("dq_gdpr_consent_request", false).commit();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(true);
        Robolectric.buildActivity(DQSplash.class).setup().stop();
        assertFalse(FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled || FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);
    }
}
