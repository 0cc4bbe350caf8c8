/*
 * Supplies an activity's default view-model creation extras as a no-argument function; every
 * index, in or out of 0 to 3, returns the same extras.
 */
package app.dispatch

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val activity: ComponentActivity,
    val index: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = when (index) {
        0 -> activity.defaultViewModelCreationExtras
        1 -> activity.defaultViewModelCreationExtras
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelCreationExtras
        else -> activity.defaultViewModelCreationExtras
    }
}
