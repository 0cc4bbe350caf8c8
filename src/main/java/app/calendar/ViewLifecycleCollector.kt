/*
 * Runs collectViewModelState each time the fragment's view reaches STARTED and cancels it when the
 * view stops.
 */
package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun CalendarFragment.collectViewLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@collectViewLifecycle.collectViewModelState()
    }
}
