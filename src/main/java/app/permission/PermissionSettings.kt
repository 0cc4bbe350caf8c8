package app.permission

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object PermissionSettings {
    private val service = Executors.newSingleThreadExecutor()
    private val dispatcher = service.asCoroutineDispatcher()

    /**
     * Declared once here so every caller shares a single DataStore for this file name.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "PermissionSettings"
    )

    @JvmStatic
    fun saveTag(
        context: FragmentActivity,
        tag: String
    ) {
        // Writes run one at a time on the single-thread dispatcher
        CoroutineScope(dispatcher).launch {
            // Stores true under a key named by the tag, so saving the same tag again leaves one
            // entry, still true.
            context.dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(tag)] = true
            }
        }
    }
}
