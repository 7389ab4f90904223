/*
 * A suspend lambda that reads the repository's store data flow, where a read error is turned into
 * a fallback value by FailedConfigReadHandler. Variant 0 collects every value into
 * repository.cache through a MappedFlowCollector and ends with Unit; any other variant returns the
 * first value. The completed flag marks that the single suspension point has been passed, so a
 * resumed call only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.catch

class DataStoreLatestLoader(val repository: DataStoreRepository, completion: Continuation<Any?>?, val variant: Byte) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope, Continuation<Any?>, Any?> {
    var completed = false

    public override fun create(obj: Any?, completion: Continuation<*>): Continuation<*> {
        // Each invocation gets a fresh instance with the same repository and variant, so the
        // completed flag is never shared between runs.
        return DataStoreLatestLoader(repository, completion as Continuation<Any?>?, variant)
    }

    public override operator fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(coroutineScope, continuation) as DataStoreLatestLoader).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        if (completed) {
            ResultChecks.throwOnFailure(obj)
            // When resumed, variant 0 ends with Unit because collection yields no value, while
            // other variants hand back the value that first resumed with.
            return if (variant.toInt() == 0) Unit else obj
        }
        ResultChecks.throwOnFailure(obj)
        var forwarding = repository.store.data.catch(FailedConfigReadHandler(3, null, variant) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        if (variant.toInt() == 0) {
            val target = repository.cache
            val collector = MappedFlowCollector(target)
            // Set before the suspending call so that a resume lands in the branch above instead of
            // collecting again.
            completed = true
            val result = forwarding.collect(collector, this)
            return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        completed = true
        // The return from first goes out unchanged, either the value or COROUTINE_SUSPENDED.
        return FlowReads.first(forwarding, this)
    }

}
