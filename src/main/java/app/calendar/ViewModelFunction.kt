package app.calendar

import app.reading.model.UiMarker
import app.reading.viewmodel.CalendarViewModel

// Bound reference to the view model's event handler.
class ViewModelFunction(
    private val _receiver: CalendarViewModel
) : (UiMarker) -> Unit {
    /**
     * Forwards each marker unchanged, so the view model serves as a callback.
     */
    override fun invoke(p0: UiMarker) {
        _receiver.handleUiMarker(p0)
    }
}
