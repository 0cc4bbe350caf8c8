/*
 * Saves an annotation against a vocabulary item, or against a favorite sentence when no vocabulary
 * item is given. The target is saved first, and a follow-up lookup must then find it or saving
 * fails. The annotation is then re-pointed at the saved target's id and type before being stored.
 */
package app.reading.sync

import app.account.ReadingAccountSession
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadingRepository.saveAnnotationWithTarget(
    vocabularyItem: LocalVocabularyItem?,
    note: String,
    annotation: ArticleAnnotationEntity,
    sentenceItem: LocalFavoriteSentenceItem?,
    account: ReadingAccountSession,
) {
    val savedTarget = if (vocabularyItem != null) {
        // The annotation is pointed at the id returned by this save, not at the input item's id.
        val savedVocabularyItem = withContext(Dispatchers.IO) { saveVocabularyItemTransaction(vocabularyItem) }
        withContext(Dispatchers.IO) {
            lookupVocabulary(this@saveAnnotationWithTarget, savedVocabularyItem.id, note)
        } ?: throw IllegalStateException("生词不存在，备注保存失败")
        annotation.copy(
            targetType = "vocabulary",
            targetId = savedVocabularyItem.id
        )
    } else {

        val savedSentenceItem = withContext(Dispatchers.IO) {
            // checkNotNull throws here if both vocabularyItem and sentenceItem are null.
            saveFavoriteSentence(checkNotNull(sentenceItem))
        }
        withContext(Dispatchers.IO) {
            FavoriteSentenceLoader(this@saveAnnotationWithTarget, savedSentenceItem.id, note).load()
        } ?: throw IllegalStateException("例句不存在，备注保存失败")
        annotation.copy(
            targetType = "favorite_sentence",
            targetId = savedSentenceItem.id
        )
    }
    // Set only for a non-zero color that differs from the stored annotation's color.
    val colorChanged = savedTarget.color != 0 &&
            articleAnnotationDao.getById(savedTarget.ownerUid, savedTarget.id)?.color != savedTarget.color
    saveAnnotation(savedTarget, colorChanged)

    // The session check runs only after saveAnnotation, so a switched account raises an error even
    // though the write has already happened.
    if (!AccountSessionManager.instance.matchesSession(account.epoch, account.ownerUid)) {
        throw IllegalStateException("账号已切换，备注未保存")
    }
}
