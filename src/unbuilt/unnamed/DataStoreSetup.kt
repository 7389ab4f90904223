/*
 * Chooses one of two DataStore callbacks by kind. Kind 0 logs a CorruptionException with the store
 * name and process id, then returns empty preferences. Any other kind returns a SharedPreferences
 * migration list.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferencesFactory

class DataStoreSetup(val store: SettingsStore, val kind: Byte) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0.toByte() -> {
                (arg as CorruptionException)
                Log.w(ReflectionHelper.forClass(SettingsStore::class.java).simpleName(),
                    "CorruptionException in ${store.name} DataStore running in process ${Process.myPid()}", arg)
                PreferencesFactory.createEmpty()
            }

            else -> {
                // For a non-zero kind such as 1, arg must be a Context; any other type throws
                // ClassCastException.
                listOf(SharedPreferencesMigration(arg as Context, store.name))
            }
        }
    }
}
