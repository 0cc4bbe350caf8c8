/*
 * Forwards an OpenSentence request's favoriteId as a NavigateToSentence event on the owner's event
 * channel; the request must be an OpenSentence.
 */
package app.reading.viewmodel

import app.reading.model.NavigateToSentence
import app.reading.model.OpenSentence
import app.reading.model.ReaderEvent

internal class ResourceRequestJob(
    private val owner: LibraryViewModel,
    private val request: ReaderEvent
) {
    suspend fun run() {
        owner.eventChannel.send(NavigateToSentence((request as OpenSentence).favoriteId))
    }
}
