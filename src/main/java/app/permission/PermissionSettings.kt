package app.permission

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object PermissionSettings {
    private val service = Executors.newSingleThreadExecutor()
    private val dispatcher = service.asCoroutineDispatcher()

    /** The single-thread dispatcher the stored values are read on, as the writes run on it. */
    val flowContext: CoroutineContext get() = dispatcher

    /**
     * Declared once here so every caller shares a single DataStore for this file name.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "PermissionSettings"
    )

    @JvmStatic
    fun saveTag(
        context: FragmentActivity,
        tag: String
    ) {
        // Writes run one at a time on the single-thread dispatcher
        CoroutineScope(dispatcher).launch {
            // Stores the grant time under a key named by the tag (the permission), which the
            // collected-info page shows; saving the same tag again keeps the latest time.
            context.dataStore.edit { preferences ->
                TimestampSaver(tag, null).invoke(preferences, null)
            }
        }
    }
}
