/*
 * A flow collector with two modes. The filter mode keeps its "already passed" state in a
 * MutableFlag that is handed in from outside. The other mode delegates each emit to
 * CoroutineErrors.emitUsingContext with the context, ThreadContexts.elementsOf(context) and a
 * CollectorEmitLambda over the downstream. The filter mode is a hand-written state machine:
 * FilterEmitContinuation keeps the label, the pending value and the collector, so both the
 * predicate call and the downstream emit can suspend and later resume into emit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Variant 0 drops values while [transform] returns true and forwards every value after that;
 * variant 1 emits each value through [CoroutineErrors.emitUsingContext] in the stored context.
 */
class FilteredFlowCollector private constructor(
    val variant: Byte,
    private val source: Any?,
    private val target: Any?,
    private val transform: BinaryFunction<Any?, Continuation<Any?>, Any?>
) : FlowCollector<Any?> {

    /**
     * In variant 1, source holds the context, target holds its thread context elements, and
     * transform wraps the downstream collector.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        1, context, ThreadContexts.elementsOf(context), CollectorEmitLambda(downstream, null, 5)
    )

    /**
     * The flag's starting value comes from the caller, and the predicate only runs while it is
     * false.
     */
    constructor(source: MutableFlag, target: FlowCollector<Any?>, transform: BinaryFunction<Any?, Continuation<Any?>, Any?>) : this(0, source, target, transform)

    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        if (variant.toInt() != 0) {
            val result = CoroutineErrors.emitUsingContext(source as CoroutineContext, value, target, transform as CollectorEmitLambda, continuation)
            return if (result === COROUTINE_SUSPENDED) result else Unit
        }
        // Labels: 1 and 3 follow a downstream emit, 2 follows the predicate call
        val frame = if (continuation is FilterEmitContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FilterEmitContinuation(this, continuation)
        }
        var current = value
        var owner = this
        var result = frame.result
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Once the flag is true, the predicate is never called again and every value goes
                // straight to target.
                if ((source as MutableFlag).value) {
                    frame.label = 1
                    if ((target as FlowCollector<Any?>).emit(current, frame) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Saved so that label 2 can restore the value and the collector if the predicate
                // suspends.
                frame.collector = this
                frame.value = current
                frame.label = 2
                result = transform.invoke(current, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1, 3 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            2 -> {
                current = frame.value
                owner = frame.collector!!
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A true result drops the value and leaves the flag false. With the predicate x < 3 on the
        // values 1, 2, 5, 1: the values 1 and 2 are dropped, 5 sets the flag and is emitted, and
        // the final 1 is forwarded without the predicate being called.
        if (result as Boolean) {
            return Unit
        }
        (owner.source as MutableFlag).value = true
        val downstream = owner.target as FlowCollector<Any?>
        // The saved fields are cleared, since label 3 only needs to finish after the downstream
        // emit.
        frame.collector = null
        frame.value = null
        frame.label = 3
        if (downstream.emit(current, frame) !== COROUTINE_SUSPENDED) {
            return Unit
        }
        return COROUTINE_SUSPENDED
    }

}
