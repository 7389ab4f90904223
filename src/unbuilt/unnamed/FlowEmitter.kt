/*
 * A single emitter covers two collectors, and the constructor called sets kind, which tells emit
 * which path to take. The first stores downstream errors and rethrows them; the second ends
 * collection by throwing AbortFlowException, with itself as owner, at the first value the
 * predicate rejects.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

// Kind 0 records a failure of the downstream collector in a ref; kind 1 forwards values while the predicate holds.
class FlowEmitter : xr {
    @JvmField
    val kind: Byte
    @JvmField
    val predicate: Any
    @JvmField
    val downstream: xr

    constructor(downstream: xr, predicate: pe0) {
        kind = 0
        this.downstream = downstream
        this.predicate = predicate
    }

    constructor(predicate: st, downstream: xr) {
        kind = 1
        this.predicate = predicate
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            try {
                downstream.emit(value)
            } catch (th: Throwable) {
                (predicate as pe0).m = th
                throw th
            }
        } else if ((predicate as suspend (Any?) -> Boolean).invoke(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
