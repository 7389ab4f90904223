// The library members of the R8-merged class unnamed.FlowUtils, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/FlowUtils.kt).

// ---- FlowUtils.kt lines 17-19 of the first commit ----
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchException
import kotlinx.serialization.MissingFieldException

// ---- FlowUtils.kt lines 24-173 of the first commit ----
        @JvmField
        var cachedHolder: CachedHolder? = null

        @JvmField
        val undefinedMarker = StateMarker("UNDEFINED", 2.toByte())

        @JvmField
        val reusableClaimedMarker = StateMarker("REUSABLE_CLAIMED", 2.toByte())

        /**
         * Returned by updateThreadContext when the element count is zero; restoreThreadContext and
         * resumeCancellableWith compare against it by identity to skip restoring.
         */
        @JvmField
        val noThreadElementsMarker = StateMarker("NO_THREAD_ELEMENTS", 2.toByte())

        /**
         * Fold operation that countAll runs over a context, starting from 0.
         */
        @JvmField
        val countAccumulator = SentinelValue(6.toByte())

        /**
         * Fold operation that restoreThreadContext runs over the context, starting from null, when
         * the saved state is not a ThreadFeaturesImpl.
         */
        @JvmField
        val cleanupFunction = SentinelValue(7.toByte())

        /**
         * Fold operation that updateThreadContext runs, starting from a fresh ThreadFeaturesImpl;
         * its result is the state later handed back to restoreThreadContext.
         */
        @JvmField
        val restoreFolder = SentinelValue(8.toByte())

        /** Rethrows [e] from a task on the default dispatcher; never returns normally. */
        @JvmStatic
        suspend fun dispatchResumeWithException(e: Throwable): Nothing {
            // Suspends without interception. The continuation and e are wrapped in a
            // ContinuationTask that goes to DefaultDispatcher, so the exception reaches the caller
            // only when that task runs on the dispatcher.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                DefaultDispatcher.instance.dispatch(continuation.context, ContinuationTask(continuation, e, 1.toByte()))
                // COROUTINE_SUSPENDED tells the caller not to continue inline, so the dispatched
                // task is the only way back into the coroutine.
                COROUTINE_SUSPENDED
            }
        }

        /**
         * Counts thread-context elements by folding from 0 with countAccumulator, and the !! makes
         * a null fold result throw. The value is typed Any so updateThreadContext can test it
         * against 0 and against Int.
         */
        @JvmStatic
        fun countAll(context: CoroutineContext): Any =
                context.fold<Any?>(0, countAccumulator)!!

        /**
         * Collects the names of elements whose bit is set in goldenMask but clear in seenFields,
         * then throws MissingFieldException with the descriptor's serial name. Only indices 0 to
         * 31 are checked. Example: goldenMask 0b0110 and seenFields 0b0010 give 0b0100, so only
         * elementName(2) is listed.
         */
        @JvmStatic
        fun throwMissingFieldException(seenFields: Int, goldenMask: Int, descriptor: SerialDesc): Nothing {
            val missing = ArrayList<String>()
            // Bits that are required but were not seen mark the missing elements
            var reallyMissing = goldenMask and seenFields.inv()
            for (index in 0 until 32) {
                if ((reallyMissing and 1) != 0) missing.add(descriptor.elementName(index))
                // The unsigned shift keeps a set sign bit from refilling from the left, so each
                // pass tests the next index.
                reallyMissing = reallyMissing ushr 1
            }

            throw MissingFieldException(descriptor.serialName, missing)
        }

        /**
         * A non-null oldState is taken as a count the caller already has, and it skips recounting.
         * A count of zero yields noThreadElementsMarker. An Int count yields the restoreFolder
         * fold over a ThreadFeaturesImpl sized for that many elements. Anything else goes to
         * TypeFailures.unexpectedElement, and null is returned. The result is meant for
         * restoreThreadContext with the same context.
         */
        @JvmStatic
        fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
            val context = this
            val count = oldState ?: countAll(context)
            if (count === 0) return noThreadElementsMarker
            if (count is Int) {
                return context.fold<Any?>(ThreadFeaturesImpl(count, context), restoreFolder)
            }
            TypeFailures.unexpectedElement()
            return null
        }

        /**
         * Capacities -2, -1, 0 and Int.MAX_VALUE are special; any other value is used as the
         * buffer size. Examples: createChannel(5) gives FixedChannel(5), and createChannel(5,
         * DROP_OLDEST) gives OverflowChannel(5, DROP_OLDEST).
         */
        @JvmStatic
        fun createChannel(
            capacity: Int,
            onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND
        ): FixedChannel? = when (capacity) {
            // buffered
            -2 -> {
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    FixedChannel(ChannelDefaults.DEFAULT_CAPACITY)
                } else {
                    // A buffered request with a non-suspending policy becomes a one-slot overflow
                    // channel, not one of the default capacity.
                    OverflowChannel(1, onBufferOverflow)
                }
            }
            // conflated: a buffer of one that drops the oldest element
            -1 -> {
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    OverflowChannel(1, OverflowPolicy.DROP_OLDEST)
                } else {
                    // Conflated already fixes the policy as DROP_OLDEST, so any other policy is
                    // reported through Errors.illegalArgument and null is returned.
                    Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    null
                }
            }
            // rendezvous
            0 -> {
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    FixedChannel(0)
                } else {
                    // A zero-size buffer has nothing to drop, so a non-suspending policy gets a
                    // one-slot overflow channel instead.
                    OverflowChannel(1, onBufferOverflow)
                }
            }
            // Int.MAX_VALUE ignores onBufferOverflow and always gives FixedChannel(Int.MAX_VALUE).
            Int.MAX_VALUE -> FixedChannel(Int.MAX_VALUE)
            else -> {
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    FixedChannel(capacity)
                } else {
                    OverflowChannel(capacity, onBufferOverflow)
                }
            }
        }

        /**
         * Wraps the intercepted continuation in a CancellableWaiter and registers cancellation
         * handling (variant 0) and a ResumeCallback on the source. getResult() then returns either
         * a value already delivered or COROUTINE_SUSPENDED.
         */
        @JvmStatic
        suspend fun CallbackSource.await(): Any? =
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    // Cancellability is set up before the handler and callback are attached, so
                    // the waiter is ready before the source can complete it.
                    waiter.initCancellability()
                    waiter.invokeOnCancellation(CancellationHandler(this, 0.toByte()))
                    addCallback(ResumeCallback(waiter, 0.toByte()))
                    waiter.getResult()
                }

        /**
         * Follows the same sequence as await, but cancellation uses handler variant 1 and
         * completion goes through a FailureCallback.
         */
        @JvmStatic
        suspend fun CallbackSource.awaitOrFail(): Any? =
                suspendCoroutineUninterceptedOrReturn { continuation ->
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    waiter.initCancellability()
                    waiter.invokeOnCancellation(CancellationHandler(this, 1.toByte()))
                    addCallback(FailureCallback(waiter))
                    waiter.getResult()
                }


