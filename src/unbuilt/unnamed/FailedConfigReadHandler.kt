/*
 * Handles an error caught from a flow by logging it as a warning and emitting
 * TypefaceManager.fallbackConfig into the collector, so downstream receives a value instead of the
 * failure. invoke builds a fresh handler holding the collector and throwable and runs it.
 * invokeSuspend uses completed to treat a resume as the end.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FailedConfigReadHandler(arity: Int, completion: Continuation<Any?>?, val variant: Byte) : SuspendLambda(arity, completion), TernaryFunction<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {
    var completed = false
    var upstream: FlowCollector<Any?>? = null
    var failure: Throwable? = null

    override fun invoke(flowCollector: FlowCollector<Any?>, th: Throwable, continuation: Continuation<Any?>): Any? {
        // A new handler per error keeps upstream and failure from being shared between calls.
        var handler = FailedConfigReadHandler(3, continuation, variant)
        handler.upstream = flowCollector
        handler.failure = th
        return handler.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (completed) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        val flowCollector = upstream
        Log.w("FirebaseSessions", "Failed to read config values: $failure")
        val settingsConfig = TypefaceManager.fallbackConfig
        // The reference is dropped before the emit can suspend; the local copy is used for the
        // emit.
        upstream = null
        completed = true
        // Relies on invoke having set upstream before invokeSuspend runs.
        if (flowCollector!!.emit(settingsConfig, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

}
