package app.reading.viewmodel

/**
 * Copies the controller's last sentence index into state until the job is cancelled.
 */
internal class FlowCollectJob(
    private val owner: VocabularyCoordinator
) {
    suspend fun run() {
        // Collecting a state flow never completes
        owner.controller.lastSentenceIndex.collect { index ->
            owner.setState { it.copy(lastSentenceIndex = index) }
        }
    }
}
