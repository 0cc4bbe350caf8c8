/*
 * Restores a cloud sync snapshot for the logged-in account and returns the outcome as a Result.
 * All reading-progress payloads are decoded and all favorite-article keys are collected before
 * anything is written. The session is checked before the database transaction and again before the
 * local store is updated, so an account switch stops the restore at either point.
 */
package app.reading.sync

import androidx.room.withTransaction
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import java.util.concurrent.CancellationException

class SnapshotRestoreJob(
    private val repository: ReadingRepository,
    private val snapshot: SyncSnapshotDetailDto,
) {
    suspend fun run(): Result<Unit> {
        repository.sessionFlow.await()
        return try {
            val session = AccountSessionManager.instance.currentSession()
            if (!session.isLoggedIn) {
                throw IllegalStateException("请先登录")
            }
            val ownerUid = session.ownerUid
            // Each payload is turned back into a JSON string and decoded. A malformed payload
            // throws here, before any write, and comes back as a failure.
            val progressList = snapshot.entries
                .filter { it.entityType == "reading_progress" }
                .map {
                    repository.json.decodeFromString(
                        ArticleProgressLocal.Companion.serializer() as kotlinx.serialization.KSerializer<ArticleProgressLocal>,
                        it.payload.toString(),
                    )
                }
            // Building a set collapses duplicate favorite keys.
            val favoriteKeys = snapshot.entries
                .filter { it.entityType == "favorite_article" }
                .map { it.entityKey }
                .toSet()
            if (!AccountSessionManager.instance.matchesSession(session.epoch, ownerUid)) {
                throw IllegalStateException("账号已切换")
            }
            repository.database.withTransaction { repository.applySnapshotEntries(ownerUid, snapshot) }
            if (!AccountSessionManager.instance.matchesSession(session.epoch, ownerUid)) {
                throw IllegalStateException("账号已切换")
            }
            repository.localStore.applyCloudSnapshot(ownerUid, progressList, favoriteKeys)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
