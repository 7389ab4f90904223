// The library members of the R8-merged class unnamed.TaggedWrapper, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/TaggedWrapper.java).

// ---- TaggedWrapper.java lines 16-18 of the first commit ----
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

// ---- TaggedWrapper.java lines 53-56 of the first commit (class header; in the build it implements only com.squareup.picasso.Callback, kind 7) ----
public final class TaggedWrapper implements RemoteCallConsumer, MapLoadCallback, TaskCompleteListener,
        DeepLinkResponseCallback, ValueProvider, AnalyticsReceiverRegistrar, CancelListener,
        ConnectionFailedListener, FailureListener, SuccessListener, SettingsContinuation,
        AnalyticsEventListener, LoadResultCallback {

// ---- TaggedWrapper.java lines 68-68 of the first commit ----
    public static final LockObject lock = new LockObject();

// ---- TaggedWrapper.java lines 77-108 of the first commit ----
    /**
     * Builds an interning map whose key equivalence is forced to EQUALS; config must not already
     * carry an equivalence, or construction fails before the map exists.
     */
    public TaggedWrapper(SharedConfig config) {
        this.kind = (byte) 11;
        EqualityCheck equals = EqualityCheck.EQUALS;
        EqualityStrategy current = (EqualityStrategy) config.target;
        if (current != null) {
            Errors.throwIllegalState(Formats.lenientFormat("key equivalence was already set to %s", current));
            throw null;
        }
        config.target = equals;
        int segments = InternMap.MAX_SEGMENTS;
        KeyStrength strength = (KeyStrength) config.keyStrength;
        KeyStrength strong = KeyStrength.STRONG;
        InternMap map;
        // A null key strength counts as STRONG, so an unset strength picks the strong-entry map.
        if ((strength != null ? strength : strong) == strong) {
            map = new InternMap(config, FontHelper.STRONG_ENTRIES);
        } else {
            // Only STRONG and WEAK are handled; any other strength reaches the unreachable branch
            // and throws.
            if ((strength == null ? strong : strength) != KeyStrength.WEAK) {
                Errors.throwUnreachable();
                throw null;
            }
            map = new InternMap(config, PlatformDefaults.WEAK_ENTRIES);
        }
        this.payload = map;
    }


// ---- TaggedWrapper.java lines 109-130 of the first commit ----
    /**
     * Picks a default payload by kind: 3 a ValueStore, 14 an insertion-ordered set, 22 a latch
     * with count 1 for one-shot waits; every other kind gets a plain HashSet.
     */
    public TaggedWrapper(byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 3:
                payload = new ValueStore((byte) 26);
                break;
            case 14:
                payload = new LinkedHashSet<>();
                break;
            case 22:
                payload = new CountDownLatch(1);
                break;
            default:
                payload = new HashSet<>();
        }
    }


// ---- TaggedWrapper.java lines 138-153 of the first commit ----
    public TaggedWrapper(TargetHandler handler, OrderModifier modifier) {
        this.kind = (byte) 19;
        this.payload = handler;
    }

    /**
     * Unbounded cached pool: no core threads, a SynchronousQueue handing each task straight to a
     * thread, and idle threads reclaimed after 60 seconds.
     */
    public TaggedWrapper(WorkerThreadFactory threadFactory) {
        this.kind = (byte) 17;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }


