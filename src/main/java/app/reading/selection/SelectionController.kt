package app.reading.selection

/**
 * What a selection menu owner offers WorkObserverAction: dismissing the menu without a choice
 * calls [reset] to clear the pending selection before onDismiss runs.
 */
interface SelectionController {
    fun reset()
}
