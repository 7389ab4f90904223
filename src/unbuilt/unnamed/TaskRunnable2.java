// The library members of the R8-merged class unnamed.TaskRunnable2, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/TaskRunnable2.java).

// ---- TaskRunnable2.java lines 19-20 of the first commit ----
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzt;

// ---- TaskRunnable2.java lines 37-61 of the first commit ----
    public TaskRunnable2(final UploadSyncer uploadSyncer, final boolean b) {
        // Tag 21 routes run to the branch that calls flushBuffer on this syncer's buffer. Run
        // casts target back to UploadSyncer there, so the tag and the target type must always be
        // set together.
        this.tag = 21;
        this.target = uploadSyncer;
    }

    /**
     * Run by tag 7. It works only while the buffer has an open output: it trims, and it rebuilds
     * only when needsRebuild reports true. When the buffer has no output it does nothing.
     */
    private final void flushAndReset() {
        // The buffer's own monitor is taken, so the trim and the rebuild can't interleave with
        // other code that synchronizes on the same UploadBuffer.
        synchronized ((UploadBuffer) this.target) {
            if (((UploadBuffer) this.target).output != null) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((UploadBuffer) this.target).trim();
                    // pendingOps returns to 0 only after rebuild returns normally. If rebuild
                    // throws, the counter keeps its old value.
                    if (((UploadBuffer) this.target).needsRebuild()) {
                        ((UploadBuffer) this.target).rebuild();
                        ((UploadBuffer) this.target).pendingOps = 0;
                    }
                }
                catch (final IOException ex) {
                    // A checked IOException from trim or rebuild reaches whoever runs this task as
                    // an unchecked RuntimeException, with the original as its cause.
                    throw new RuntimeException(ex);
                }
            }
        }
    }


// ---- TaskRunnable2.java lines 91-163 of the first commit ----
    private final void runTaskLoop() {
        // The current thread drains the TaskQueue. It polls one task under the queue lock, runs
        // it, then reports the result and polls again inside a single locked step. This repeats
        // until poll returns null or a task fails. Any throwable that escapes, checked ones
        // included, is rethrown unchanged through sneakyThrow.
        try {
            final TaskQueue taskQueue = (TaskQueue) this.target;
            QueuedTask queuedTask;
            synchronized (taskQueue) {
                // activeCount is raised in the same locked step as the first poll. The queue
                // therefore counts this worker as active before it hands out any task.
                taskQueue.activeCount++;
                queuedTask = taskQueue.poll();
            }
            // On an empty queue the method returns at once, without renaming the thread or logging
            // anything.
            if (queuedTask == null) {
                return;
            }
            // The original thread name is saved here. It is restored on the normal exit and again
            // before any rethrow.
            final Thread currentThread = Thread.currentThread();
            final String name = currentThread.getName();
            while (true) {
                try {
                    // The thread carries each task's name while that task runs, so the running
                    // task can be identified from the thread name.
                    currentThread.setName(queuedTask.name);
                    final Logger logger = ((TaskQueue) this.target).logger;
                    final TaskLogger taskLogger = queuedTask.taskLogger;
                    // Logging is checked once per task. When FINE is off, nanoTime stays -1 and is
                    // never read, and no start, finish or failure line is written.
                    final boolean loggable = logger.isLoggable(Level.FINE);
                    long nanoTime = -1L;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        LogHelper.log(logger, queuedTask, taskLogger, "starting");
                    }
                    final long finish;
                    try {
                        // Whatever long run returns is passed unchanged to finish as this task's
                        // result.
                        finish = queuedTask.run();
                    }
                    catch (final Throwable runFailure) {
                        if (loggable) {
                            // The failure is logged with its elapsed time and then rethrown, so
                            // the outer catch still reports the task to finish as failed.
                            LogHelper.log(logger, queuedTask, taskLogger, "failed a run in " + LogHelper.formatDuration(System.nanoTime() - nanoTime));
                        }
                        throw runFailure;
                    }
                    if (loggable) {
                        LogHelper.log(logger, queuedTask, taskLogger, "finished run in " + LogHelper.formatDuration(System.nanoTime() - nanoTime));
                    }
                    final TaskQueue queue = (TaskQueue) this.target;
                    final QueuedTask next;
                    // Reporting the finished task and taking the next one share one lock hold. No
                    // other code that locks the queue can see the state between the two steps.
                    synchronized (queue) {
                        queue.finish(queuedTask, finish, true);
                        next = queue.poll();
                    }
                    // A null from poll means the queue is drained. Leaving the loop here falls
                    // through to restoring the thread name.
                    if (next == null) {
                        break;
                    }
                    queuedTask = next;
                }
                catch (final Throwable failure) {
                    // The task in hand is reported with -1 and false for any throwable. This also
                    // covers throwables raised by logging or by the locked finish-and-poll step,
                    // not only by run.
                    try {
                        final TaskQueue queue = (TaskQueue) this.target;
                        synchronized (queue) {
                            queue.finish(queuedTask, -1L, false);
                        }
                        // An InterruptedException is not propagated. The interrupt status is set
                        // again on the thread and the loop stops, so the caller gets a normal
                        // return with the flag still set. Every other throwable is rethrown.
                        if (!(failure instanceof InterruptedException)) {
                            throw failure;
                        }
                        Thread.currentThread().interrupt();
                    }
                    catch (final Throwable rethrown) {
                        // The thread name must be restored on this path too; otherwise the thread
                        // would keep the failed task's name after the exception leaves.
                        currentThread.setName(name);
                        throw rethrown;
                    }
                    // Reached only after an interruption. The thread name is restored below.
                    break;
                }
            }
            currentThread.setName(name);
        }
        catch (final Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it tells the compiler this
            // branch ends abruptly.
            throw sneakyThrow(thrown);
        }
    }


