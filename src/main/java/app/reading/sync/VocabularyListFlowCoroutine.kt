/*
 * Streams the session owner's vocabulary, recent browsing history, favorite articles and favorite
 * sentences from the DAOs straight into a caller's FlowCollector, with no mapping. Each function
 * stays suspended in emitAll while the DAO flow keeps emitting, and it returns only when that flow
 * completes.
 */
package app.reading.sync

import app.account.ReadingAccountSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun BaseRepository.collectAllVocabulary(
    collector: FlowCollector<List<LocalVocabularyItem>>,
    session: ReadingAccountSession,
) {
    collector.emitAll(vocabularyDao.observeAll(session.ownerId))
}

internal suspend fun BaseRepository.collectRecentBrowsing(
    collector: FlowCollector<List<LocalBrowsingHistory>>,
    session: ReadingAccountSession,
) {
    collector.emitAll(browsingHistoryDao.observeRecent(session.ownerId))
}

internal suspend fun BaseRepository.collectAllFavoriteArticles(
    collector: FlowCollector<List<LocalFavoriteArticle>>,
    session: ReadingAccountSession,
) {
    collector.emitAll(favoriteArticleDao.observeAll(session.ownerId))
}

internal suspend fun BaseRepository.collectAllFavoriteSentences(
    collector: FlowCollector<List<LocalFavoriteSentence>>,
    session: ReadingAccountSession,
) {
    collector.emitAll(favoriteSentenceDao.observeAll(session.ownerId))
}

/**
 * The literal status "mastered" limits the stream to vocabulary stored with that status.
 */
internal suspend fun BaseRepository.collectMasteredVocabulary(
    collector: FlowCollector<List<LocalVocabularyItem>>,
    session: ReadingAccountSession,
) {
    collector.emitAll(
        vocabularyDao.observeByStatus(
            session.ownerId,
            "mastered"
        )
    )
}
