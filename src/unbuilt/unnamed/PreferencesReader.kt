/*
 * Returns the store's preferences as a map, or an empty map when null.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class PreferencesReader(
    val settingsStore: k10
) {
    suspend fun read(): Map<Preferences.Key<*>, Any> =
        (mi.f(settingsStore.c.data) as Preferences?)?.asMap() ?: mapOf()
}