// ---- TaskRunnable2.java lines 169-250 of the first commit (switch kind 0) ----
            case 0: {
                // Tag 0 prunes the TaskPool. A first pass from the last element removes unhealthy
                // or stale entries, at most two. A second pass removes counted entries while the
                // count exceeds maxIdleCount. Everything removed is disposed only after the pool
                // lock is released. The capacity of 2 matches the first pass's limit; the second
                // pass can add more.
                final ArrayList<PooledTask> list = new ArrayList<PooledTask>(2);
                synchronized ((TaskPool) this.target) {
                    final LinkedList<PooledTask> tasks = ((TaskPool) this.target).tasks;
                    // The iterator starts after the last element, so previous walks from the last
                    // element toward the first.
                    final ListIterator<PooledTask> listIterator = tasks.listIterator(tasks.size());
                    int n = 0;
                    // Counts leased entries that are still fresh and evicts at most two stale ones.
                    while (listIterator.hasPrevious()) {
                        final PooledTask pooledTask = listIterator.previous();
                        if (pooledTask.isHealthy()) {
                            // An entry is fresh when its idle timestamp lies within keepAliveNanos
                            // of now. For example, with keepAliveNanos 5,000,000,000 and an entry
                            // idle since now minus 3,000,000,000, the entry is kept. One idle
                            // since now minus 6,000,000,000 falls to the removal below.
                            final long keepAliveNanos = ((TaskPool) this.target).keepAliveNanos;
                            final LeaseHolder v = pooledTask.lease;
                            long idleAt;
                            if (v == null) {
                                idleAt = pooledTask.idleAtNanos;
                            }
                            else {
                                // With a lease present, the timestamp is read under the lease's
                                // monitor. Without one, the entry's own idleAtNanos is used.
                                synchronized (v) {
                                    idleAt = v.idleAtNanos;
                                }
                            }
                            if (idleAt >= System.nanoTime() - keepAliveNanos) {
                                final LeaseHolder v2 = pooledTask.lease;
                                int n3;
                                if (v2 != null) {
                                    synchronized (v2) {
                                        // An idle time of Long.MAX_VALUE leaves the entry out of
                                        // the count n, while an entry with no lease is always
                                        // counted. Such an entry always passes the freshness check
                                        // above, because no value exceeds Long.MAX_VALUE.
                                        n3 = ((v2.idleAtNanos != Long.MAX_VALUE) ? 1 : 0);
                                    }
                                    if (n3 == 0) {
                                        n3 = 0;
                                    }
                                    else {
                                        n3 = 1;
                                    }
                                }
                                else {
                                    n3 = 1;
                                }
                                if (n3 != 0) {
                                    ++n;
                                }
                                // Fresh entries are never removed in this pass, whether or not
                                // they were counted.
                                continue;
                            }
                        }
                        // Unhealthy entries and stale healthy ones both reach this point and are
                        // taken out of the list.
                        listIterator.remove();
                        list.add(pooledTask);
                        // Once two entries have been evicted, the first pass stops. Any other
                        // stale entries stay in the pool until a later run.
                        if (list.size() == 2) {
                            break;
                        }
                    }
                    // The second pass walks the remaining list again from its last element.
                    final LinkedList<PooledTask> tasks2 = ((TaskPool) this.target).tasks;
                    final ListIterator<PooledTask> listIterator2 = tasks2.listIterator(tasks2.size());
                    // Counted entries are removed until n falls to maxIdleCount. For example, with
                    // n 5 and maxIdleCount 3, the two counted entries nearest the end are removed
                    // and n ends at 3. Entries whose idle time is Long.MAX_VALUE are skipped and
                    // stay.
                    while (listIterator2.hasPrevious() && n > ((TaskPool) this.target).maxIdleCount) {
                        final PooledTask pooledTask2 = listIterator2.previous();
                        final LeaseHolder v3 = pooledTask2.lease;
                        int n4;
                        if (v3 != null) {
                            synchronized (v3) {
                                n4 = ((v3.idleAtNanos != Long.MAX_VALUE) ? 1 : 0);
                            }
                            if (n4 == 0) {
                                n4 = 0;
                            }
                            else {
                                n4 = 1;
                            }
                        }
                        else {
                            n4 = 1;
                        }
                        if (n4 != 0) {
                            list.add(pooledTask2);
                            listIterator2.remove();
                            --n;
                        }
                    }
                }
                // Disposal runs after the synchronized block, so dispose is never called while the
                // pool's lock is held.
                for (int size = list.size(); i < size; ++i) {
                    TaskDispatcher.dispose(list.get(i));
                }
                return;
            }

