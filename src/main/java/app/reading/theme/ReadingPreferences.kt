/*
 * Keeps the reading dark-mode flag in SharedPreferences and mirrors it into a Compose state and a
 * LiveData. init loads the saved value once, and setDarkMode writes all three copies.
 */
package app.reading.theme

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

object ReadingPreferences {

    private const val PREFS_NAME = "reading_appearance"
    private const val KEY_DARK_MODE = "dark_mode"

    private var prefs: SharedPreferences? = null
    @JvmField val darkModeLiveData = MutableLiveData<Boolean>()

    private val darkModeState = mutableStateOf(false)

    @JvmStatic fun init(context: Context) {
        // Later calls return here, so callers may invoke init repeatedly without reloading.
        if (prefs != null) {
            return
        }

        prefs = context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val isDark = prefs?.getBoolean(KEY_DARK_MODE, false) ?: false
        darkModeState.value = isDark
        darkModeLiveData.value = isDarkMode()
    }

    @JvmStatic fun isDarkMode(): Boolean {
        return darkModeState.value
    }

    fun setDarkMode(enabled: Boolean) {
        // Before init, prefs is null, so the value is not saved, but the in-memory copies still
        // change. LiveData.value must be set on the main thread.
        prefs?.edit()?.putBoolean(KEY_DARK_MODE, enabled)?.apply()
        darkModeState.value = enabled
        darkModeLiveData.value = enabled
    }
}
