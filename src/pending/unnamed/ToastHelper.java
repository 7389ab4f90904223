package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.StatFs;

import com.prirelin.dragongeo.Activities.DQSplash;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Static helpers used across the app, plus instance methods that update FutureBase and WaitNode
 * fields through the updaters in FutureFields.
 */
public abstract class ToastHelper {

    /**
     * Both markers carry the tag 2, so that byte alone does not tell them apart.
     */
    public static final StateMarker REMOVED_TASK = new StateMarker("REMOVED_TASK", (byte) 2);
    public static final StateMarker CLOSED_EMPTY = new StateMarker("CLOSED_EMPTY", (byte) 2);
    public static final StringBuilder SHARED_BUILDER = new StringBuilder();

    // A fiftieth of the disk size, kept between 5 MB and 50 MB
    public static long getCacheSize(File directory) {
        long size = 5242880L;
        // StatFs throws IllegalArgumentException for an unusable path; the 5 MB default then
        // stands.
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            // The cast to long comes before the multiply, so large disks do not overflow int. A 16
            // GB disk gives about 328 MB and is cut to 50 MB; a 100 MB disk gives 2 MB and is
            // raised to 5 MB.
            size = (long) statFs.getBlockCount() * statFs.getBlockSize() / 50L;
        } catch (IllegalArgumentException e) {
        }

