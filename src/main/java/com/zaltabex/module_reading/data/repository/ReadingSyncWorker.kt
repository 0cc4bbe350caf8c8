/*
 * Runs a background job that syncs one account's reading data with a remote sync service, in a
 * direction read from the job's input data. doWork validates the input and checks that the
 * signed-in session still belongs to the job's owner, then calls pullChanges or pushChanges. It
 * turns any error into a failure Result carrying a "message" string. A download fetches pages of
 * changes and applies each one through applyChange inside a Room transaction, writing to the DAOs
 * or, for reading progress, to the shared ReadingLocalStore snapshot. An upload sends pending
 * outbox rows in batches of 50 and hands each response to SyncOutboxProcessor inside a
 * transaction, and both directions stop after 10 rounds per run.
 */
package com.zaltabex.module_reading.data.repository

import app.account.AccountSessionManager
import android.content.Context
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.zaltabex.module_reading.data.dto.NoteSyncPayload
import com.zaltabex.module_reading.data.dto.SyncChangeDto
import com.zaltabex.module_reading.data.dto.SyncOperationDto
import com.zaltabex.module_reading.data.dto.SyncPushRequestDto
import com.zaltabex.module_reading.data.dto.SyncPushResponseDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.DailyLearningLocal
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.preview2.ReadingLocalStore
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.mergeArticleProgress as mergeProgress
import app.reading.sync.SyncOutboxProcessor
import app.reading.sync.SyncDirection as SyncMode
import syncapi.SyncApiClient
import java.util.concurrent.ConcurrentHashMap
import syncapi.SyncHttpException
import syncapi.syncBaseUrl
import java.util.concurrent.CancellationException

/** Where a download stopped at its page limit, per owner, so the next run goes on from there. */
private val pullCursors = ConcurrentHashMap<String, Long>()

/**
 * Every run ends with a Result whose output data holds user-facing text under the key "message",
 * built by failure or success.
 */
