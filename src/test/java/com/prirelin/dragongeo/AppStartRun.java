/*
 * Walks the launch chain one screen at a time: each pass builds the activity named by the last
 * started intent, lets it settle, takes a picture, then polls until it starts another activity,
 * clicking through any dialog on the way. At most eight screens are visited.
 */
package com.prirelin.dragongeo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric and follows the
 * app from screen to screen up to the title screen, printing each screen and, where native
 * graphics loads (-Dstart on x86_64 turns it on), saving a PNG of each under target/start/.
 * Not part of the default test run; `mvn -B test -Dstart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStartRun {
    /**
     * Pictures are taken only in native graphics mode; otherwise save returns at once and only the
     * printed screen names remain.
     */
    private static final boolean PNG = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
    /**
     * Numbers saved pictures in the order taken, so the first picture of a screen named X is
     * 1-X.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // Host setup: Robolectric's MediaPlayer needs media info for each data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The first screen is whatever the manifest marks as the launcher, and its intent is also
        // passed as the activity's start intent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // The walk ends after eight screens, or earlier once a screen starts nothing, since intent
        // is then null.
        for (int step = 0; step < 8 && intent != null; step++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            System.out.println("[start] screen: " + activity.getClass().getSimpleName());
            settle();
            save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            intent = null;
            // Each screen gets 200 ticks of a 50 ms sleep plus 100 ms of looper time: about 10 s
            // of wall time and 20 s of main-looper time.
            for (int tick = 0; tick < 200 && intent == null; tick++) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("[start] dialog on " + activity.getClass().getSimpleName());
                    save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                    View ok = dialog.findViewById(unnamed.ViewIdConstants.dialog_button_1);
                    // A dialog without that button breaks out with intent still null, which ends
                    // the whole walk, not just this screen.
                    if (ok == null) {
                        break;
                    }
                    ok.performClick();
                }
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // A started intent with no component also ends the walk, since the next class cannot
            // be named.
            if (intent != null && intent.getComponent() != null) {
                screen = Class.forName(intent.getComponent().getClassName());
            } else {
                intent = null;
            }
        }
    }

    /** Lets Picasso's background decodes reach the views before a picture is taken. */
    private static void settle() throws InterruptedException {
        // Six rounds of 50 ms sleep and 100 ms of looper time, 300 ms and 600 ms in total.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private void save(View root, String name) throws Exception {
        // Skips views that were never laid out, since Bitmap.createBitmap rejects a zero width or
        // height.
        if (!PNG || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + (++shot) + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png);
    }
}