        return Math.max(Math.min(size, 52428800L), 5242880L);
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(
                    StringBuilders.withInt(radix, "radix ", " was not in valid range ").append(new NumberRange(2, 36, 1)).toString()
            );
        }
    }

    /**
     * Null streams are ignored and close failures are swallowed, so callers never see an
     * IOException here.
     */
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
                // Comparing upper case and then the lower case of those results also matches
                // characters whose case mappings are not symmetric.
                char upperFirst = Character.toUpperCase(first);
                char upperSecond = Character.toUpperCase(second);
                if (upperFirst == upperSecond) {
                    return true;
                }

                if (Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
                    matches = true;
                }
            }

            return matches;
        }
    }

    public static int getBitmapSize(Bitmap bitmap) {
        int byteCount = bitmap.getByteCount();
        if (byteCount >= 0) {
            return byteCount;
        } else {
            // A negative count is logged; if the log call returns, 0 is reported so callers never
            // get a negative size.
            Logger3.errorWithValue(bitmap, "Negative size: ");
            return 0;
        }
    }

    public static void saveErrorAndRestart(Activity activity, String error) {
        // Mode 0 is the private mode. The error text is applied before the error-mode flag, each
        // in its own edit.
        SharedPreferences preferences = activity.getSharedPreferences("dq_temps", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("dq_error", error);
        editor.apply();
        editor = preferences.edit();
        editor.putBoolean("dq_error_mode", true);
        editor.apply();
        // apply updates the in-memory preferences at once, so the splash screen sees both values
        // even before they reach disk.
        activity.startActivityForResult(new Intent(activity, DQSplash.class), 0);
        activity.finish();
    }

    public static final int computeHash(TypeDescriptor descriptor, TypeDescriptor[] typeParameters) {
        // Throws NullPointerException when typeParameters is null.
        typeParameters.getClass();
        int result = descriptor.getName().hashCode() * 31 + Arrays.hashCode(typeParameters);

        int remaining;
        int namesHash = 1;
        // Counts down but reads indices 0 up to count-1, so names are hashed in element order;
        // null names add 0.
        for (remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            String name = descriptor.getElement(descriptor.getElementCount() - remaining).getName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }

        int kindsHash = 1;
        for (remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            DescriptorKind kind = descriptor.getElement(descriptor.getElementCount() - remaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }

        // Combines name plus parameters, then element names, then element kinds, each step times
        // 31; changing this order changes every hash.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static ValueFlow newBufferedSource(FlowBlock block) {
        DefaultContext context = DefaultContext.INSTANCE;
        BlockFlow flow = new BlockFlow();
        flow.block = block;
        flow.context = context;
        return flow;
    }

    public static BlockWrapper newSourceWrapper(FlowBlock block) {
        block.getClass();
        return new BlockWrapper(block);
    }

    public static boolean isCacheHeader(String header) {
        if (header == null) {
            return false;
        } else {
            // Splits on the first space only, so any text after the first word stays in the second
            // part.
            String[] parts = header.split(" ", 2);
            // "CACHE" matches whatever follows it. Null, a single other word, or a second part
            // that is not the number 304 all give false.
            if ("CACHE".equals(parts[0])) {
                return true;
            } else if (parts.length == 1) {
                return false;
            } else {
                try {
                    if ("CONDITIONAL_CACHE".equals(parts[0]) && Integer.parseInt(parts[1]) == 304) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                }

                return false;
            }
        }
    }

    public static int hashInt(int value) {
        // Multiply, rotate left by 15 bits, multiply again. The long product is cut back to int,
        // keeping its low 32 bits, the same as an int multiply.
        int mixed = value * -862048943;
        return (int) ((long) Integer.rotateLeft(mixed, 15) * 461845907L);
    }

    public static final HttpResponse rebuildResponse(HttpResponse response) {
        // Throws NullPointerException when response is null.
        response.getClass();
        HttpResponseBuilder builder = response.newBuilder();
        // The new body keeps only the media type and length of the original; the original body is
        // not placed on the returned response.
        builder.body = new DetachedContent(response.body.mediaType(), response.body.length());
        return builder.build();
    }

    public static final String joinNames(TypeDescriptor descriptor) {
        // Gives the descriptor name, then the indices 0 to count-1 passed through MultiFunction,
        // joined with ", " inside parentheses.
        return CollectionText.join(LogHelper.until(0, descriptor.getElementCount()), ", ", descriptor.getName() + '(', ")", new MultiFunction(descriptor, (byte) 4), 24);
    }

    public static ScriptValue toJsonValue(Object value) {
        // Null maps to ScriptValue.NULL here, while fromEntity maps a null entity to UNDEFINED.
        if (value == null) {
            return ScriptValue.NULL;
        } else if (value instanceof String) {
            String text = (String) value;
            // Strings are interned through StringPool only while it is enabled.
            return new StringValue(StringPool.enabled ? (String) StringPool.pool.intern(text) : text);
        } else {
            ScriptValue result;
            if (value instanceof Double) {
                result = new NumberValue((Double) value);
            } else if (value instanceof Long) {
                // Long and Integer both become doubles; longs beyond 2^53 in magnitude are
                // rounded.
                Double number = ((Long) value).doubleValue();
                result = new NumberValue(number);
            } else if (value instanceof Integer) {
                Double number = ((Integer) value).doubleValue();
                result = new NumberValue(number);
            } else if (value instanceof Boolean) {
                result = new BooleanValue((Boolean) value);
            } else if (value instanceof Map) {
                MapValue mapValue = new MapValue();
                Map map = (Map) value;
                for (Object key : map.keySet()) {
                    // Each value is converted before its key is checked, so values under null keys
                    // are still converted, then dropped. Non-String keys are stored under their
                    // toString.
                    ScriptValue converted = toJsonValue(map.get(key));
                    if (key != null) {
                        if (!(key instanceof String)) {
                            key = key.toString();
                        }
                        mapValue.put((String) key, converted);
                    }
                }
                result = mapValue;
            } else {
                if (!(value instanceof List)) {
                    // Any other type, including arrays and sets, is rejected; if the log call
                    // returns, null is returned.
                    Logger2.illegalArgument("Invalid value type");
                    return null;
                }

                ListValue listValue = new ListValue();
                for (Object item : (List) value) {
                    ScriptValue converted = toJsonValue(item);
                    // Appends at the current length, keeping list order.
                    listValue.set(listValue.length(), converted);
                }
                result = listValue;
            }

            return result;
        }
    }

    public static ScriptValue fromEntity(ScriptEntity entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        } else {
            // Types are shifted by one, so entity types 2 to 5 map to string, number, boolean and
            // call; anything else is rejected.
            switch (entity.getType() - 1) {
                case 1:
                    if (!entity.hasStringValue()) {
                        // A string entity without a value becomes EMPTY, while missing numbers and
                        // booleans become values holding null.
                        return ScriptValue.EMPTY;
                    }

                    String text = entity.getStringValue();
                    return new StringValue(StringPool.enabled ? (String) StringPool.pool.intern(text) : text);
                case 2:
                    if (!entity.hasNumberValue()) {
                        return new NumberValue(null);
                    }

                    return new NumberValue(entity.getNumberValue());
                case 3:
                    if (!entity.hasBooleanValue()) {
                        return new BooleanValue(null);
                    }

                    return new BooleanValue(entity.getBooleanValue());
                case 4:
                    List children = entity.getChildren();
                    ArrayList converted = new ArrayList<>();
                    for (ScriptEntity child : (List<ScriptEntity>) children) {
                        // Children are converted recursively in order; a null child becomes
                        // UNDEFINED.
                        converted.add(fromEntity(child));
                    }

                    return new CallValue(entity.getName(), converted);
                default:
                    Logger2.illegalArgument("Unknown type found. Cannot convert entity");
                    return null;
            }
        }
    }

    // Retries while the field still holds the expected value
    public boolean casValue(FutureBase future, Object expected, Object update) {
        Object current;
        do {
            // compareAndSet compares references, not equals(). False comes back only after a
            // different reference has been read from the field.
            if (FutureFields.VALUE_UPDATER.compareAndSet(future, expected, update)) {
                return true;
            }

            current = FutureFields.VALUE_UPDATER.get(future);
        } while (current == expected);

        return false;
    }

    public boolean casNext(FutureBase future, WaitNode expected, WaitNode update) {
        Object current;
        do {
            // Same retry rule as casValue, on the waiters field.
            if (FutureFields.WAITERS_UPDATER.compareAndSet(future, expected, update)) {
                return true;
            }

            current = FutureFields.WAITERS_UPDATER.get(future);
        } while (current == expected);

        return false;
    }

    public ListenerNode takeWaiters(FutureBase future) {
        ListenerNode listeners = ListenerNode.REMOVED;
        // getAndSet leaves REMOVED in the field, so only the first caller gets the real list;
        // later callers get REMOVED.
        listeners = (ListenerNode) FutureFields.LISTENERS_UPDATER.getAndSet(future, listeners);
        return listeners;
    }

    public WaitNode takeNext(FutureBase future) {
        WaitNode waiters = WaitNode.REMOVED;
        // Same exchange as takeWaiters, on the waiters field: the previous waiters go to one
        // caller only.
        waiters = (WaitNode) FutureFields.WAITERS_UPDATER.getAndSet(future, waiters);
        return waiters;
    }

    public void setNextLazy(WaitNode node, WaitNode next) {
        // lazySet is an ordered store that other threads may see later than a volatile write.
        FutureFields.NEXT_UPDATER.lazySet(node, next);
    }

    public void setThreadLazy(WaitNode node, Thread thread) {
        FutureFields.THREAD_UPDATER.lazySet(node, thread);
    }

}
