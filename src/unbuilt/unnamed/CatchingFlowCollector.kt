package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs the handler exactly once after upstream ends. On failure it gets the cause and the failure
 * is still rethrown. On normal completion it gets null.
 */
class CatchingFlowCollector<T>(
    val upstream: Flow<T>,
    val handler: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The handler sees the failure first, then the failure is rethrown
            ThrowingCollector(e).invokeSafely(handler, e)
            throw e
        }
        // Normal completion: the handler runs with a null cause
        val safeCollector = SafeCollector(collector, coroutineContext)
        // Releasing in finally frees the intercepted continuation even when the handler throws.
        try {
            safeCollector.handler(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
