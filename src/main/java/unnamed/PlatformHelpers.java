/*
 * Stateless static wrappers that each forward one call to a Java or Android platform API and
 * return or throw whatever that call does: creating directory trees, reading a color's alpha,
 * formatting a date as ISO year-month-day, unreflecting a method for special invocation, viewing
 * an instant at UTC, releasing audio focus and turning on StrictMode unbuffered IO detection.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class PlatformHelpers {


    public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
        Files.createDirectories(path, attributes);
    }

    public static float getAlpha(Color color) {
        // Index 3 is the alpha component for a color in an RGB model, where alpha is stored last.
        return color.getComponent(3);
    }

    public static String formatIsoDate(LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static MethodHandle findSpecialMethodHandle(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // AppVersionApi is the special caller, so the lookup needs private access to it or
        // unreflectSpecial throws IllegalAccessException.
        return lookup.unreflectSpecial(method, AppVersionApi.class);
    }

    public static OffsetDateTime toUtcOffset(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
