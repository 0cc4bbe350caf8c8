/*
 * Saves an article annotation, with its optional vocabulary item and favorite sentence, for the
 * signed-in account. execute waits on the repository's sessionFlow, reads the current session,
 * checks that the annotation's owner matches it, and only then hands everything to
 * saveAnnotationWithTarget inside one Room transaction.
 */
package app.reading.sync

import androidx.room.withTransaction
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity

@Suppress("FunctionName")
internal class ArticleAnnotationSaveJob(
    private val repository: ReadingRepository,
    private val annotation: ArticleAnnotationEntity,
    private val vocabulary: LocalVocabularyItem?,
    private val text: String,
    private val favoriteSentence: LocalFavoriteSentenceItem?,
) {
    suspend fun execute() {
        // Suspends until sessionFlow completes, so currentSession() is read only after that and
        // the ownership check compares against it.
        repository.sessionFlow.await()
        val session = AccountSessionManager.instance.currentSession()
        // The annotation must still belong to the signed-in account
        check(annotation.ownerUid == session.ownerUid) { "\u8d26\u53f7\u5df2\u5207\u6362\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6587\u5b57" }
        // One Room transaction: if saveAnnotationWithTarget throws, none of its writes are kept.
        repository.database.withTransaction {
            repository.saveAnnotationWithTarget(vocabulary, text, annotation, favoriteSentence, session)
        }
    }

}
