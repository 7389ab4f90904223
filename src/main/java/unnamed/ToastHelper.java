/*
 * Collects independent static helpers that keep no state: sizing a disk cache from the size of a
 * filesystem, closing streams quietly, comparing characters with optional case folding, recording
 * an error and restarting through the splash activity, classifying whitespace, recognizing
 * cache-served response headers, and scrambling integers for hashing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.StatFs;

import com.prirelin.dragongeo.Activities.DQSplash;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ToastHelper {

    public static final StringBuilder SHARED_BUILDER = new StringBuilder();

    // A fiftieth of the disk size, kept between 5 MB and 50 MB
    public static long getCacheSize(File directory) {
        long size = 5242880L;
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            // Block count is widened to long before multiplying, so large disks do not overflow
            // int; a 100 GB disk gives about 2 GB, clamped to 50 MB, while an
            // IllegalArgumentException from StatFs leaves the 5 MB starting value.
            size = (long) statFs.getBlockCount() * statFs.getBlockSize() / 50L;
        } catch (IllegalArgumentException e) {
        }

        return Math.max(Math.min(size, 52428800L), 5242880L);
    }

    public static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }

        try {
            stream.close();
        } catch (IOException e) {
        }
    }

    public static final boolean regionMatchesChar(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        } else {
            boolean matches = false;
            if (ignoreCase) {
                char upperFirst = Character.toUpperCase(first);
                char upperSecond = Character.toUpperCase(second);
                if (upperFirst == upperSecond) {
                    return true;
                }

                // Lowercasing the uppercased forms catches characters whose uppercase forms differ
                // but whose lowercase forms agree.
                if (Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
                    matches = true;
                }
            }

            return matches;
        }
    }

    public static void saveErrorAndRestart(Activity activity, String error) {
        // The error text is applied before the error-mode flag, each in its own edit.
        SharedPreferences preferences = activity.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dq_error", error);
        editor.apply();
        editor = preferences.edit();
        editor.putBoolean("dq_error_mode", true);
        editor.apply();
        // Launches the splash activity with request code 0, then finishes the calling activity.
        activity.startActivityForResult(new Intent(activity, DQSplash.class), 0);
        activity.finish();
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // isSpaceChar adds no-break spaces, which isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean isCacheHeader(String header) {
        if (header == null) {
            return false;
        } else {
            // The header splits at the first space only, so "CACHE 200" matches by its first word,
            // "CONDITIONAL_CACHE 304" matches through the not-modified code, and
            // "CONDITIONAL_CACHE 200" or a non-numeric code returns false.
            String[] parts = header.split(" ", 2);
            if ("CACHE".equals(parts[0])) {
                return true;
            } else if (parts.length == 1) {
                return false;
            } else {
                try {
                    if ("CONDITIONAL_CACHE".equals(parts[0]) && Integer.parseInt(parts[1]) == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                }

                return false;
            }
        }
    }

    public static int hashInt(int value) {
        // Multiplies, rotates left by 15 bits and multiplies again; the long product truncated to
        // int equals plain int multiplication.
        int mixed = value * -862048943;
        return (int) ((long) Integer.rotateLeft(mixed, 15) * 461845907L);
    }


}
