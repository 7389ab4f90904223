// The library members of the R8-merged class unnamed.HexCodec, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/HexCodec.java).

// ---- HexCodec.java lines 21-85 of the first commit ----
    public static final ByteValueHolder BYTE_ONE = new ByteValueHolder((byte) 1);

    /**
     * On a mismatch the thrown ClassCastException names func's runtime class and the expected
     * type. For example, a Function object checked against arity 3 resolves to 1, which differs
     * from 3, so it fails with "<class> cannot be cast to kotlin.jvm.functions.Function3".
     */
    public static void checkFunctionArity(
            int arity,
            Object func) {
        // Passes only when func is a FunctionMarker whose arity matches; ArityFunction reports its
        // own arity, the fixed-arity types map to 0 through 4, and any other marker counts as -1
        // and always fails. A null func always passes.
        if (func != null && (!(func instanceof FunctionMarker) || ((func instanceof ArityFunction
                ? ((ArityFunction) func).getArity()
                : func instanceof NullaryFunction ? 0
                : func instanceof Function ? 1
                : func instanceof BinaryFunction ? 2
                : func instanceof Function3 ? 3
                : func instanceof QuaternaryFunction ? 4
                : -1) != arity))) {
            // The message names the Kotlin function type of the expected arity, for example arity
            // 2 gives "kotlin.jvm.functions.Function2".
            String str = CountryCodes.concatNumber(arity, "kotlin.jvm.functions.Function");
            // func is non-null here, because the guard only enters this block when func != null.
            String name = func.getClass().getName();
            ClassCastException classCastException = new ClassCastException(
                    CountryCodes.concat(name, " cannot be cast to ", str));
            // The stack trace is sanitized with this class's name before throwing, so frames from
            // this helper are trimmed from what callers see.
            ExceptionReporter.sanitizeStackTrace(classCastException,
                    HexCodec.class.getName());
            // The exception object that was sanitized is the one thrown, so callers catch a
            // ClassCastException.
            throw classCastException;
        }
    }

    /**
     * Fails through CoroutineErrors.failArgument with the message when the condition is false.
     */
    public static void requireCondition(String message, boolean condition) {
        if (condition) return;
        CoroutineErrors.failArgument(message);
    }

    /**
     * Unlike requireCondition, a false condition fails through AssertionHelper.fail and carries no
     * message.
     */
    public static void requireTrue(boolean condition) {
        if (condition) return;
        AssertionHelper.fail();
    }

    /**
     * Looper identity is compared, so handler must be non-null. The check passes only on the
     * thread that owns the handler's looper.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        // Throws unless the caller runs on the handler's own looper thread; a thread without a
        // looper also fails.
        if (myLooper != handler.getLooper()) {
            String str;
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                // No looper on the calling thread, so there is no thread name to report.
                str = "null current looper";
            }
            String name = handler.getLooper().getThread().getName();
            // String.valueOf turns a null name into "null", so reading the length cannot throw on
            // a missing name.
            int length = String.valueOf(name).length();
            // Capacity is only a size hint for the message; the 35 covers the fixed text around
            // the two names.
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + (length + 35) + 1);
            StringBuilders.appendAll(sb, "Must be called on ", name, " thread, but got ", str);
            // For a handler on main called from a thread named pool-1, the message reads "Must be
            // called on main thread, but got pool-1."
            throw new IllegalStateException(sb.append(".").toString());
        }
    }


// ---- HexCodec.java lines 97-137 of the first commit ----
    /**
     * Empty and null strings are both rejected.
     */
    public static void checkNotEmpty(String str) {
        // TextUtils.isEmpty treats null and length 0 alike, so a whitespace-only string such as "
        // " passes.
        if (!TextUtils.isEmpty(str)) return;
        CoroutineErrors.failArgument("Given String is empty or null");
    }

    /**
     * Uses the same test as checkNotEmpty, but the failure message is the caller's str2 instead of
     * a fixed text.
     */
    public static void checkNotEmptyOr(String str, String str2) {
        if (!TextUtils.isEmpty(str)) return;
        CoroutineErrors.failArgument(str2);
    }

    /**
     * Fails when the caller is on the main thread, so this guards work that must run off it.
     */
    public static void checkOnMainThread(String str) {
        // A thread with no looper gets null from myLooper, which never equals the main looper, so
        // such a thread passes.
        if (Looper.getMainLooper() != Looper.myLooper()) return;
        CoroutineErrors.failState(str);
    }

    public static void checkNotNull(Object obj) {
        if (obj != null) return;
        // The message is fixed; checkNotNullWith lets the caller supply a specific one.
        ErrorLog.failNull("null reference");
    }

    /**
     * Same as checkNotNull but lets the caller choose the failure message.
     */
    public static void checkNotNullWith(Object obj, String str) {
        if (obj == null) {
            ErrorLog.failNull(str);
        }
    }

    /**
     * The argument order is the reverse of requireCondition's, and failure goes through failState
     * rather than failArgument.
     */
    public static void requireConditionMessage(boolean z, String str) {
        if (!z) {
            CoroutineErrors.failState(str);
        }
    }


