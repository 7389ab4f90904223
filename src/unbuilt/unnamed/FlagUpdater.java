// The library members of the R8-merged class unnamed.FlagUpdater, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/FlagUpdater.java).

// ---- FlagUpdater.java lines 489-496 of the first commit ----
    public final byte kind;

    /**
     * The constructor sets kind and nothing else. The three static markers are built once in the
     * static initializer, not per instance.
     */
    public FlagUpdater() {
        // kind is final and always 9 from this constructor, so hashCode and toString always take
        // the class-name branch.
        kind = 9;
    }


// ---- FlagUpdater.java lines 500-502 of the first commit ----
    public static final ZeroMarker ZERO_MARKER;
    /**
     * NONE_STATE and PENDING_STATE are built with the same byte tag and differ only by the name
     * string passed to StateMarker.
     */
    public static final StateMarker NONE_STATE;
    /**
     * Like the other two constants, this is assigned once in the static block below and then read
     * as the same instance on every access.
     */
    public static final StateMarker PENDING_STATE;

// ---- FlagUpdater.java lines 504-536 of the first commit ----
    @Override
    public final int hashCode() {
        switch (kind) {
            default: {
                // Any kind other than 9 uses the superclass hash, just as toString's default
                // branch uses the superclass string.
                return super.hashCode();
            }
            // Hashing the class name makes all instances of one subclass hash equally.
            case 9: {
                // Kind 9 hashes by its class-name based string form
                return toString().hashCode();
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            default: {
                return super.toString();
            }
            case 9: {
                // getClass() returns the runtime class, so a subclass instance gives the
                // subclass's name. Two instances of one class give equal strings and therefore
                // equal hashes.
                String name = boost.forClass(getClass()).getName();
                return name;
            }
        }
    }

    static {
        // The constants are created in this order during class initialization. Each later read
        // returns these exact objects, so comparing against them by reference works.
        ZERO_MARKER = new ZeroMarker((byte) 0);
        NONE_STATE = new StateMarker("NONE", (byte) 2);
        PENDING_STATE = new StateMarker("PENDING", (byte) 2);
    }


// ---- FlagUpdater.java lines 561-569 of the first commit ----
    public static final FlowSource withBuffer(BufferableFlow flow, int capacity, BufferOverflowPolicy onBufferOverflow) {
        // These capacity and overflow combinations need no extra operator, so the flow is returned as is
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflowPolicy.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflowPolicy.SUSPEND) {
            // A few cases traced through the condition. Capacity 1 with DROP_OLDEST returns flow
            // itself, and so does capacity 0 with SUSPEND. Capacity 1 with SUSPEND, or capacity 5
            // with DROP_OLDEST, falls through to a new FlowOperator. The && pairs bind before the
            // ||, so the test is two separate groups.
            return flow;
        }
        // The operator is built over the original flow with EmptyContext.INSTANCE, the requested
        // capacity and the policy, and the byte tag is passed as is.
        return new FlowOperator(flow, EmptyContext.INSTANCE, capacity, onBufferOverflow, (byte) 1);
    }


