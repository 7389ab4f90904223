/*
 * Exercises the startup update check of DQSystemCheck and the APPS list of DQTitleScreen against a
 * MockWebServer on loopback, whose address reaches the app through the dragongeo.api.base system
 * property. Each test queues JSON app lists built with app() and answer(), builds an activity,
 * then polls the main looper with await() or openApps() until the asynchronous answer is handled,
 * and checks the dialog shown or the activity started next. setUp and tearDown clear
 * TaggedWrapper.cachedInstance so each test's client is built for its own server port. The package
 * manager is given a fake browser, and tests remove it to reach the no-browser branches.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirelin.dragongeo.Activities.DQSystemCheck;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import unnamed.TaggedWrapper;
import unnamed.ViewIdConstants;

/** The update check on start and the app list against a version server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class VersionServerJobsTest {
    /**
     * The address the fake browser is registered for in setUp; updateCheckBranches removes it to
     * reach the update check's no-browser case.
     */
    private static final String BLOG = "https://www.app-studio.example/blog/apps/dragon-geo/";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Gives every data source a 1000 ms duration so that ShadowMediaPlayer has media info for
        // whatever sounds the activities play.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = new MockWebServer();
        // Port 0 lets the system pick a free port; the URL built on the next line carries that
        // port, so start() must come first.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        // The request path asserted in newerVersionOffersUpdate, /app/api/v1/appVersion.json,
        // shows that the app appends its relative paths to this base.
        System.setProperty("dragongeo.api.base", server.url("/app/api/").toString());
        TaggedWrapper.cachedInstance = null; // the client is cached per process: build it for this server
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so these options are in place before any activity is
        // built; the English language is what the text matches below depend on.
        app.getSharedPreferences("dq_options", 0).edit().putBoolean("dq_initial_launch", false)
                .putBoolean("dq_gdpr_consent_request", true).putString("dq_language", "English").commit();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "test.browser";
        browser.activityInfo.name = "Browser";
        // Two addresses get the same browser: the tests remove the first to reach the update
        // check's no-browser case and the second to reach the app list's.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(BLOG)), browser);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.app-maker.example/blog/apps/dragon-geo/")), browser);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("dragongeo.api.base");
        TaggedWrapper.cachedInstance = null;
    }

    /**
     * Builds one app record with no escaping of id. Name, versionName and webUrl all derive from
     * code: app("com.c", 31, 1, false, true) gives "App 31", "v31" and a webUrl ending in
     * /apps/31/, which appListOpensLink expects as the opened link.
     */
    private static String app(String id, int code, int min, boolean force, boolean show) {
        return "{\"applicationId\":\"" + id + "\",\"name\":\"App " + code + "\",\"versionName\":\"v" + code
                + "\",\"versionCode\":" + code + ",\"minVersionCode\":" + min + ",\"forceUpdate\":" + force
                + ",\"showApp\":" + show + ",\"apkUrl\":null,\"webUrl\":\"http://127.0.0.1/apps/" + code + "/\"}";
    }

    /**
     * Each call queues exactly one response, served to the next request in order; with no records
     * the body is "[]", the empty-list case.
     */
    private void answer(String... apps) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("[" + String.join(",", apps) + "]"));
    }

    private static DQSystemCheck startCheck() {
        // Reset first so that dialog() cannot pick up a dialog left over from an earlier start.
        ShadowDialog.reset();
        return Robolectric.buildActivity(DQSystemCheck.class).setup().get();
    }

    /** Idles the main looper until the server's answer has been handled: a dialog, or the next screen (returned). */
    private static Intent await(Activity activity) throws InterruptedException {
        // At most 100 rounds, each sleeping 20 ms so the HTTP thread can answer, then running 50
        // ms of main-looper time for the posted callback: about 2 s of real time. A null result
        // means either a dialog showed or nothing happened, and callers tell these apart with
        // dialog().
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || dialog() != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Only a showing dialog counts, so one dismissed earlier reads as null.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static String text(Dialog d) {
        return ((TextView) d.findViewById(ViewIdConstants.dg_dialog_text)).getText().toString();
    }

    /** A newer version on the server shows APP_UPDATE; UPDATE opens the app's link. */
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        // Version code 44 gives the optional update, while the quiet cases in updateCheckBranches
        // show that 43 and 40 give none.
        answer(app("com.prirelin.dragongeo", 44, 1, false, false));
        DQSystemCheck check = startCheck();
        await(check);
        Dialog d = dialog();
        assertTrue(text(d).contains("update is available"));
        // takeRequest with a timeout returns null rather than blocking if no request arrived.
        assertEquals("/app/api/v1/appVersion.json", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // Button 1 is UPDATE: it opens the record's webUrl with ACTION_VIEW and finishes the check
        // screen.
        d.findViewById(ViewIdConstants.dialog_button_1).performClick();
        Intent open = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/apps/44/", open.getDataString());
        assertTrue(check.isFinishing());
    }

    /** Update check branches: SKIP, forced, same/older version, empty list, server error, no answer, no browser, no network. */
    @Test
    public void updateCheckBranches() throws Exception {
        answer(app("com.prirelin.dragongeo", 44, 1, false, false));
        DQSystemCheck check = startCheck();
        await(check);
        // Button 2 is SKIP, which continues to the title screen.
        dialog().findViewById(ViewIdConstants.dialog_button_2).performClick();
        assertEquals(DQTitleScreen.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());

        // forced by flag or by minVersionCode: one button only
        for (String forced : new String[] {app("com.prirelin.dragongeo", 44, 1, true, false),
                app("com.prirelin.dragongeo", 44, 44, false, false)}) {
            // The other app's record comes first with higher codes and forceUpdate set, so the
            // check must choose the record by applicationId, not by position. The second forced
            // record has forceUpdate false but minVersionCode 44, above the installed version,
            // which forces the update too.
            answer(app("com.other", 99, 99, true, true), forced);
            check = startCheck();
            await(check);
            assertTrue(text(dialog()).contains("required"));
            assertEquals(View.GONE, dialog().findViewById(ViewIdConstants.dialog_button_2_container).getVisibility());
        }

        // same or older version, an empty list, a server error: on to the title, no dialog
        String[][] quiet = {{app("com.prirelin.dragongeo", 43, 1, true, false)},
                {app("com.prirelin.dragongeo", 40, 1, false, false)}, {}, null};
        // null stands for the HTTP 500 case. The first record pairs version 43 with forceUpdate
        // true and still passes quietly: the flag has no effect without a newer version.
        for (String[] apps : quiet) {
            if (apps == null) {
                server.enqueue(new MockResponse().setResponseCode(500));
            } else {
                answer(apps);
            }
            check = startCheck();
            Intent next = await(check);
            assertNull(dialog());
            assertEquals(DQTitleScreen.class.getName(), next.getComponent().getClassName());
        }
        // One request for SKIP, two for the forced cases and four for the quiet ones: 7.
        assertEquals(7, server.getRequestCount());
        // After shutdown the connection fails, and await() still finds the title screen started.
        server.shutdown(); // no answer at all: on to the title
        check = startCheck();
        assertEquals(DQTitleScreen.class.getName(), await(check).getComponent().getClassName());

        // no browser: no request, on to the title
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(BLOG)), "test.browser");
        // No await(): without a browser the title screen is already started by the end of setup(),
        // with no server round trip.
        check = startCheck();
        assertNotNull(shadowOf(check).getNextStartedActivity());
        // no network: no request, on to the title
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .clearAllNetworks();
        check = startCheck();
        assertNotNull(shadowOf(check).getNextStartedActivity());
        // Still 7, so neither the no-browser nor the no-network start made a request.
        assertEquals(7, server.getRequestCount());
    }

    private DQTitleScreen openApps() throws InterruptedException {
        // The initial idle runs the title screen's startup work; the reset after it ensures
        // dialog() later only sees dialogs opened from the apps tab.
        DQTitleScreen title = Robolectric.buildActivity(DQTitleScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.reset();
        title.findViewById(ViewIdConstants.apps_button).performClick();
        View loading = null; // shown until the server's answer is handled
        // loading starts as null, which forces at least one round, since the container may not be
        // found until the click is handled. The loop then stops once the container is no longer
        // visible, or after 100 rounds.
        for (int i = 0; i < 100 && (loading == null || loading.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            loading = title.findViewById(ViewIdConstants.dg_loading_progress_bar_container);
        }
        return title;
    }

    /** The APPS tab lists the apps marked to show; a tap asks, YES opens the app's link. */
    @Test
    public void appListOpensLink() throws Exception {
        // Only the records with showApp true are listed, in server order: com.a then com.c, so row
        // 1 is "App 31".
        answer(app("com.a", 20, 1, false, true), app("com.b", 9, 1, false, false), app("com.c", 31, 1, false, true));
        DQTitleScreen title = openApps();
        RecyclerView list = title.findViewById(ViewIdConstants.dg_app_recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("App 31", ((TextView) row.findViewById(ViewIdConstants.app_info_name)).getText().toString());
        row.performClick();
        assertTrue(text(dialog()).contains("download"));
        dialog().findViewById(ViewIdConstants.dialog_button_1).performClick();
        Intent open = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/apps/31/", open.getDataString());
    }

    /** App list branches: without a browser a tap only tells; an empty list, a server error or no answer say so. */
    @Test
    public void appListNoBrowserEmptyAndErrors() throws Exception {
        // Only the second address loses its browser, so the update-check address is untouched and
        // only the app list sees no browser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-maker.example/blog/apps/dragon-geo/")), "test.browser");
        answer(app("com.a", 20, 1, false, true));
        DQTitleScreen title = openApps();
        ((RecyclerView) title.findViewById(ViewIdConstants.dg_app_recyclerview)).getChildAt(0).performClick();
        Dialog d = dialog();
        assertTrue(text(d).contains("does not have a web browser"));
        // The no-browser notice has a single OK button, which only dismisses the dialog and starts
        // nothing.
        assertEquals(View.GONE, d.findViewById(ViewIdConstants.dialog_button_2_container).getVisibility());
        d.findViewById(ViewIdConstants.dialog_button_1).performClick();
        assertFalse(d.isShowing());
        assertNull(shadowOf(title).getNextStartedActivity());

        // Three failures in turn: a list whose only record is hidden (empty after filtering), an
        // HTTP 500, and on the third round a server that is shut down. All three are expected to
        // show the same "NO APPLICATIONS FOUND" screen.
        answer(app("com.b", 9, 1, false, false));
        server.enqueue(new MockResponse().setResponseCode(500));
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                server.shutdown();
            }
            title = openApps();
            assertEquals(View.GONE, title.findViewById(ViewIdConstants.dg_app_recyclerview).getVisibility());
            TextView none = title.findViewById(ViewIdConstants.dq_app_error_text);
            assertEquals("NO APPLICATIONS FOUND", none.getText().toString());
            assertEquals(View.VISIBLE, title.findViewById(ViewIdConstants.dq_app_error_text_full_container).getVisibility());
        }
    }
}
