/*
 * Saves an annotation once the session is ready. It rejects the annotation if its owner differs
 * from the current session's owner.
 */
package app.reading.sync

import androidx.room.withTransaction
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity

suspend fun AnnotationSaveTask(repository: ReadingRepository, annotation: ArticleAnnotationEntity, shared: Boolean) {
    repository.sessionFlow.await()
    val session = AccountSessionManager.instance.currentSession()
    // 批注所属账号须与当前会话一致
    if (annotation.ownerUid != session.ownerUid) {
        throw IllegalStateException("账号已切换，请重新选择文字")
    }
    // AnnotationUpsertJob runs inside one Room transaction, so its writes commit or roll back
    // together.
    repository.database.withTransaction { AnnotationUpsertJob(annotation, repository, shared, session).run() }
}