// ---- TaggedWrapper.java lines 163-257 of the first commit (the hand-built Retrofit/OkHttp/Moshi client of createApi; in the build createApi uses retrofit2.Retrofit.Builder with the same settings) ----
            final LoggingInterceptor logging = new LoggingInterceptor();
            logging.level = LogLevel.BODY;

            final HttpClientBuilder httpBuilder = new HttpClientBuilder();
            httpBuilder.dispatcher = new RequestDispatcher((byte) 3);
            httpBuilder.interceptors = new ArrayList<>();
            httpBuilder.networkInterceptors = new ArrayList<>();
            final TimeZone timeZone = TimeZones.UTC;
            httpBuilder.eventListenerFactory = new ListenerFactory((byte) 25);
            final PlatformSupport platform = PlatformSupport.CURRENT;
            final SocketFactory socketFactory = SocketFactory.getDefault();
            httpBuilder.socketFactory = socketFactory;
            httpBuilder.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
            httpBuilder.protocols = HttpClient.DEFAULT_PROTOCOLS;
            httpBuilder.hostnameVerifier = HostVerifier.INSTANCE;
            ((ArrayList) httpBuilder.interceptors).add(logging);
            final HttpClient httpClient = new HttpClient(httpBuilder);
            final ArrayList converterFactories = new ArrayList<>();
            final ArrayList adapterFactories = new ArrayList<>();
            final UrlBuilder secretBuilder = new UrlBuilder();
            secretBuilder.parse(null, "http://www.api-server.example/app/api/");
            final ParsedUrl secret = secretBuilder.build();
            final ArrayList pathSegments = secret.pathSegments;
            // The last path segment is empty only when the base URL ends in "/", e.g. ".../api/"
            // parses to segments [app, api, ""]; relative endpoint paths are resolved against it.
            final Object obj2 = pathSegments.get(pathSegments.size() - 1);
            if ("".equals(obj2)) {
                final JsonSerializer adaptedConverter = new JsonSerializer(
                        new SerializerConfig((byte) 1)
                );
                converterFactories.add(
                        new JsonConverterFactory(
                                adaptedConverter
                        )
                );
                final CallbackExecutor callbackExecutor = RestPlatform.CALLBACK_EXECUTOR;
                final PlatformDefaults defaultPlatform = RestPlatform.DEFAULTS;
                final ArrayList finalAdapters = new ArrayList(adapterFactories);
                final List builtInAdapters = defaultPlatform.callAdapterFactories(callbackExecutor);
                finalAdapters.addAll(builtInAdapters);
                final List builtInConverters = defaultPlatform.converterFactories();
                final int builtInSize = builtInConverters.size();
                // Capacity covers the leading DefaultConverters entry, the custom factories and
                // the built-in ones, in that order; order decides which converter is tried first.
                final ArrayList finalConverters = new ArrayList(converterFactories.size() + 1 + builtInSize);
                finalConverters.add(new DefaultConverters((byte) 0));
                finalConverters.addAll(converterFactories);
                finalConverters.addAll(builtInConverters);
                final List converters = Collections.unmodifiableList(finalConverters);
                final List adapters = Collections.unmodifiableList(finalAdapters);
                builtInAdapters.size();
                final RestClient DEFAULT = new RestClient(
                        httpClient,
                        secret,
                        converters,
                        adapters,
                        callbackExecutor
                );
                // Proxy.newProxyInstance accepts only interfaces, so a class here is rejected up
                // front.
                if (!ApiService.class.isInterface()) {
                    Errors.throwIllegalArgument("API declarations must be interfaces.");
                    return null;
                }

                // Walks the interface and every super-interface breadth first; generic type
                // parameters anywhere in the hierarchy are refused.
                final ArrayDeque<Class<?>> stackedInterfaces = new ArrayDeque<>(1);
                stackedInterfaces.add(ApiService.class);
                while (!stackedInterfaces.isEmpty()) {
                    final Class<?> candidate = stackedInterfaces.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        final StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                                .append(candidate.getName());
                        if (candidate != ApiService.class) {
                            message.append(" which is an interface of ")
                                    .append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    Collections.addAll(stackedInterfaces, candidate.getInterfaces());
                }
                result.payload = (ApiService) Proxy.newProxyInstance(
                        ApiService.class.getClassLoader(),
                        new Class<?>[]{ApiService.class},
                        new ServiceInvocationHandler(DEFAULT)
                );
                // Cached only after the proxy is built, so a failed build leaves the cache empty
                // and the next call retries.
                TaggedWrapper.cachedInstance = result;
                return result;
            } else {
                Errors.throwIllegalArgumentFor(secret, "baseUrl must end in /: ");
                return null;
            }

// ---- TaggedWrapper.java lines 262-269 of the first commit ----
    /**
     * Only a one-character code is decoded; null, empty or longer input maps to UNINITIALIZED.
     */
    public static TaggedWrapper fromCode(final String dnaCode) {
        final ConsentState decoded = TextUtils.isEmpty(dnaCode) || dnaCode.length() > 1 ? ConsentState.UNINITIALIZED : ConsentCodes.fromChar(dnaCode.charAt(0));
        return new TaggedWrapper(decoded, (byte) 24);
    }


// ---- TaggedWrapper.java lines 276-505 of the first commit (onMapLoadFailed, kept, is named onError in the build: Picasso's Callback) ----
    /**
     * Both branches send a one-way binder call; any throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public void accept(Object client, Object source) {
        try {
            switch (kind) {
                case 21: {
                    TelemetryClient telemetryClient = (TelemetryClient) client;
                    ResultSource resultSource = (ResultSource) source;
                    TelemetryProxy proxy = (TelemetryProxy) telemetryClient.getService();
                    Parcelable telemetry = (TelemetryData) payload;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int format = ParcelSupport.FORMAT;
                    // A leading 0 or 1 flag tells the remote side whether a parcelled object
                    // follows.
                    if (telemetry == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        telemetry.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 makes the transaction one-way, so no reply parcel is passed;
                        // recycle runs even if transact throws.
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    // The task is completed right after the call is sent, not when the remote side
                    // finishes.
                    resultSource.task.setResult(null);
                    return;
                }
                default: {
                    ResultSource resultSource = (ResultSource) source;
                    CallbackServiceProxy proxy = (CallbackServiceProxy) ((ServiceClient) client).getService();
                    CallbackStub stub = new CallbackStub((CallbackListener) payload, resultSource);
                    Parcel parcel = proxy.obtainData();
                    ParcelWriter.writeBinder(parcel, stub);
                    proxy.transactOneWay(parcel, 27);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return payload;
            case 15: {
                ProvidedInstance value = (ProvidedInstance) ((ValueProvider) payload).get();
                return new InstanceWrapper(value);
            }
            default: {
                Context context = (Context) ((ContextHolder) payload).context;
                Object sharedState = GmsDefaults.LOCK;
                GmsPackage gmsPackage;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0);
                    // Lookup with flags 0; a missing Google Play services package is reported as
                    // MISSING instead of an exception.
                    gmsPackage = new InstalledGmsPackage(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    gmsPackage = GmsPackages.MISSING;
                }
                return gmsPackage;
            }
        }
    }

    @Override
    public void onTaskComplete(PendingTask task) {
        FutureResult future = (FutureResult) payload;
        if (task.canceled) {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            future.set(task.getResult());
            return;
        }
        Exception e = task.getException();
        // A task that neither succeeded nor was cancelled must carry an exception; none is treated
        // as an illegal state.
        if (e == null) throw new IllegalStateException();
        future.setException(e);
    }

    @Override
    public void onDeepLinkResponse(int code, IOException exception, byte[] resp) {
        DeepLinkRequest request = (DeepLinkRequest) this.payload;
        // 200, 204 and 304 count as success; any other code is logged as a failure and stops here.
        if (code != 200 && code != 204) {
            if (code != 304) {
                MeasurementLog log = ((MeasurementRuntime) request.service).log;
                MeasurementRuntime.checkLog(log);
                log.warn.logCode(code, "Network Request for Deferred Deep Link failed. response, exception", exception);
                return;
            }
            code = 304;
        }
        if (exception == null) {
            MeasurementRuntime runtime = (MeasurementRuntime) request.service;
            MeasurementPrefs prefs = runtime.prefs;
            MeasurementConfig config = runtime.config;
            MeasurementLog log = runtime.log;
            MeasurementUtils utils = runtime.utils;
            MeasurementRuntime.checkInitialized(prefs);
            // Marked as retrieved before the body is parsed, so an empty or malformed reply still
            // counts as fetched.
            prefs.deepLinkRetrieved.set(true);
            if (resp != null && resp.length != 0) {
                String str = new String(resp);
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String deepLink = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementRuntime.checkLog(log);
                        log.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject.optString("gclid", "");
                    String gbraid = jSONObject.optString("gbraid", "");
                    String gad_source = jSONObject.optString("gad_source", "");
                    double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle extras = new Bundle();
                    MeasurementRuntime.checkInitialized(utils);
                    // A link failing validation may still be logged as a campaign event when
                    // attribution is enabled and the app is eligible, but it is not saved.
                    if (!utils.isValidDeepLink(deepLink)) {
                        MeasurementRuntime.checkLog(log);
                        log.warn.logAll("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        FlagSupport.init();
                        if (config.isEnabled(null, MeasurementFlags.DEEP_LINK_ATTRIBUTION) && MeasurementUtils.isEligible(runtime.getAppInfo().getAppId())) {
                            utils.addAttribution(extras, Uri.parse(deepLink), false);
                            extras.putString("_cis", "ddp");
                            EventDispatcher events = runtime.events;
                            MeasurementRuntime.checkActive(events);
                            events.logEvent("auto", "_cmp", extras);
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when present, while gclid is always
                    // added, possibly as "".
                    if (!TextUtils.isEmpty(gbraid)) {
                        extras.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gad_source)) {
                        extras.putString("gad_source", gad_source);
                    }
                    extras.putString("gclid", gclid);
                    extras.putString("_cis", "ddp");
                    FlagSupport.init();
                    if (config.isEnabled(null, MeasurementFlags.DEEP_LINK_ATTRIBUTION) && MeasurementUtils.isEligible(runtime.getAppInfo().getAppId())) {
                        utils.addAttribution(extras, Uri.parse(deepLink), true);
                    }
                    EventDispatcher events = runtime.events;
                    MeasurementRuntime.checkActive(events);
                    events.logEvent("auto", "_cmp", extras);
                    // Saved only after the campaign event is logged, and only for a link that
                    // passed validation.
                    utils.saveDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    MeasurementLog errorLog = runtime.log;
                    MeasurementRuntime.checkLog(errorLog);
                    errorLog.error.logWith(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            MeasurementRuntime.checkLog(log);
            log.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        MeasurementLog log = ((MeasurementRuntime) request.service).log;
        MeasurementRuntime.checkLog(log);
        log.warn.logCode(code, "Network Request for Deferred Deep Link failed. response, exception", exception);
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbReceiver receiver) {
        payload = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public static void logError(String errorMessage, LogEntry logError) {
        StringBuilder sb = new StringBuilder();
        // Converts nanoseconds to milliseconds, e.g. 1,500,000,000 ns becomes 1500 ms.
        long timeMillis = logError.timestampNanos / 1000000L;
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(timeMillis)));
        sb.append(": logging error [");
        SiteInfo site = logError.logSite;
        if (site != null) {
            SiteFormatter.appendSite(1, site, sb);
            sb.append("]: ").append(errorMessage);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        // A log entry without site information throws instead of printing.
        Errors.throwIllegalState("cannot request log site information prior to postProcess()");
    }

    @Override
    public void onEvent(String name, Bundle extras) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.payload;
        if (receiver != null) {
            try {
                // The "$A$:" prefix tags the line as an analytics breadcrumb; the timestamp is
                // relative to the logger's start time.
                String str = "$A$:" + serializeEvent(name, extras);
                BreadcrumbLogger logger = receiver.logger;
                long elapsed = System.currentTimeMillis() - logger.startTime;
                ((TaskWorker) logger.workers.common).submit(new BreadcrumbWriteTask(logger, elapsed, str));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }


// ---- TaggedWrapper.java lines 630-817 of the first commit ----
    public TaggedWrapper(AppMeasurementSdk sdk, SharedConfig builder) {
        super();
        this.kind = (byte) 25;
        this.payload = builder;
        sdk.a(new EventForwarder(this, (byte) 1));
    }

    @Override
    public void release() {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((ConnectionListener) payload).handleFailure(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public void onComplete(Object a) {
        ((CountDownLatch) payload).countDown();
    }

    public TaggedWrapper(CallbackStub stub, byte[] bArr) {
        super();
        this.kind = (byte) 26;
        this.payload = bArr;
    }

    public TaggedWrapper(Context context) {
        super();
        this.kind = (byte) 13;
        // Creates the cache directory first, since its size limit is computed from the directory's
        // location.
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        long calculateDiskCacheSize = ErrorReporter.calculateDiskCacheSize(file);
        ImageClientBuilder builder = new ImageClientBuilder();
        this.payload = new ImageDownloader(builder);
        try {
            // the cache constructor declares no IOException; this keeps the handler valid
            if (false) {
                throw (IOException) null;
            }
            builder.cache = new DiskCache(file, calculateDiskCacheSize);
        } catch (IOException unused) {
        }
    }

    public static TaggedWrapper wrapNonNull(Object a) {
        if (a != null) return new TaggedWrapper(a, (byte) 10);
        NullChecks.throwNull("instance cannot be null");
        return null;
    }

    /**
     * Returns the canonical instance equal to str: an existing key if one is mapped, otherwise str
     * once it has been inserted; a racing insert loops to read the winner's key.
     */
    public final Object internString(final String str) {
        final InternMap map = (InternMap) payload;
        do {
            InternEntry entry;
            // A null str skips the lookup and goes straight to putIfAbsent.
            if (str == null) {
                entry = null;
            } else {
                int hash = map.hash(str);
                entry = map.segmentFor(hash).getEntry(hash, str);
            }
            if (entry != null) {
                Object key = entry.getKey();
                // The key can be null for an entry whose reference was cleared, so the loop
                // retries.
                if (key != null) {
                    return key;
                }
            }
        } while ((Placeholder) map.putIfAbsent(str, Placeholder.VALUE) != null);
        return str;
    }

    // Writes value as a prefixed integer: it fits in the first byte below maxVal,
    // otherwise the rest follows in 7-bit groups with a continuation bit.
    public final void writeVarint(final int value, final int maxVal, final int mask) {
        final ByteSink sink = (ByteSink) payload;
        if (value < maxVal) {
            sink.writeByte(mask | value);
        } else {
            sink.writeByte(mask | maxVal);
            int remaining = value - maxVal;
            while (remaining >= 0x80)
            {
                int token = (0x7f & remaining) | 0x80;
                sink.writeByte(token);
                remaining = remaining >>> 7;
            }
            sink.writeByte(remaining);
        }
    }

    public final void writeBytes(final ByteArrayValue bytes) {
        // The length uses a 7-bit prefix with no flag bits, then the raw bytes follow.
        writeVarint(bytes.data.length, 127, 0);
        ((ByteSink) payload).write(bytes.data, 0, bytes.data.length);
    }

    public final ConnectionTask openConnection2(String url, String userAgent, RequestPayload privateConnector, ResponseHandler cookiesStore) {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Url is malformed.", e);
        } catch (IOException e) {
            throw new IllegalStateException("Http connection could not be created.", e);
        }
        // payload must be an Executor, on which the connection task later runs.
        return new ConnectionTask(connection, userAgent, privateConnector, cookiesStore, new RequestOptions((byte) 17), (Executor) payload);
    }

    @Override
    public final PendingTask onSettingsLoaded(Object obj) {
        AppSettings settings = (AppSettings) obj;
        SharedConfig config = (SharedConfig) payload;
        // Null settings stop cached reports from being sent but still yield a completed task, so
        // the continuation chain goes on.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskUtils.forResult(null);
        }
        CrashController controller = (CrashController) config.target;
        ReportFileFilter filter = CrashController.REPORT_FILTER;
        controller.logPendingEvents();
        controller.reportSender.sendReports(null, (TaskWorker) controller.workers.common);
        controller.reportAction.trySetResult(null);
        return TaskUtils.forResult(null);
    }

    public final AppSettings parseSettings(final JSONObject jSONObject) throws JSONException {
        int i = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has its own transform; any other version falls back to default values.
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new FontHelper((byte) 15);
        } else {
            transform = new PlatformDefaults((byte) 22);
        }
        return (transform.parse((FontHelper) this.payload, jSONObject));
    }

    public final void handleUncaughtException(final SettingsProvider settingsProvider, final Thread thread, final Throwable th) {
        CrashController controller = (CrashController) this.payload;
        // Holding the controller's lock serializes concurrent uncaught exceptions; each waits for
        // its report task to finish.
        synchronized (controller) {
            String msg2 = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg2, null);
            }
            ThreadChecks.checkMainThread();
            final long currentTimeMillis = System.currentTimeMillis();
            final PendingTask task = ((TaskWorker) controller.workers.common)
                    .submit(
                            new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider)
                    );
            try {
                TaskAwait.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