// ---- FlowUtils.kt lines 186-229 of the first commit ----
        @JvmStatic
        val SSLSession.handshakeV2: Handshake?
            get() {
                // A missing cipher suite or protocol goes to Errors.illegalState. The two
                // NULL_WITH_NULL_NULL suites and protocol "NONE" are rejected through
                // HandshakeErrors. In each of these cases null is returned and no Handshake is
                // built.
                val cipherSuiteString = this.cipherSuite
                if (cipherSuiteString == null) {
                    Errors.illegalState("cipherSuite == null")
                    return null
                }
                if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                    HandshakeErrors.reject("cipherSuite == $cipherSuiteString")
                    return null
                }
                val cipherSuite = CipherSuites.registry.lookup(cipherSuiteString)

                val tlsVersionString = this.protocol
                if (tlsVersionString == null) {
                    Errors.illegalState("tlsVersion == null")
                    return null
                }
                if ("NONE" == tlsVersionString) {
                    HandshakeErrors.reject("tlsVersion == NONE")
                    return null
                }

                val tlsVersion = TlsVersions.forName(tlsVersionString)
                // An unverified peer gives an empty peer list rather than failing the whole
                // handshake.
                val peerCertificates: List<Certificate> = try {
                    this.peerCertificates.immutableCopy()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList()
                }
                val localCertificates = this.localCertificates.immutableCopy()

                return Handshake(
                    tlsVersion,
                    cipherSuite,
                    localCertificates,
                    CertificatesHolder(peerCertificates, 3.toByte())
                )
            }


