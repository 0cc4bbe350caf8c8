/*
 * Emits a reason text into the view model, then recomputes submit enablement.
 */
package app.refund.ui

internal class RefundTextEmitter(
    private val source: RefundViewModel,
    private val text: String,
) {
    suspend fun emit() {
        source.reasonText.emit(text)
        source.updateSubmitEnabled()
    }
}
