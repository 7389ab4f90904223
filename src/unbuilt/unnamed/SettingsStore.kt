/*
 * Builds the preferences DataStore once, at construction, through the preferencesDataStore
 * delegate. The delegate gets SettingsStoreHandler(this, 0) as the corruption replacement producer
 * and SettingsStoreHandler(this, 1) as its third argument.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

/**
 * Owns the preferences [DataStore] stored under [name].
 */
class SettingsStore(context: Context, val name: String) {
    val threadLocal: ThreadLocal<Any?> = ThreadLocal()
    val dataStore: DataStore<Preferences>

    init {
        val dataStore = preferencesDataStore(name, ReplaceFileCorruptionHandler(SettingsStoreHandler(this, 0)), SettingsStoreHandler(this, 1))
        // getValue needs a KProperty, so delegates[0] supplies a reference describing the
        // dataStore property with its Context-taking getter.
        this.dataStore = dataStore.getValue(context, delegates[0])
    }

    companion object {
        val delegates = arrayOf<KProperty<*>>(PropertyReference1Impl(CallableReference.NO_RECEIVER, SettingsStore::class.java, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))
    }
}
