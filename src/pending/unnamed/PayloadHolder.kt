package unnamed

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.google.android.gms.common.ConnectionResult
import com.prirelin.dragongeo.Activities.DQSystemCheck
import com.prirelin.dragongeo.Model.DQAppVersion

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.coroutineContext

import okhttp3.internal.ech.EchUntrustedException

import org.json.JSONObject

/**
 * The meaning of value depends on kind; each method casts value to the type its kind implies, so
 * calling a method for another kind throws ClassCastException.
 */
class PayloadHolder(val value: Any?, val kind: Byte) : ConnectionReportCallbacks, ValueFlow, AppEventListener,
    ResponseCallback, SuccessListener, TaggedInterface, ValueConverter, ConnectionFinder, PriorityControl,
    TaskContinuation, AnalyticsEventReceiver, MessageWriter {
    companion object { @Volatile var instance: PayloadHolder? = null }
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
    fun findValue(s: String): String? {
        val n = value as Array<String>
        // Scans from the last pair backwards, so a repeated header name yields its last value.
        var i = n.size - 2
        while (i >= 0) { if (s.equals(n[i], ignoreCase = true)) return n[i + 1]; i -= 2 }
        return null
    }
    fun getNameAt(i: Int): String? {
        // Pair index 3 maps to array index 6; a shift that overflows to negative returns null
        // instead of throwing.
        val i1 = i shl 1
        if (i1 < 0) return null
        val n = value as Array<String>; if (i1 >= n.size) return null
        return n[i1]
    }
    fun getValueAt(i: Int): String? {
        val i1 = (i shl 1) + 1
        if (i1 < 0) return null
        val n = value as Array<String>; if (i1 >= n.size) return null
        return n[i1]
    }
    /**
     * Returns every value for the name in order, case-insensitive, and an unmodifiable empty list
     * when none match.
     */
    fun getValues(s: String): List<String?> {
        var list: ArrayList<String?>? = null
        for (i in 0 until size()) if (s.equals(getNameAt(i), ignoreCase = true)) {
            if (list == null) list = ArrayList(2); list.add(getValueAt(i)) }
        return if (list != null) Collections.unmodifiableList(list) else Collections.emptyList<String?>()
    }
    fun size() = (value as Array<String>).size / 2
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
    override fun onFailure(call: ApiCall, e: Throwable) {
        when (kind) {
            6.toByte() -> { val v = value as MoreAppsDialog; v.binding?.let {
                (it.commandButton4 as LinearLayout).setVisibility(8); v.showApps(LinkedList()) } }
            else -> { val a = value as DQSystemCheck; (a.binding.loadingProgress as ProgressBar).setVisibility(8)
                Log.e("DQSystemCheck", "Failed to retrieve app version response.", e); a.runStartupChecks(false) }
        } }
    override fun onResult(call: ApiCall, response: ApiResponse) {
        when (kind) {
            6.toByte() -> { val v = value as MoreAppsDialog; v.binding?.let {
                (it.commandButton4 as LinearLayout).setVisibility(8)
                // A null body is treated as an empty list, and only entries with showApp set are
                // shown.
                val list = response.body as List<*>? ?: LinkedList<DQAppVersion>()
                val filteredList = LinkedList<DQAppVersion>(); list.forEach { obj ->
                    val version = obj as DQAppVersion; if (version.showApp) filteredList.add(version) }
                v.showApps(filteredList) } }
            else -> { val a = value as DQSystemCheck; (a.binding.loadingProgress as ProgressBar).setVisibility(8)
                val dqAppVersions = response.body as List<*>?
                if (dqAppVersions.isNullOrEmpty()) { a.runStartupChecks(false); return }
                for (obj in dqAppVersions) {
                    val latestVersion = obj as DQAppVersion
                    if (latestVersion.applicationId != "com.prirelin.dragongeo") continue
                    // Only a versionCode above 43 is treated as an update; a forced flag or a
                    // minVersionCode above 43 makes it forced.
                    if (latestVersion.versionCode > 43) {
                        a.blogUrl = latestVersion.apkUrl ?: latestVersion.webUrl ?: "https://www.app-maker.example/blog/apps/dragon-geo/"
                        if (latestVersion.forceUpdate || latestVersion.minVersionCode > 43) { UpdateNoticeThread(a, "APP_UPDATE_FORCE").start(); a.showDialog("APP_UPDATE_FORCE") }
                        else { UpdateNoticeThread(a, "APP_UPDATE").start(); a.showDialog("APP_UPDATE") }
                        return
                    }
                    // The first matching entry decides; a version not above 43 ends the loop and
                    // runs the startup checks.
                    a.runStartupChecks(false); return }
                a.runStartupChecks(false) } } }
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
}