// ---- HexCodec.java lines 417-459 of the first commit ----
    /**
     * Returns an existing view where one is available instead of wrapping again: an
     * ImmutableListMarker supplies its own list, and an existing ListAdapter is unwrapped to its
     * delegate.
     */
    public static List wrapAsList(List checkedList) {
        // The checks run in this order, so a list that is both an ImmutableListMarker and a
        // ListAdapter takes the asList path. Passing a ListAdapter in again yields its delegate
        // rather than a nested adapter.
        if (checkedList instanceof ImmutableListMarker) {
            return ((ImmutableListMarker) checkedList).asList();
        }
        if (checkedList instanceof ListAdapter) {
            return ((ListAdapter) checkedList).delegate;
        }
        // RandomAccess inputs get the RandomAccess adapter so callers can still use indexed access
        // efficiently.
        if (checkedList instanceof RandomAccess) {
            return new RandomAccessListAdapter(checkedList);
        }
        return new ListAdapter(checkedList);
    }

    public static String getGoogleAppId(Context context, String str) {
        // The context is checked first because its resources are read right after; a null context
        // fails with "null reference".
        checkNotNull(context);
        Resources resources = context.getResources();
        String packageName;
        // An empty or null str falls back to the package resolved from the context.
        if (!TextUtils.isEmpty(str)) {
            packageName = str;
        } else {
            packageName = PackageNameResolver.resolve(context);
        }
        // The lookup is by resource name within packageName, so passing another package's name
        // reads that package's google_app_id string instead of the caller's own.
        int identifier = resources.getIdentifier("google_app_id", "string",
                packageName);
        // getIdentifier returns 0 when no such string resource exists in that package.
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }


// ---- HexCodec.java lines 465-504 of the first commit ----
    public static KeyMapBuilder buildFromKeySet(Set keys) {
        // An empty set yields a builder holding only the default value, with both key maps empty.
        KeyMapBuilder builder = new KeyMapBuilder();
        // Every builder starts with BYTE_ONE as its default value.
        builder.defaultValue = HexCodec.BYTE_ONE;
        // The set is cast without checking, so an element that is not a KeyHandle throws
        // ClassCastException during iteration. A null element reaches the "key" check below before
        // any field is read.
        for (KeyHandle key : (Set<KeyHandle>)keys) {
            ArgumentValidator.checkNotNull(key, "key");
            // A key goes into exactly one of the two maps; it is removed from the other first, so
            // if a set holds equal keys with different modes, the last one wins.
            if (key.repeating) {
                // This inner check can never fire inside the repeating branch.
                if (!key.repeating) {
                    CoroutineErrors.failArgument("key must be repeating");
                    return null;
                }
                builder.singleKeys.remove(key);
                builder.repeatingKeys.put(key, KeyMapBuilder.REPEATED_VALUE);
            } else {
                builder.repeatingKeys.remove(key);
                builder.singleKeys.put(key, KeyMapBuilder.SINGLE_VALUE);
            }
        }
        // Each surviving key sits either in singleKeys with SINGLE_VALUE or in repeatingKeys with
        // REPEATED_VALUE.
        return builder;
    }

    /**
     * Forwards to buildClient, casting the two option arguments to ClientListener; an argument of
     * another type throws ClassCastException here.
     */
    public ClientConnection buildClientFromBase(Context context, Looper looper, ClientSettings clientEme, Object o, ClientOptions refreshInterval, ClientCallbacks clientSettings) {
        return buildClient(context, looper, clientEme, o, (ClientListener) refreshInterval, (ClientListener) clientSettings);
    }

    /**
     * The base implementation always throws, so subclasses that are asked to build clients must
     * override it.
     */
    public ClientConnection buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ClientListener clientListener, ClientListener clientPrivate) {
        // All arguments are ignored.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

