/*
 * Picks a ratio: the first provider's value if it is in 0..1, else the second's, else 1.0. For
 * example, 1.5 then 0.3 gives 0.3.
 */
package unnamed

class FallbackRatio(
    val first: NumberProvider,
    val second: NumberProvider
) {
    fun pickRatio(): Double {
        first.currentValue()?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?.let { return it }
        second.currentValue()?.toDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?.let { return it }
        return 1.0
    }

    suspend fun pickRatioSuspend() {
        first.load()
        second.load()
    }
}
