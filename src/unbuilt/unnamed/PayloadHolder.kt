// The library members of the R8-merged class unnamed.PayloadHolder, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/PayloadHolder.kt).

// ---- PayloadHolder.kt lines 12-12 of the first commit ----
import com.google.android.gms.common.ConnectionResult

// ---- PayloadHolder.kt lines 31-31 of the first commit ----
import okhttp3.internal.ech.EchUntrustedException

// ---- PayloadHolder.kt lines 39-41 of the first commit (class header; in the build it implements only retrofit2.Callback<List<DQAppVersion>>, kinds 6 and 7) ----
class PayloadHolder(val value: Any?, val kind: Byte) : ConnectionReportCallbacks, ValueFlow, AppEventListener,
    ResponseCallback, SuccessListener, TaggedInterface, ValueConverter, ConnectionFinder, PriorityControl,
    TaskContinuation, AnalyticsEventReceiver, MessageWriter {

// ---- PayloadHolder.kt lines 43-124 of the first commit ----
    /**
     * Creates the default container for a kind; unlisted kinds get a CopyOnWriteArrayList.
     */
    constructor(kind: Byte) : this(
        when (kind) {
            3.toByte() -> ConnectionPoolCore(TaskQueue.defaultInstance)
            17.toByte() -> LinkedHashSet<Any>()
            23.toByte() -> SparseIntArray()
            26.toByte() -> PendingTask()
            27.toByte() -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> CopyOnWriteArrayList<Any>()
        }, kind
    )
    constructor(client: BaseServiceClient) : this(client, 1)
    constructor(task: ReportTask, s: String) : this(task, 4)
    constructor(sink: CodedSink) : this(sink, 25) {
        sink.writerAdapter = this
    }
    /**
     * Copies the map into a fresh EnumMap so later consent writes never touch the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(EnumMap<ConsentType, ConsentSource>(ConsentType::class.java), 27) {
        (value as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }
    constructor(fileStore: FileStore) : this(fileStore.getCommonFile("com.crashlytics.settings.json"), 2)
    /**
     * Headers are stored flat as alternating name and value, so an even index is a name and the
     * next index its value.
     */
    constructor(builder: HeaderBuilder) : this(builder.namesAndValues.toArray(arrayOfNulls<String>(builder.namesAndValues.size)), 11)
    constructor(parent: PayloadHolder, holder: CompletionHolder) : this(holder, 24)
    override fun toString(): String {
        return when (kind) {
            27.toByte() -> {
                // Output is "1" then one code per ConsentType in declaration order, with UNSET for
                // missing types; two types give three characters.
                val sb = StringBuilder("1")
                for (w in ConsentType.values()) {
                    val s = (value as EnumMap<*, *>).get(w) as ConsentSource? ?: ConsentSource.UNSET
                    sb.append(s.code)
                }
                sb.toString()
            }
            11.toByte() -> {
                val sb = StringBuilder()
                for (i in 0 until size()) sb.append(getNameAt(i)).append(": ").append(getValueAt(i)).append("\n")
                sb.toString()
            }
            else -> super.toString()
        }
    }
    /**
     * Encoding errors are swallowed, so a failure returns whatever was written so far, possibly an
     * empty string.
     */
    fun toJsonString(o: Any): String {
        val sw = StringWriter()
        try {
            val config = value as JsonSettings
            val encoder = JsonEncoderContext(sw, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoder.encode(o)
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {}
        return sw.toString()
    }
    /**
     * Returns null when the file is absent or unreadable or holds invalid JSON; the stream is
     * always closed.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        var fis: FileInputStream? = null
        var json: JSONObject? = null
        try {
            val n = value as File
            if (n.exists()) { fis = FileInputStream(n); val s = StreamUtils.readFully(fis); json = JSONObject(s) }
            else if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        } catch (e: Exception) { Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e) }
        finally { StreamUtils.closeQuietly(fis, "Error while closing settings cache file.") }
        return json
    }

// ---- PayloadHolder.kt lines 157-248 of the first commit ----
    fun copy(): HeaderBuilder { val t = HeaderBuilder(0); t.namesAndValues.addAll(Arrays.asList(*(value as Array<String>))); return t }
    /**
     * Tries plans until one succeeds or the call is canceled; later IO failures are attached as
     * suppressed to the first.
     */
    override fun awaitResponse(): LiveConnection? { var ex: IOException? = null
        while (!(value as RouteFinder).call.canceled) {
            try { val plan = (value as RouteFinder).planNext(); if (!plan.isReady()) {
                // connectRemaining runs only when the first phase produced neither a follow-up
                // plan nor a failure.
                var result = plan.connectFirst(); if (result.nextPlan == null && result.failure == null) result = plan.connectRemaining()
                val next = result.nextPlan
                val failure = result.failure
                if (failure != null) throw failure
                // A follow-up plan is tried next by putting it at the front of the deferred queue.
                if (next != null) { (value as RouteFinder).deferredPlans.addFirst(next); continue } }
                return plan.handleSuccess() }
            catch (io: IOException) { if (ex == null) ex = io else ContinuationUtils.addSuppressed(ex, io)
                // An ECH trust failure stops at once even if more plans remain.
                if (io is EchUntrustedException) throw ex
                if (!(value as RouteFinder).hasNextPlan(null)) throw ex }
        }
        // Reached only on cancellation.
        ErrorLog.ioFailure("Canceled"); return null }
    override val fetcher get() = value as RouteFinder

    /**
     * Kinds 10, 12 and 14 have their own results; every other kind builds a SessionDataService.
     */
    override fun get() = when (kind) {
        10.toByte() -> {
            val packageName: String? = ((value as PayloadHolder).value as Context).packageName
            if (packageName == null) ErrorLog.nullFailure("Cannot return null from a non-@Nullable @Provides method")
            packageName
        }
        12.toByte() -> value
        14.toByte() -> ContextBackedStore((value as TaggedWrapper).payload as Context)
        else -> SessionDataService((value as TaggedInterface).get() as SessionDataRepository)
    }

    override fun sendReports(o: Any?): PendingTask {
        val controller = (value as ReportTask).controller
        val settings = o as AppSettingsData?
        if (settings == null) { Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null); return ResultHelpers.completed(null) }
        return ResultHelpers.whenAll(Arrays.asList<PendingTask?>(controller.sendPendingEvents(), controller.reportCoordinator.sendReports(null, (controller.worker.executor as TaskExecutor)))) }

    override fun setPriority(i: Int) { (value as ClientOptions).setPriority(i) }
    override suspend fun collect(collector: ValueCollector) {
        // The wrapping collector is released in finally so it is released even when emitting
        // throws.
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (value as suspend ValueCollector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any, schema: ProtoSchema) { val sink = value as CodedSink
        // Length-delimited field: tag with wire type 2, then the size as varint, then the body, so
        // the size must match what writeTo emits.
        sink.writeTag(fieldNumber, 2); sink.writeVarint32((message as ProtoMessage).serializedSize(schema)); schema.writeTo(message as ProtoMessage, this) }
    override fun flush() { (value as ClientOptions).flush() }
    override fun onLogEvent(origin: String?, name: String?, bundle: Bundle) {
        val n = value as UploadScheduler
        // Only calls with an empty origin are logged as "_err"; any other origin fails with an
        // illegal-state error.
        if (TextUtils.isEmpty(origin)) n.logEventInternal("auto", "_err", bundle, true, true,
                System.currentTimeMillis(), SystemClock.elapsedRealtime())
        else CoroutineErrors.illegalState("Unexpected call on client side")
    }
    override fun logAppExceptionIfNeeded(bundle: Bundle) {
        val n = (value as EventSink) as AnalyticsRelay
        if (EventFilters.blockedOrigins.contains("clx") || EventFilters.blockedNames.contains("_ae")) return
        val keys = EventFilters.reservedKeys
        val count = keys.count
        // Only log when none of the reserved keys is present
        for (i in 0 until count) if (bundle.containsKey(keys.get(i) as String)) return
        // Marks the bundle before passing it on under origin "clx" as "_ae".
        bundle.putLong("_r", 1L)
        n.connector.logEvent("clx", "_ae", bundle)
    }
    override fun onConnectionFailed(result: ConnectionResult) {
        val s = result.errorCode == 0
        val n = value as BaseServiceClient
        // Error code 0 is success, so the remote service is requested instead of reporting a
        // failure.
        if (s) n.getRemoteService(null, n.getScopes())
        else n.connectionFailedListener?.onConnectionFailed(result)
    }
    override fun onSuccess(o: Any?) { ((value as CompletionHolder).target as SyncTarget).callback.complete() }
    override fun convert(o: Any?) = Optional.ofNullable((value as ValueConverter).convert(o as HttpBody?))

// ---- PayloadHolder.kt lines 284-296 of the first commit ----
    fun logEventWithParams(level: Int, message: String, args: List<Any?>, fromService: Boolean, fromClient: Boolean) { val r = ((value as MeasurementComponent).host as MeasurementHost).log
        // level 1 is debug, 2 warning, 4 info, 5 error; any other level, 3 included, falls through
        // to verbose.
        MeasurementHost.checkInitialized(r); val sink = when (level-1) { 0 -> r.debug; 1 -> if(fromService) r.warnService else if(!fromClient) r.warnOther else r.warnClient
            3 -> r.info; 4 -> if(fromService) r.errorService else if(!fromClient) r.errorOther else r.errorClient; else -> r.verbose }
        // Only one to three arguments are formatted; more or none log the bare message.
        when (args.size) { 1 -> sink.logWithArg(args[0], message); 2 -> sink.logWithTwoArgs(args[0], message, args[1]); 3 -> sink.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> sink.log(message) } }
    fun setConsentFromCode(w: ConsentType, i: Int) {
        // Codes 0 and -20 both map to API; unknown codes become UNSET.
        val s = when(i){30->ConsentSource.INITIALIZATION; 0, -20 -> ConsentSource.API; -10 -> ConsentSource.MANIFEST; -30 -> ConsentSource.TCF; else -> ConsentSource.UNSET}
        (value as EnumMap<ConsentType,ConsentSource>).put(w, s) }
    fun setConsent(w: ConsentType, s: ConsentSource) { (value as EnumMap<ConsentType,ConsentSource>).put(w, s) }
