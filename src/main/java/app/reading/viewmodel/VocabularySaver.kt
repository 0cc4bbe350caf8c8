/*
 * Sends a NextWordsNavigation event with the vocabulary id and the state's word ids to the view
 * model's channel.
 */
package app.reading.viewmodel

internal class VocabularySaver(
    private val viewModel: VocabularyViewModel2,
    private val vocabularyId: String,
    private val state: VocabularyDetailUiState
) {
    suspend fun run() {
        viewModel.eventChannel.send(NextWordsNavigation(vocabularyId, state.wordIds))
    }
}