// ---- TaskRunnable2.java lines 324-327 of the first commit (switch kind 7) ----
            case 7: {
                // Tag 7 trims the upload buffer and may rebuild it.
                this.flushAndReset();
                return;
            }

// ---- TaskRunnable2.java lines 336-589 of the first commit (switch kinds 10-27 and default) ----
            case 10: {
                // Tags 10 and 11 rethrow the stored exception, wrapped, on whichever thread runs
                // this task.
                throw new RuntimeException((Exception) this.target);
            }
            case 11: {
                throw new RuntimeException((InterruptedException) this.target);
            }
            case 12: {
                // Tag 12 drains the task queue on the current thread.
                this.runTaskLoop();
                return;
            }
            case 13: {
                ((ClientListener) this.target).onEvent();
                return;
            }
            case 14: {
                // Tag 14 only logs. The message starts with the connection's runtime class name,
                // followed by " disconnecting because it was signed out."
                final ClientConnection connection = ((ClientListener) ((PayloadHolder) this.target).value).connection;
                connection.logMessage(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            /**
             * Tag 15 reports a failed connection to the callbacks, as a ConnectionResult built
             * with status code 4 and no resolution or message.
             */
            case 15: {
                ((FlagConnector) this.target).callbacks.notifyFailure(new ConnectionResult(4, null, null));
                return;
            }
            case 16: {
                throw null;
            }
            case 17: {
                // Tag 17 sets elapsed_time to 0 on the raw_events table. An SQLiteException is
                // logged and swallowed, not propagated.
                final EventStore eventStore = (EventStore) this.target;
                try {
                    final SQLiteDatabase openDatabase = eventStore.openDatabase();
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    // With a null where clause and null arguments, every row in raw_events is
                    // updated.
                    openDatabase.update("raw_events", contentValues, null, null);
                }
                catch (final SQLiteException ex3) {
                    final HostLogger logger = ((MeasurementHost) eventStore.host).logger;
                    // checkReady must pass before the logger is used. The same check guards each
                    // logger access below.
                    MeasurementHost.checkReady(logger);
                    logger.errorLogger.logValue(ex3, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 18: {
                ((WorkerTask) this.target).execute();
                return;
            }
            case 19: {
                // Tag 19 handles the move to the background. It marks the tracker as background,
                // resets session settings when config is disabled, logs the timestamp, resets the
                // scheduler and metadata store, may submit pending work, and may schedule a
                // delayed upload job.
                final BackgroundTrigger backgroundTrigger = (BackgroundTrigger) this.target;
                final SessionHolder session = backgroundTrigger.session;
                final long timestamp = backgroundTrigger.timestamp;
                final long elapsed = backgroundTrigger.elapsed;
                // Each component gets beginUpdate before its fields are read or changed, and this
                // pattern repeats throughout this branch.
                session.beginUpdate();
                final MeasurementHost measurementHost = (MeasurementHost) session.host;
                final HostLogger logger2 = measurementHost.logger;
                final Context context = measurementHost.context;
                MeasurementHost.checkReady(logger2);
                logger2.info.log("Application going to the background");
                final SessionTracker tracker = measurementHost.tracker;
                MeasurementHost.checkInitialized(tracker);
                tracker.beginUpdate();
                tracker.isBackground = true;
                final ConfigHolder config = measurementHost.config;
                // When config reports disabled, the session is applied with both flags false and
                // the background elapsed value, and the flag store is then cleared.
                if (!config.isEnabled()) {
                    MeasurementHost.checkInitialized(tracker);
                    final SessionSettings settings = tracker.settings;
                    settings.applySession(false, false, elapsed);
                    MeasurementHost.checkInitialized(tracker);
                    settings.flagStore.reset();
                }
                final HostLogger logger3 = measurementHost.logger;
                MeasurementHost.checkReady(logger3);
                logger3.metrics.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                final UploadScheduler scheduler = measurementHost.scheduler;
                MeasurementHost.checkInitialized(scheduler);
                scheduler.beginUpdate();
                scheduler.resetState();
                final MeasurementHost measurementHost2 = (MeasurementHost) scheduler.host;
                final MetadataStore metadataStore = measurementHost2.getMetadataStore();
                metadataStore.beginUpdate();
                metadataStore.resetState();
                // Skipped when the service is available but reports a version below 242600.
                submitPending: {
                    // When the metadata store is not valid, the version is not checked and pending
                    // work is always submitted.
                    if (metadataStore.isValid()) {
                        final ConfigSource configSource = ((MeasurementHost) metadataStore.host).configSource;
                        MeasurementHost.checkPresent(configSource);
                        if (configSource.getMinVersion() < 242600) {
                            break submitPending;
                        }
                    }
                    final MetadataStore metadataStore2 = measurementHost2.getMetadataStore();
                    metadataStore2.beginUpdate();
                    metadataStore2.resetState();
                    // The result of submitAll(true) is wrapped in a TaskCallback and queued on the
                    // same store.
                    final zzt submitAll = metadataStore2.submitAll(true);
                    metadataStore2.submitTask(new TaskCallback(metadataStore2, submitAll, (byte) 2));
                }
                // A job is considered only when eligibility is 2. It is read again after
                // resetState and beginUpdate below, before anything is scheduled.
                if (measurementHost.getJobHost().getUploadEligibility() == 2) {
                    final ConfigSource configSource2 = measurementHost.configSource;
                    MeasurementHost.checkPresent(configSource2);
                    long n2;
                    // The delay is 10000 ms when the feature is present for this package.
                    // Otherwise it is the UPLOAD_DELAY value configured for the package.
                    if (configSource2.hasFeature(context.getPackageName(), config.featureFlag)) {
                        n2 = 10000L;
                    }
                    else {
                        n2 = config.getLong(context.getPackageName(), FeatureFlags.UPLOAD_DELAY);
                    }
                    final JobHost jobHost = measurementHost.getJobHost();
                    final MeasurementHost measurementHost3 = (MeasurementHost) jobHost.host;
                    jobHost.resetState();
                    jobHost.beginUpdate();
                    final int uploadEligibility = jobHost.getUploadEligibility();
                    // When not eligible, the described reason is logged and no job is scheduled.
                    if (uploadEligibility != 2) {
                        final HostLogger logger4 = measurementHost3.logger;
                        MeasurementHost.checkReady(logger4);
                        logger4.debug.logValue(MessageBuilder.describe(uploadEligibility), "[sgtm] Not eligible for Scion upload");
                    }
                    else {
                        final JobScheduler jobScheduler = jobHost.jobScheduler;
                        // Both the pending-job check and the schedule call use getJobId() + 1.
                        // JobScheduler replaces a job that has the same id, so the pending job is
                        // overridden instead of duplicated.
                        if (jobScheduler != null && jobScheduler.getPendingJob(jobHost.getJobId() + 1) != null) {
                            final HostLogger logger5 = measurementHost3.logger;
                            MeasurementHost.checkReady(logger5);
                            logger5.debug.log("[sgtm] There's a pending background upload job, override it.");
                        }
                        final HostLogger logger6 = measurementHost3.logger;
                        MeasurementHost.checkReady(logger6);
                        logger6.debug.logValues(n2, "[sgtm] Scheduling background upload: delay millis, jobId", jobHost.getJobId() + 1);
                        // The action extra travels with the job to the job service.
                        final PersistableBundle persistableBundle = new PersistableBundle();
                        ((BaseBundle) persistableBundle).putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        // The job needs any connected network, since type 1 is
                        // JobInfo.NETWORK_TYPE_ANY. It cannot start before n2 milliseconds have
                        // passed.
                        final JobInfo build = new JobInfo.Builder(jobHost.getJobId() + 1, new ComponentName(measurementHost3.context, "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(n2).setExtras(persistableBundle).build();
                        final JobScheduler jobScheduler2 = jobHost.jobScheduler;
                        // The null check at the pending lookup only skipped that lookup. Here a
                        // missing scheduler fails before schedule is called.
                        HexCodec.checkNotNull(jobScheduler2);
                        final int schedule = jobScheduler2.schedule(build);
                        final HostLogger logger7 = measurementHost3.logger;
                        MeasurementHost.checkReady(logger7);
                        // JobScheduler returns 1 for success. Any other value is logged as
                        // FAILURE.
                        logger7.debug.logValue((schedule == 1) ? "SUCCESS" : "FAILURE", "[sgtm] Background upload job scheduled with result");
                    }
                }
                return;
            }
            /**
             * Tag 20 only writes a debug line through the job owner's logger.
             */
            case 20: {
                ((JobHost) ((ClientJob) this.target).owner).getLogger().debug.log("[sgtm] Finished client uploading job from DelayedRunnable.");
                return;
            }
            /**
             * Tag 21 flushes the upload syncer's buffer.
             */
            case 21: {
                ((UploadSyncer) this.target).buffer.flushBuffer();
                return;
            }
            case 22: {
                final MetadataStore metadataStore3 = ((ServiceHolder) this.target).service;
                // Tag 22 binds the metadata store to the measurement service component, using the
                // host's context.
                metadataStore3.bindService(new ComponentName(((MeasurementHost) metadataStore3.host).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 23: {
                // Tag 23 goes through the preload task's service holder to its metadata store.
                // After checkReady, it queues a RunnableTask on the host's executor.
                final MetadataStore metadataStore4 = ((ServiceHolder) ((PreloadTask) this.target).service).service;
                final TaskExecutor executor = ((MeasurementHost) metadataStore4.host).executor;
                MeasurementHost.checkReady(executor);
                executor.execute(new RunnableTask(metadataStore4, (byte) 0));
                return;
            }
            case 24: {
                // Tag 24 builds the UploadController. Each component is constructed and
                // initialized before it is assigned. The ready flag is set next, followed by cache
                // sizing, event store setup, purging stale trigger URIs, seeding the trigger time,
                // and finally scheduling uploads.
                final UploadController uploadController = (UploadController) this.target;
                uploadController.getCallbackThread().beginUpdate();
                uploadController.observer = new UploadObserver(uploadController);
                final EventStore newEventStore = new EventStore(uploadController);
                newEventStore.initialize();
                uploadController.eventStore = newEventStore;
                final UploadRegistry p = uploadController.registry;
                final ConfigHolder config2 = uploadController.getConfig();
                HexCodec.checkNotNull(p);
                // The registry is checked for null before being handed to config, so a missing
                // registry fails before any assignment.
                config2.registry = p;
                final ComponentD componentD = new ComponentD(uploadController);
                componentD.initialize();
                uploadController.componentD = componentD;
                final ComponentA componentA = new ComponentA(uploadController);
                componentA.initialize();
                uploadController.componentA = componentA;
                final ComponentB componentB = new ComponentB(uploadController, (byte) 1);
                componentB.initialize();
                uploadController.componentB = componentB;
                final ComponentC componentC = new ComponentC(uploadController);
                componentC.initialize();
                uploadController.componentC = componentC;
                uploadController.uploadSyncer = new UploadSyncer(uploadController);
                // A mismatch between countA and countB is only logged. Initialization continues
                // and ready is still set to true.
                if (uploadController.countA != uploadController.countB) {
                    uploadController.logger().errorLogger.logValues(uploadController.countA, "Not all upload components initialized", uploadController.countB);
                }
                // ready becomes true only after every component field has been assigned.
                uploadController.ready.set(true);
                uploadController.logger().debug.log("UploadController is now fully initialized");
                uploadController.getCallbackThread().beginUpdate();
                final int maxCount = uploadController.getConfig().getMaxCount(null, FeatureFlags.CACHE_SIZE);
                // A configured maximum of 0 or less leaves the cache size unchanged.
                if (maxCount > 0) {
                    UploadController.checkComponent(p);
                    p.beginUpdate();
                    p.cache.resize(maxCount);
                }
                final EventStore eventStore2 = uploadController.eventStore;
                UploadController.checkComponent(eventStore2);
                eventStore2.initStore();
                final EventStore eventStore4 = uploadController.eventStore;
                UploadController.checkComponent(eventStore4);
                eventStore4.beginUpdate();
                eventStore4.ensureInitialized();
                if (eventStore4.isEnabled()) {
                    final FlagKey maxAgeFlag = FeatureFlags.TRIGGER_URI_MAX_AGE;
                    // A maximum age of 0 turns the trigger-URI purge off.
                    if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
                        final SQLiteDatabase openDatabase2 = eventStore4.openDatabase();
                        final MeasurementHost measurementHost4 = (MeasurementHost) eventStore4.host;
                        measurementHost4.clock.getClass();
                        // Rows are deleted whose timestamp differs from now by more than the
                        // maximum age, in either direction. With now 1,000,000 and max age
                        // 600,000, a row at 300,000 (difference 700,000) is deleted. A row at
                        // 1,500,000 (difference 500,000) is kept.
                        final int delete = openDatabase2.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null)) });
                        if (delete > 0) {
                            final HostLogger logger8 = measurementHost4.logger;
                            MeasurementHost.checkReady(logger8);
                            logger8.debug.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no trigger time has been recorded yet. It is seeded
                // with the current time once, and later runs leave it alone.
                if (uploadController.componentD.triggerStore.get() == 0L) {
                    final TriggerStore t = uploadController.componentD.triggerStore;
                    uploadController.getClock().getClass();
                    t.set(System.currentTimeMillis());
                }
                // Upload scheduling comes last, after every component and the event store are in
                // place.
                uploadController.scheduleUploads();
                return;
            }
            case 25: {
                // Tag 25 records a legacy_log_event through the host's scheduler, once the
                // scheduler has passed checkInitialized.
                final UploadScheduler scheduler2 = ((MeasurementHost) this.target).scheduler;
                MeasurementHost.checkInitialized(scheduler2);
                scheduler2.recordEvent("legacy_log_event");
                return;
            }
            case 26: {
                // Tag 26 throws the cause of the stored ExecutionException, wrapped. Tag 27 posts
                // it to the main thread, so the failure surfaces there.
                throw new RuntimeException(((ExecutionException) this.target).getCause());
            }
            case 27: {
                final FutureHolder futureHolder = (FutureHolder) this.target;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Tag 27 waits for the future without reacting to interrupts.
                    FlagUpdater.getUninterruptibly(futureHolder);
                }
                catch (final ExecutionException ex4) {
                    // The ExecutionException becomes the target of a tag-26 task posted to the
                    // main handler, so it is rethrown on the main thread, not on this one.
                    MainThread.getHandler().post(new TaskRunnable2(ex4, (byte) 26));
                }
                return;
            }
            default: {
                // The default tag waits for the flag registry. Any Exception is only logged at
                // info level and never propagates.
                final FlagRegistry flagRegistry = (FlagRegistry) this.target;
                try {
                    FlagUpdater.getUninterruptibly(flagRegistry);
                }
                catch (final Exception ex5) {
                    Log.i("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", ex5);
                }
                return;
            }

// ---- TaskRunnable2.java lines 602-612 of the first commit ----

    public TaskRunnable2(final UploadController uploadController, final InitToken token) {
        // Tag 24 makes run perform the full UploadController setup. Only the controller is kept as
        // target.
        this.tag = 24;
        this.target = uploadController;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable,
        // checked ones included, propagates unchanged. The RuntimeException return type exists
        // only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
