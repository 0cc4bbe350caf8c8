/*
 * Sends one RefreshRequested event through the owner's event channel.
 */
package app.reading.viewmodel

import app.reading.model.RefreshRequested

internal class RefreshJob(
    private val owner: VocabularyViewModel
) {
    suspend fun run() {
        owner.eventChannel.send(RefreshRequested)
    }
}
