/*
 * A suspend lambda that reads one key from the owner's DataStore: it takes the first preferences
 * snapshot from the data flow, or null, and looks the key up. The started flag tells the first run
 * from a resume, where the snapshot arrives as the result.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PreferenceValueReader(val owner: SettingsStore, val key: Preferences.Key<Any>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope, Continuation<Any?>, Any?> {
    var started = false

    public override fun create(obj: Any?, completion: Continuation<*>): Continuation<*> {
        return PreferenceValueReader(owner, key, completion as Continuation<Any?>?)
    }

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(coroutineScope, completion) as PreferenceValueReader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // This runs on both paths, so an error delivered on resume is raised before the value is
        // used.
        ResultChecks.throwOnFailure(result)
        var preferences: Any? = result
        if (!started) {
            val data = owner.dataStore.data
            started = true
            preferences = FlowReads.firstOrNull(data, this)
            if (preferences === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        preferences = preferences as Preferences?
        return if (preferences == null) null else preferences[this.key]
    }

}
