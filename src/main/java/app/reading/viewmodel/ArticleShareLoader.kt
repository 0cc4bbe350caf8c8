/*
 * Counts the article's word ids, gets a known-word count for those ids from the repository, and
 * sends total, known and ids as a StudyCompleteNavigation event.
 */
package app.reading.viewmodel

class ArticleShareLoader(
    private val repository: VocabularyViewModel2,
    private val article: VocabularyDetailUiState,
) {
    suspend fun load() {
        val total: Int = article.wordIds.size
        val known: Int = VocabularyViewModel2.getLocalVocabularyViewModel2(repository, article.wordIds as List<String>)
        repository.eventChannel.send(StudyCompleteNavigation(total, known, article.wordIds))
    }
}
