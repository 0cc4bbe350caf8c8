package app.reading.sync

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.toLocalItem

suspend fun ReadingRepository.findVocabularyByLemma(lemma: String, articleId: String): LocalVocabularyItem? {
        // The owner is resolved only after init, and the lookup is scoped to that owner. Returns
        // null if there is no match.
        initJob.join()
        val ownerUid = currentOwnerUid()
        return vocabularyDao.findByLemmaAndArticle(ownerUid, lemma, articleId)?.toLocalItem()
    }