class ReadingSyncWorker(
    appContext: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(appContext, parameters) {

    // A missing owner makes doWork return a failure instead of throwing.
    private val ownerUid = parameters.inputData.getString("ownerUid")
    // The mode string is matched against each SyncMode's wireValue, and an unknown or absent value
    // gives null, which doWork also turns into a failure.
    private val mode = parameters.inputData.getString("mode")?.let { value ->
        SyncMode.entries.firstOrNull { it.wireValue == value }
    }
    private val database = LearningDatabase.getInstance(appContext)
    internal val syncDao = database.syncDao()
    private val apiClient = SyncApiClient.getInstance()
    private val localStore = ReadingLocalStore.getInstance(appContext)
    // ignoreUnknownKeys lets remote payloads carry fields the local entity classes lack without
    // failing decoding.
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun doWork(): Result {
        val targetUid = ownerUid ?: return failure("同步任务参数无效")
        val targetMode = mode ?: return failure("同步任务参数无效")
        AccountSessionManager.instance.currentSession()
        val session = AccountSessionManager.instance.currentSession()
        val accessToken = session.accessToken
        // The signed-in account must still be the one the job was scheduled for.
        if (session.ownerUid != targetUid || accessToken == null || accessToken.isBlank()) {
            return failure("登录状态已变化，请重新登录")
        }
        // CancellationException is rethrown so that cancellation of the work still reaches the
        // coroutine machinery instead of being reported as a sync failure. SyncHttpException is
        // mapped by status code, and every other exception gives a generic failure.
        return try {
            when (targetMode) {
                SyncMode.UPLOAD -> pushChanges(targetUid, session.epoch, accessToken)
                SyncMode.DOWNLOAD -> pullChanges(targetUid, session.epoch, accessToken)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: SyncHttpException) {
            exception.toUserFacingFailure()
        } catch (exception: Exception) {
            failure("同步失败，请稍后重试")
        }
    }

    // Starts from the cursor stored by an earlier capped run, or from 0. Each round fetches one
    // page including deletions, applies it, and moves to nextCursor. For example, with a fresh
    // cursor and 25 pages, the first run applies pages 1–10 and stores the cursor, the second
    // applies 11–20, and the third applies 21–25, clears the stored cursor and succeeds. The
    // cursor lives only in memory in this process.
    suspend fun pullChanges(ownerUid: String, generation: Long, accessToken: String): Result {
        var mergedCount = 0
        var round = 0
        var cursor = pullCursors[ownerUid] ?: 0L
        while (true) {
            // At most 10 pages are pulled per run. The cursor is kept in memory when the limit is
            // hit, so the next run continues from where this one stopped.
            if (round >= 10) {
                pullCursors[ownerUid] = cursor
                return failure("云端变更较多，请再次点击下载")
            }
            // The session generation is checked on both sides of the fetch, so a sign-out or
            // account switch during the network call stops the run before that page is written.
            if (!AccountSessionManager.instance.matchesSession(generation, ownerUid)) return failure("账号已切换，同步已停止")
            val response = apiClient.fetchChanges(accessToken, cursor, includeDeleted = true)
            if (!AccountSessionManager.instance.matchesSession(generation, ownerUid)) return failure("账号已切换，同步已停止")
            // One transaction per page means a decoding error rolls back the whole page. The
            // exception then reaches doWork, and no new cursor is stored.
            database.withTransaction {
                response.items.forEach { change -> applyChange(change as SyncChangeDto) }
            }
            // The count includes deletions as well as upserts.
            mergedCount += response.items.size
            if (!response.hasMore) {
                pullCursors.remove(ownerUid)
                return success(if (mergedCount == 0) "云端数据已是最新" else "已下载并合并 $mergedCount 条云端变更")
            }
            cursor = response.nextCursor
            round++
        }
    }

    // Repeats up to 10 rounds, and each round takes up to 50 pending rows for the owner, posts
    // them as one request, and passes the server's response together with the same rows to
    // SyncOutboxProcessor. The loop ends early once listPending returns nothing.
    suspend fun pushChanges(ownerUid: String, generation: Long, accessToken: String): Result {
        var uploadedCount = 0
        var round = 0
        while (round < 10) {
            if (!AccountSessionManager.instance.matchesSession(generation, ownerUid)) return failure("账号已切换，同步已停止")
            val pending = syncDao.listPending(ownerUid, 50)
            if (pending.isEmpty()) break
            // payloadJson must parse to a JSON object, because jsonObject throws for any other
            // element, and that exception fails the whole run through doWork.
            val operations = pending.map { entity ->
                SyncOperationDto(
                    entity.opId,
                    entity.entityType,
                    entity.entityKey,
                    entity.action,
                    json.parseToJsonElement(entity.payloadJson).jsonObject,
                    entity.baseVersion,
                    entity.generation,
                )
            }
            // The request is encoded with the client's own Json instance, and the response is
            // decoded with it inside execute's callback.
            val requestJson = apiClient.json.encodeToString(SyncPushRequestDto.Companion.serializer(), SyncPushRequestDto(ArrayList(operations)))
            val response = apiClient.execute(
                Request.Builder()
                    .url(syncBaseUrl() + "v2/me/sync/push")
                    .post(requestJson.toRequestBody(apiClient.jsonMediaType))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            ) { body -> apiClient.json.decodeFromString(SyncPushResponseDto.Companion.serializer(), body) }
            // This counts the server's result entries, not the operations that were sent.
            uploadedCount += response.results.size
            database.withTransaction {
                SyncOutboxProcessor(response, pending, this@ReadingSyncWorker, ownerUid).process()
            }
            round++
        }
        // Anything still pending after the round limit has to be pushed by another run.
        if (syncDao.listPending(ownerUid, 1).isNotEmpty()) {
            return failure("本地变更较多，请再次点击上传")
        }
        // When nothing was uploaded, no snapshot request is sent.
        if (uploadedCount == 0) return success("本地数据已是最新")
        // Runs only when every pending row is gone and at least one result came back. An empty
        // JSON object is posted to the snapshots endpoint, and the response body is ignored.
        apiClient.execute(
            Request.Builder()
                .url(syncBaseUrl() + "v2/me/sync/snapshots")
                .post("{}".toRequestBody(apiClient.jsonMediaType))
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer $accessToken")
                .build()
        ) { }
        return success("已上传 $uploadedCount 条本地变更并保存记录")
    }

    // Dispatches on entityType, and any type not listed is ignored. Each write uses this worker's
    // ownerUid, which replaces whatever owner the remote payload carries, so rows are stored under
    // the job's account.
    internal suspend fun applyChange(change: SyncChangeDto) {
        when (change.entityType) {
            "favorite_article" -> if (change.deleted) {
                database.favoriteArticleDao().deleteById(ownerUid!!, change.entityKey)
            } else {
                val remoteRow = json.decodeFromString(FavoriteArticleEntity.serializer(), change.payload.toString())
                database.favoriteArticleDao().upsert(remoteRow.copy(ownerUid = ownerUid!!))
            }

            "favorite_sentence" -> if (change.deleted) {
                database.favoriteSentenceDao().deleteById(ownerUid!!, change.entityKey)
            } else {
                // A local note wins over the payload's note. The remote note is used only when no
                // local row exists or the local note is null.
                val existing = database.favoriteSentenceDao().getById(ownerUid!!, change.entityKey)
                val remoteRow = json.decodeFromString(FavoriteSentenceEntity.serializer(), change.payload.toString())
                database.favoriteSentenceDao().upsert(
                    remoteRow.copy(ownerUid = ownerUid, note = existing?.note ?: remoteRow.note)
                )
            }

            "favorite_sentence_note" -> {
                // A note change for a sentence not stored locally is dropped. A deletion clears
                // the note to an empty string and keeps the row.
                val existing = database.favoriteSentenceDao().getById(ownerUid!!, change.entityKey) ?: return
                val note = if (change.deleted) "" else json.decodeFromString(NoteSyncPayload.Companion.serializer(), change.payload.toString()).note
                database.favoriteSentenceDao().upsert(existing.copy(note = note))
            }

            "vocabulary" -> if (change.deleted) {
                database.vocabularyDao().deleteById(ownerUid!!, change.entityKey)
            } else {
                // Keeps the local note the same way as favorite sentences.
                val existing = database.vocabularyDao().getById(ownerUid!!, change.entityKey)
                val remoteRow = json.decodeFromString(VocabularyEntity.serializer(), change.payload.toString())
                database.vocabularyDao().upsert(remoteRow.copy(ownerUid = ownerUid, note = existing?.note ?: remoteRow.note))
            }

            "vocabulary_note" -> {
                // Same handling as sentence notes, except the existing row is written with update
                // rather than upsert.
                val existing = database.vocabularyDao().getById(ownerUid!!, change.entityKey) ?: return
                val note = if (change.deleted) "" else json.decodeFromString(NoteSyncPayload.Companion.serializer(), change.payload.toString()).note
                database.vocabularyDao().update(existing.copy(note = note))
            }

            "history_event" -> if (change.deleted) {
                database.browsingHistoryDao().delete(ownerUid!!, change.entityKey)
            } else {
                val remoteRow = json.decodeFromString(BrowsingHistoryEntity.serializer(), change.payload.toString())
                // History events are inserted rather than upserted, and a deletion removes the
                // event by its key.
                database.browsingHistoryDao().insert(remoteRow.copy(ownerUid = ownerUid!!))
            }

            "reading_progress" -> if (!change.deleted) {
                val owner = ownerUid!!
                val remoteProgress = json.decodeFromString(ArticleProgressLocal.Companion.serializer(), change.payload.toString()) as ArticleProgressLocal
                // The lock on localStore covers the whole read, merge and write, so code that also
                // synchronizes on the store cannot interleave with it.
                synchronized(localStore) {
                    // Remote progress is only merged while the owner is still signed in.
                    if (owner == AccountSessionManager.instance.currentSession().ownerUid) {
                        localStore.ensureLoaded()
                        // When local progress exists it is merged with the remote value through
                        // mergeArticleProgress; otherwise the remote value is taken as it is.
                        val localProgress = localStore.snapshotState.value.progressMap[remoteProgress.articleId] as ArticleProgressLocal?
                        val merged = if (localProgress != null) mergeProgress(localProgress, remoteProgress) else remoteProgress
                        val bookmark = merged.completedAtEpochMs
                        localStore.snapshotState.update { snapshot ->
                            val bookmarks = when {
                                !merged.isCompleted -> ReadingLocalStore.withoutArticle(remoteProgress.articleId, snapshot.dailyLearning as Map<String, DailyLearningLocal>)
                                bookmark != null -> ReadingLocalStore.withCompletedArticle(
                                    ReadingLocalStore.withoutArticle(remoteProgress.articleId, snapshot.dailyLearning as Map<String, DailyLearningLocal>),
                                    remoteProgress.articleId,
                                    bookmark,
                                )
                                else -> snapshot.dailyLearning
                            }
                            // The new snapshot replaces only this article's progress entry and
                            // keeps favorites and settings as they were.
                            ReadingLocalSnapshot(
                                snapshot.progressMap + (remoteProgress.articleId to merged),
                                snapshot.favorites, bookmarks, snapshot.settings,
                            )
                        }
                        // The store is saved while the lock is still held, so the saved snapshot
                        // includes this merge.
                        localStore.saveSnapshot()
                    }
                }
            }

            "article_annotation" -> {
                // Annotations upsert or delete by key under the owner, with no note handling.
                val owner = checkNotNull(ownerUid)
                if (change.deleted) {
                    database.articleAnnotationDao().deleteById(owner, change.entityKey)
                } else {
                    val remoteRow = json.decodeFromString(ArticleAnnotationEntity.serializer(), change.payload.toString())
                    database.articleAnnotationDao().upsert(remoteRow.copy(ownerUid = owner))
                }
            }
        }
    }

    private fun failure(message: String): Result = Result.failure(Data.Builder().putString("message", message).build())

    private fun success(message: String): Result = Result.success(Data.Builder().putString("message", message).build())

    // 401, 403 and 410 are treated as an expired login, 404 as a service that is not available
    // yet, and 502–504 as a temporary outage. -1 is reported as a network connection failure.
    private fun SyncHttpException.toUserFacingFailure(): Result = when (code) {
        401, 403, 410 -> failure("登录已失效，请重新登录")
        404 -> failure("同步服务尚未上线，请稍后重试")
        502, 503, 504 -> failure("同步服务暂不可用，请稍后重试")
        -1 -> failure("网络连接失败，请检查网络后重试")
        else -> failure("同步失败，请稍后重试")
    }

    companion object {
        /** Static form of [applyChange] that PushChangeContinuation re-enters. */
        @JvmStatic
        suspend fun applyChange(worker: ReadingSyncWorker, change: SyncChangeDto) = worker.applyChange(change)
    }
}