// ---- FlowUtils.kt lines 251-281 of the first commit ----
        @JvmStatic
        fun ElementSet.hashCodeOf(): Int {
            // Sums element hash codes with Int wraparound, counting null as 0; the double inv()
            // leaves the sum unchanged. Example: elements 3, null and 4 give 7, and iteration
            // order cannot change the result.
            var code = 0
            for (x in this) {
                val eCode = x?.hashCode() ?: 0
                code = (code + eCode).inv().inv()
            }
            return code
        }

        /**
         * Creates a new, empty `HashSet` sized to hold `expectedSize` elements before resizing.
         */
        @JvmStatic
        fun <E> newHashSetWithExpectedSize(expectedSize: Int): HashSet<E> {
            // Below 3 the capacity is expectedSize + 1 after negatives are rejected, so 2 gives 3.
            // From 3 up it is expectedSize / 0.75 + 1, truncated, so 12 gives 17 and 12 elements
            // stay under the 0.75 load factor. From 1073741824 on it is Int.MAX_VALUE.
            val capacity: Int
            if (expectedSize < 3) {
                Checks.checkNonNegative(expectedSize, "expectedSize")
                capacity = expectedSize + 1
            } else {
                capacity = if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
            }
            return HashSet<E>(capacity)
        }


// ---- FlowUtils.kt lines 345-446 of the first commit ----
        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            // noThreadElementsMarker means updateThreadContext changed nothing, so there is
            // nothing to restore.
            if (oldState !== noThreadElementsMarker) {
                if (oldState !is ThreadFeaturesImpl) {
                    // Any other state that is not a ThreadFeaturesImpl still gets cleanupFunction
                    // folded over the context before the unexpected element is reported.
                    context.fold<Any?>(null, cleanupFunction)
                    TypeFailures.unexpectedElement()
                    return
                }
                val elements = oldState.elements
                // Elements are restored in the reverse order of their update, each to its saved
                // value.
                for (last in elements.size - 1 downTo 0) {
                    val element = elements[last]
                    // The !! requires every slot to have been filled by the matching
                    // updateThreadContext.
                    element!!.restoreThreadContext(context, oldState.values[last])
                }
            }
        }

        /**
         * A DispatchedCall is dispatched, queued on the running unconfined loop, or resumed in
         * place on this thread. Any other continuation is resumed directly.
         */
        @JvmStatic
        fun resumeCancellableWith(continuation: Continuation<Any?>, result: Result<Any?>) {
            if (continuation is DispatchedCall) {
                val dispatcher = continuation.dispatcher
                val delegate = continuation.continuation
                val exception = result.exceptionOrNull()
                // A failure is stored as CompletedWithError so the pending state can hold either a
                // value or an exception.
                val state: Any? = if (exception == null) result.getOrNull() else CompletedWithError(false, exception)
                val context = delegate.context
                // Errors from isDispatchNeeded are wrapped the same way safeDispatch wraps errors
                // from dispatch.
                val dispatchNeeded = try {
                    dispatcher.isDispatchNeeded(context)
                } catch (e: Throwable) {
                    throw DispatchException(e, dispatcher, context)
                }
                if (dispatchNeeded) {
                    // pendingState and resumeMode are written before dispatching because the task
                    // may run at once on another thread and reads them.
                    continuation.pendingState = state
                    continuation.resumeMode = 1
                    safeDispatch(dispatcher, delegate.context, continuation)
                    return
                }
                val eventLoop = EventQueues.current()
                // While an unconfined loop is running, queue the task instead of resuming in place
                if (eventLoop.useCount >= 4294967296L) {
                    continuation.pendingState = state
                    continuation.resumeMode = 1
                    var queue = eventLoop.unconfinedQueue
                    if (queue == null) {
                        queue = TaskDeque()
                        eventLoop.unconfinedQueue = queue
                    }
                    queue.addLast(continuation)
                } else {
                    // Marks this thread's loop as busy for the whole resume. The decrement in
                    // finally undoes it even when resuming throws.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = delegate.context.get(JobKeys.JOB) as JobHandle?
                        if (job != null && !job.isActive()) {
                            // A job that is no longer active resumes the continuation with its
                            // cancellation cause instead of the given result.
                            continuation.resumeWith(Result.failure(job.cancellationCause()))
                        } else {
                            val countOrElement = continuation.countOrElement
                            val undispatchedContext = delegate.context
                            // Thread context is switched around delegate.resumeWith.
                            // restoreThreadContext runs only when updateCompletion returned null
                            // or clearThreadContext() returns true.
                            val oldValue = undispatchedContext.updateThreadContext(countOrElement)
                            val undispatched = if (oldValue !== noThreadElementsMarker) {
                                UndispatchedSupport.updateCompletion(delegate, undispatchedContext, oldValue)
                            } else {
                                null
                            }
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    restoreThreadContext(undispatchedContext, oldValue)
                                }
                            }
                        }
                        // Drain the tasks queued meanwhile
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // Throwables from the resume or the queue drain go to handleFatal instead
                        // of reaching the caller.
                        continuation.handleFatal(e)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
                return
            }
            continuation.resumeWith(result)
        }


