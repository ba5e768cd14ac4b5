// Compile-only stand-in: datastore-preferences' MutablePreferences as the merged lambdas name it (preferences = preferencesMap, frozen = the freeze flag).
package app.datastore

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferencesState(val preferences: MutableMap<Any?, Any?>, frozen: Boolean) {
    val frozen = AtomicBoolean(frozen)
}