// ---- FlagUpdater.java lines 1608-1673 of the first commit ----
    public static Object getUninterruptibly(Future future) {
        // A cancelled future also counts as done. Its get() throws CancellationException, which is
        // unchecked, so it passes through this method, and the finally block still restores the
        // interrupt flag.
        if (future.isDone()) {
            boolean interrupted = false;

            try {
                // An interrupt does not abandon the wait. The future is already done, so get() is
                // retried until it returns, and the interrupt is only remembered.
                while (true) {
                    try {
                        return future.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } catch (ExecutionException e) {
                // The cause is rethrown unchecked, so callers see the ExecutionException without
                // declaring it.
                throw FlagUpdater.<RuntimeException>sneakyThrow(e);
            } finally {
                // This puts back the interrupt flag that the retry loop swallowed, so code higher
                // on the stack still sees the interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            }
        } else {
            // The method is only for futures that are already done. A pending future is reported
            // as an illegal state rather than blocked on.
            String message = Strings.formatTemplate("Future was expected to be done: %s", future);
            // The future's own toString is placed into the message through the %s template.
            CoroutineErrors.illegalState(message);
            return null;
        }
    }

    public static final Class toBoxedClass(ClassToken token) {
        // The cast assumes every ClassToken given here is a ClassRef. Any other implementation
        // fails with ClassCastException before the primitive check.
        Class type = ((ClassRef) token).getJavaClass();
        // Only primitive classes, including void, are mapped to their wrapper classes. Any other
        // class is returned unchanged.
        if (type.isPrimitive()) {
            // The switch matches the primitive's name string. For example, int.class has the name
            // "int" and maps to Integer.class. int[].class is not primitive, so it skips the
            // switch and is returned as is.
            switch (type.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return type;
    }


// ---- FlagUpdater.java lines 1708-1795 of the first commit ----
    public static boolean isGoogleSignatureValid(Context context, int callingUid) {
        // checkPackage throws SecurityException when callingUid does not own the Play services
        // package, and that case ends the check before any signature is read.
        if (!isPackageOpAllowed(context, "com.google.android.gms", callingUid)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which the signature checks below need.
            pkgInfo = pm.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            // Level 3 is Log.DEBUG, so this message is only written when debug logging is on for
            // this tag.
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        // The verifier is used only for its context field, which is read on the debug-certificate
        // branch below.
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        // A null pkgInfo is treated like a missing package and gives false.
        if (pkgInfo != null) {
            // The first check looks for release keys. Failing that, the second check accepts test
            // keys, but only on a build whose policy honours debug certificates.
            if (!SignatureVerifier.isGoogleSigned(pkgInfo, false)) {
                // Reaching the policy check below means the first check failed and only the
                // second, test-key check passed.
                if (!SignatureVerifier.isGoogleSigned(pkgInfo, true)) {
                    return false;
                }
                // test-keys
                if (!DebugCertificatePolicy.honorsDebugCertificates((Context) verifier.context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                    return false;
                }
            }
            // True means the first check passed, or the second check passed on a build that
            // honours debug certificates.
            return true;
        }
        return false;
    }

    public static boolean isPackageOpAllowed(Context context, String packageName, int callingUid) {
        // Only the wrapper's context field is used, to look up the app ops service.
        AppContextWrapper wrapper = ContextWrappers.wrap(context);
        try {
            // "appops" is the name of Context.APP_OPS_SERVICE. A null manager is turned into an
            // exception that is not caught here, unlike a failed ownership check.
            AppOpsManager appOpsManager = (AppOpsManager) wrapper.context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // This throws SecurityException when the uid does not own packageName, and that is
            // mapped to false.
            appOpsManager.checkPackage(callingUid, packageName);
            // The result reflects only the ownership check done by checkPackage; no app op mode is
            // queried here.
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static FutureHolder nonCancellationPropagatingFuture(FutureHolder future) {
        // A future that is already done has nothing left to cancel, so it is returned as is
        // without a wrapper.
        if (future.isDone()) {
            return future;
        }
        NonCancellingFuture nonCancellationPropagating = new NonCancellingFuture();
        // The delegate is stored before addListener, so the field is already set whenever the
        // listener can first run, even if the delegate finishes at once on another thread.
        nonCancellationPropagating.delegate = future;
        // The listener runs inline on whichever thread completes the delegate, so the wrapper
        // finishes at the same moment as the delegate.
        future.addListener(nonCancellationPropagating, InlineExecutor.INSTANCE);
        // For any future still pending at the isDone check, the caller gets the wrapper instead of
        // the original future.
        return nonCancellationPropagating;
    }

    public static final Object runInCoroutine(ExecutionContext context, Object input, Object countOrElement, BinaryFunction block, ResumeHandle completion) {
        // The previous thread-context values are captured so the finally block can put them back.
        Object oldValues = ThreadContextUtils.updateThreadContext(context, countOrElement);
        Object result;
        try {
            // block receives this ContextContinuation, built over completion and context, not
            // completion itself.
            ContextContinuation delegate = new ContextContinuation(completion, context);
            // This checks that block takes two arguments before it is invoked with the input and
            // the continuation.
            Strings.checkArity(2, block);
            // The value block returns is handed back unchanged, but only after the finally block
            // has restored the thread context.
            result = block.invoke(input, delegate);
        } finally {
            // The restore sits in finally so that a throwing block cannot leave this thread
            // carrying the coroutine's context.
            ThreadContextUtils.restoreThreadContext(context, oldValues);
        }
        return result;
    }


// ---- FlagUpdater.java lines 1804-1931 of the first commit ----
    public static PendingTask combineFlows(PendingTask left, PendingTask right) {
        // Both inputs report to one listener sharing one AtomicBoolean and one cancellation
        // source, so completion and cancellation are tracked once for the pair rather than once
        // per input. The returned task belongs to the TaskSource, not to either input.
        CancellationSource cancellationSource = new CancellationSource((byte) 3);
        TaskSource taskSource = new TaskSource((CancelToken) cancellationSource.token);
        AtomicBoolean completed = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(taskSource, completed, cancellationSource, (byte) 0);
        // ZERO_MARKER is passed where the executor goes. It is the single shared instance made in
        // the static initializer.
        ZeroMarker executor = FlagUpdater.ZERO_MARKER;
        left.addCompletionListener(executor, listener);
        right.addCompletionListener(executor, listener);
        return taskSource.task;
    }

    public static final String toHexString(int i) {
        // Zero must return early. Otherwise the scan below would skip all eight '0' chars and
        // return an empty string.
        if (i == 0) {
            return "0";
        }
        // DIGITS is indexed by a nibble value from 0 to 15, so it needs at least sixteen entries.
        char[] tab = HexDigits.DIGITS;
        // index is both the buffer length and the end of the range that is returned.
        int index = 8;
        char[] buf = new char[index];
        // Each slot takes one 4-bit nibble, highest first. The & 0xf mask drops the sign bits that
        // >> copies in, so negative ints give all eight digits. For example, 0x1A fills the buffer
        // with "0000001A".
        buf[0] = tab[i >> 28 & 0xf];
        buf[1] = tab[i >> 24 & 0xf];
        buf[2] = tab[i >> 20 & 0xf];
        buf[3] = tab[i >> 16 & 0xf];
        buf[4] = tab[i >> 12 & 0xf];
        buf[5] = tab[i >> 8 & 0xf];
        buf[6] = tab[i >> 4 & 0xf];
        buf[7] = tab[i & 0xf];
        // Find the first non-zero nibble
        int charPos = 0;
        while ((charPos < index) && (buf[charPos] == '0')) charPos++;
        // charPos is at most 8 here, so the range [charPos, 8) is never negative in length. For
        // 0x1A it stops at 6 and "1A" is returned.
        ExceptionReporter.checkBoundsIndexes(charPos, index, index);
        return new String(buf, charPos, index - charPos);
    }

    public static void verifyTable(DatabaseHost host, SQLiteDatabase database, String tableName, String createSql,
            String requiredColumns, String[] additionalColumns) {
        // Warnings such as a failed lookup or extra columns go to warningLogger. The column-check
        // failure below goes to errorLogger.
        DatabaseLogger logger = host.warningLogger;
        boolean tableExists;
        Cursor cursor = null;
        try {
            // SQLITE_MASTER lists the schema objects, so a row whose name matches means the table
            // already exists. A failed query is logged and treated as a missing table, which leads
            // to createSql being run.
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?",
                    new String[]{tableName}, null, null, null);
            // moveToFirst is true only when at least one row matched tableName.
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            logger.logMessageWithArg(tableName, "Error querying for table", e);
            tableExists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            // createSql runs only when the lookup found no row or failed. An exception from this
            // execSQL is not caught and leaves before any column check.
            database.execSQL(createSql);
        }
        try {
            HashSet<String> columns = new HashSet<String>();
            // LIMIT 0 returns no rows but still exposes the column names.
            Cursor columnCursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            try {
                // The finally block closes the cursor even when getColumnNames throws.
                Collections.addAll(columns, columnCursor.getColumnNames());
            } finally {
                columnCursor.close();
            }
            // requiredColumns is a comma-separated list split without trimming, so a space after a
            // comma becomes part of the column name. Each match is removed from the set, so
            // whatever remains afterwards counts as extra.
            for (String column : requiredColumns.split(",")) {
                // Example: requiredColumns "id,name" against columns {id, name, extra} removes id
                // and name and leaves {extra} to be logged. The string "id, name" would look for "
                // name" and throw.
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            if (additionalColumns != null) {
                // Pairs of column name and the statement that adds the column when it is missing
                for (int i = 0; i < additionalColumns.length; i += 2) {
                    // The array is read as name and statement pairs, so it needs an even length.
                    // The statement at i + 1 is read only when the name at i is absent.
                    if (!columns.remove(additionalColumns[i])) {
                        // A column added here was never in the set, so it is never reported as
                        // extra.
                        database.execSQL(additionalColumns[i + 1]);
                    }
                }
            }
            // Extra columns are only logged. They never fail the check.
            if (!columns.isEmpty()) {
                logger.logMessageWithArg(tableName, "Table has extra columns. table, columns", TextUtils.join(", ", columns));
            }
        } catch (SQLiteException e) {
            // Any SQLite error during column checks is logged and then rethrown to the caller.
            host.errorLogger.logError(tableName, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    public static void restrictDatabasePermissions(DatabaseHost host, SQLiteDatabase database) {
        DatabaseLogger logger = host.warningLogger;
        // Only the file at the database's own path is changed.
        File file = new File(database.getPath());
        // Read and write are first cleared for everyone, and then granted back to the owner only.
        // Doing it in this order leaves the file owner-only. Each failure is logged but does not
        // stop the later steps.
        if (!file.setReadable(false, false)) {
            logger.logMessage("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.logMessage("Failed to turn off database write permission");
        }
        // Passing true as the second argument limits the grant to the owner. The false in the
        // first two calls applies the removal to everyone.
        if (!file.setReadable(true, true)) {
            logger.logMessage("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.logMessage("Failed to turn on database write permission for owner");
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is
        // and the return type exists only to allow "throw sneakyThrow(e)".
        throw (T) thrown;
    }