// ---- FlowUtils.kt lines 466-505 of the first commit ----
        @JvmStatic
        fun safeDispatch(dispatcher: CoroutineDispatcher, context: CoroutineContext, runnable: Runnable) {
            // Any throwable from dispatch is rethrown as DispatchException carrying the dispatcher
            // and context, which startUndispatched recognizes.
            try {
                dispatcher.dispatch(context, runnable)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        /**
         * Runs block at once on the current thread. If it suspends, COROUTINE_SUSPENDED is
         * returned. Otherwise its result or failure completes the coroutine, and the unboxed value
         * is returned or the failure's cause is thrown.
         */
        @JvmStatic
        fun startUndispatched(coroutine: ScopedTask, receiver: ScopedTask, block: suspend ScopedTask.() -> Any?): Any? {
            val result: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } catch (e: DispatchException) {
                val cause = e.cause
                coroutine.complete(CompletedWithError(false, cause))
                // A DispatchException completes the coroutine with the underlying cause, and that
                // cause, not the wrapper, is rethrown.
                throw cause
            } catch (e: Throwable) {
                // Any other exception becomes a failed result, so it passes through completeOnce
                // like a normal return.
                CompletedWithError(false, e)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.completeOnce(result)
                // Still waiting for children: stay suspended
                if (state !== JobStates.WAITING_CHILDREN) {
                    coroutine.afterUndispatchedCompletion()
                    if (state is CompletedWithError) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }


// ---- FlowUtils.kt lines 513-584 of the first commit ----

    open fun compareAndSetState(future: FutureState, expect: ClaimState?, update: ClaimState?): Boolean {
        // Compare-and-set under the future's monitor, comparing by identity. On a mismatch nothing
        // is written and false is returned.
        synchronized(future) {
            if (future.state !== expect) {
                return false
            }
            future.state = update
        }
        return true
    }

    /**
     * Same identity compare-and-set under the future's monitor, applied to value.
     */
    open fun compareAndSetValue(future: FutureState, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expect) {
                return false
            }
            future.value = update
        }
        return true
    }

    /**
     * Same identity compare-and-set under the future's monitor, applied to head.
     */
    open fun compareAndSetHead(future: FutureState, expect: QueueNode?, update: QueueNode?): Boolean {
        synchronized(future) {
            if (future.head !== expect) {
                return false
            }
            future.head = update
        }
        return true
    }

    open fun getAndClearState(future: FutureState): ClaimState? {
        // Swaps the state to IDLE and returns the previous state. A state already IDLE is returned
        // without a write.
        val idle = ClaimState.IDLE
        return synchronized(future) {
            val current = future.state
            if (current !== idle) {
                future.state = idle
            }
            current
        }
    }

    open fun getAndClearHead(future: FutureState): QueueNode? {
        // Detaches the whole queue by swapping head to EMPTY and returns the old head. An already
        // EMPTY head is returned without a write.
        val empty = QueueNode.EMPTY
        return synchronized(future) {
            val head = future.head
            if (head !== empty) {
                future.head = empty
            }
            head
        }
    }

    /**
     * Plain field write that does not lock the future, unlike the compare-and-set methods.
     */
    open fun setNext(node: QueueNode, next: QueueNode?) {
        node.next = next
    }

    open fun setOwnerThread(node: QueueNode, thread: Thread?) {
        node.owner = thread
    }
