/*
 * Sends the finish-learning event into the view model's action channel.
 */
package app.reading.viewmodel

import app.reading.model.FinishLearningEvent

internal class EmitRefreshEvent(private val viewModel: VocabularyViewModel) {
    suspend fun run() {
        viewModel.actionChannel.send(FinishLearningEvent.INSTANCE)
    }
}
