/*
 * Supplies the activity's view-model store as a no-argument function; every index, in or out of 0
 * to 3, returns that same store.
 */
package app.dispatch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    val activity: ComponentActivity,
    val index: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = when (index) {
        0 -> activity.viewModelStore
        1 -> activity.viewModelStore
        2 -> activity.viewModelStore
        3 -> activity.viewModelStore
        else -> activity.viewModelStore
    }
}
