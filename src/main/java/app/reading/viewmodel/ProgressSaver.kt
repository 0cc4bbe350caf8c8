/*
 * Sends the given UiAction to the owner's side-effect channel, suspending until it is accepted.
 */
package app.reading.viewmodel

import app.reading.model.UiAction

internal class ProgressSaver(
    private val owner: ArticleReaderViewModel,
    private val request: UiAction
) {
    suspend fun run() {
        owner.sideEffectChannel.send(request)
    }
}
