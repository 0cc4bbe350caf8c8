/*
 * Holds one shared repository per process for the reading module's learning data. It combines Room
 * DAOs, a preferences-backed snapshot store and a background coroutine scope. Construction starts
 * a one-time migration of old preference data into Room under the "guest" owner, cancels
 * registered periodic sync work, and starts collectors that follow the account session. Reads and
 * writes are keyed by the current session's owner uid. Local changes that need syncing are
 * recorded through enqueueSyncOp as outbox rows. claimLegacyData merges guest progress into the
 * first signed-in account's snapshot, queues it, and only then writes a claim marker so that a
 * failed attempt is retried.
 */
package app.reading.sync

import android.content.Context

import androidx.room.withTransaction
import androidx.work.WorkManager

import app.account.AccountSessionManager
import app.account.ReadingAccountSession
import app.net.callback.ReadingApi
import app.reading.mapper.ArticleMapper
import app.reading.model.CalendarDayUiModel
import app.reading.model.DailyWordUiModel
import app.reading.model.FeaturedArticleUiModel
import app.preview2.ReadingLocalStore
import app.util.mergeArticleProgress

import com.zaltabex.module_reading.data.dto.ArticleListResponseDto
import com.zaltabex.module_reading.data.dto.CalendarDayDto
import com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.DailyLearningLocal
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import com.zaltabex.module_reading.data.local.room.LearningDatabase
import com.zaltabex.module_reading.data.local.room.SyncOutboxEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt
import com.zaltabex.module_reading.data.repository.`LearningRepository$LegacyLearningSnapshot` as LegacyLearningSnapshot

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ReadingRepository(
    context: Context
) {
    /**
     * Only the application context is kept, so the process-wide instance never holds on to the
     * Activity or Service that first asked for it.
     */
    @JvmField internal val appContext = context.applicationContext
    internal val database = LearningDatabase.getInstance(appContext)
    internal val vocabularyDao = database.vocabularyDao()
    internal val favoriteSentenceDao = database.favoriteSentenceDao()
    internal val favoriteArticleDao = database.favoriteArticleDao()
    internal val browsingHistoryDao = database.browsingHistoryDao()
    internal val syncDao = database.syncDao()
    internal val articleAnnotationDao = database.articleAnnotationDao()
    internal val localStore by lazy {
        ReadingLocalStore.getInstance(appContext)
    }
    /**
     * Holds the "migrated_v1" flag set by migrateV1 and the "legacy_claim_owner_v2" marker checked
     * by claimLegacyData.
     */
    private val migrationPrefs = appContext.getSharedPreferences("reading_learning_migration", Context.MODE_PRIVATE)
    /**
     * ignoreUnknownKeys lets stored snapshots that carry extra fields still decode instead of
     * failing.
     */
    internal val json = Json { ignoreUnknownKeys = true }
    /**
     * With a SupervisorJob, a failing child such as one of the init collectors does not cancel the
     * other children or the scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Captured once at construction and used only by init; every later owner lookup goes through
     * currentOwnerUid() so it follows account switches.
     */
    internal val userSession = AccountSessionManager.instance.currentSession()
    /**
     * Starts migrateV1 on IO as soon as the repository is built. runCatching turns any failure
     * into a failed Result, so awaiting it never throws. getSettings hands that Result out, and
     * saveFavoriteSentence only waits for it to finish.
     */
    internal val sessionFlow = scope.async(Dispatchers.IO) {
        runCatching { migrateV1() }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal val snapshotFlow = AccountSessionManager.sessionState.transformLatest {
        emitAll(localStore.snapshotFlow)
    }

    /** The current owner's browsing history, newest first, followed across account changes; read by the history screen's view model. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val itemsFlow: Flow<List<BrowsingHistoryEntity>> = AccountSessionManager.sessionState.transformLatest {
        // transformLatest drops the previous owner's history query when the session changes. Each
        // emitted state is cast to ReadingAccountSession to read its ownerUid.
        emitAll(browsingHistoryDao.observeRecent((it as ReadingAccountSession).ownerUid))
    }

    init {
        val ownerUid = userSession.ownerUid
        val workManager = WorkManager.getInstance(appContext)

        // 取消已登记的周期同步任务。
        workManager.cancelUniqueWork(PERIODIC_SYNC_WORK)
        if (AccountSessionManager.isUserOwner(ownerUid)) {
            workManager.cancelUniqueWork("reading-user-sync-$ownerUid")
        }

        scope.launch {
            // Follows the session: each sign-in claims the legacy data (once, see claimLegacyData).
            FavoriteQueryCollector(this@ReadingRepository, ownerUid).run()
        }

        scope.launch {
            // An empty collect keeps snapshotFlow, and with it the store's snapshot stream, active
            // for the life of the scope; the values themselves are discarded.
            snapshotFlow.collect()
        }
    }

    /**
     * Suspends until the startup migration finishes and returns its Result.
     */
    @JvmName("getSettings") // Java name (RepositoryContinuation) of this Result-returning member
    suspend fun getSettings(): Result<Unit> = sessionFlow.await()

    /**
     * Runs on IO under the live owner uid, passing vocabularyId and term to findByLemmaAndArticle
     * in that order.
     */
    suspend fun findSyncState(vocabularyId: String, term: String) = withContext(Dispatchers.IO) {
        vocabularyDao.findByLemmaAndArticle(currentOwnerUid(), vocabularyId, term)
    }

    /**
     * Looks up the vocabulary row whose id is the given uid argument; the owner always comes from
     * the current session.
     */
    suspend fun loadUserData(uid: String) = withContext(Dispatchers.IO) {
        vocabularyDao.getById(currentOwnerUid(), uid)
    }

    /**
     * Returns at once; the write happens later on IO. Each call creates a new history event with a
     * random id and the current time.
     */
    fun upsertArticleProgress(
        expectedOwnerUid: String,
        bindingVersion: Long,
        articleId: String,
        progress: Int,
        articleTitle: String,
        categoryTag: String,
        levelTag: String,
        coverUrl: String
    ) {
        scope.launch(Dispatchers.IO) {
            // The session may change between the call and this coroutine running. If the binding
            // version or owner no longer matches, the event is dropped, so it is never written
            // under another account.
            if (!AccountSessionManager.instance.matchesSession(bindingVersion, expectedOwnerUid)) return@launch
            val event = BrowsingHistoryEntity(expectedOwnerUid, UUID.randomUUID().toString(), articleId, progress, articleTitle, categoryTag, levelTag, coverUrl, System.currentTimeMillis())
            database.withTransaction { BrowsingHistoryUpsert(this@ReadingRepository, event, expectedOwnerUid).run() }
        }
    }

    /**
     * The local row is written first, and then the change is queued. A create is queued as
     * "upsert", which enqueueSyncOp may turn into "restore"; anything else is queued as "update".
     */
    suspend fun saveAnnotation(annotation: ArticleAnnotationEntity, create: Boolean) {
        withContext(Dispatchers.IO) {
            articleAnnotationDao.upsert(annotation)
            // enqueueSyncOp returns early for owners that isUserOwner rejects, so for those owners
            // the annotation is stored locally only.
            enqueueSyncOp(
                uid = annotation.ownerUid,
                collection = "article_annotation",
                entityId = annotation.id,
                op = if (create) OPERATION_UPSERT else "update",
                payload = json.encodeToString(annotation)
            )
        }
    }

    /**
     * Restores from the server snapshot on IO; SnapshotRestoreJob supplies the Result.
     */
    suspend fun applySyncSnapshot(snapshot: SyncSnapshotDetailDto): Result<Unit> = withContext(Dispatchers.IO) {
        SnapshotRestoreJob(this@ReadingRepository, snapshot).run()
    }

    /** A page of [limit] articles from v2/articles as featured cards, searched for [query] when given. */
    suspend fun fetchArticleList(query: String?, limit: Int): Result<FeaturedFeedResult> =
        app.reading.viewmodel.fetchFeaturedFallback(limit, query)

    /** The reading service the home and list loads call. */
    internal val httpClient get() = ReadingApi.getInstance()

    /** Whether each article listed by the last home or list page is free. */
    internal val accessCache = ConcurrentHashMap<String, Boolean>()

    /** Content version of each listed article. Writers synchronize on this map. */
    internal val progressOrder = HashMap<String, Int>()

    /** Weekday in Chinese, " · ", then month and day without zero padding, e.g. "星期三 · 3月4日". */
    internal fun formatDate(date: LocalDate): String =
        date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.CHINA) + " · " + date.monthValue +
            "月" + date.dayOfMonth + "日"

    /** Whether the current owner has the article among the favourite articles. */
    suspend fun isFavorite(articleId: String): Boolean = withContext(Dispatchers.IO) {
        // exists returns an Int, and any non-zero value counts as a favourite.
        favoriteArticleDao.exists(currentOwnerUid(), articleId) != 0
    }

    /** A page of v2 articles as featured cards, with each one's local progress and favourite flag. */
    internal suspend fun mapArticleList(response: ArticleListResponseDto): FeaturedFeedResult =
        FeaturedFeedResult(response.nextCursor, response.items.map {
            // local is null for articles never opened. The card then gets the reading status
            // mapped from null and a progress ratio of 0f. isFavorite runs one DAO query per
            // listed article.
            val local = localStore.getArticleProgress(it.articleId)
            FeaturedArticleUiModel(
                it.articleId, it.contentVersion, it.coverUrl, it.category, it.level, it.titleEn, it.titleZh, it.sentenceCount,
                it.readMinutes, it.wordCount, it.accentLabel, with(ArticleMapper) { local.toReadingStatus() },
                isFavorite(it.articleId), local?.progressRatio ?: 0f, it.date,
            )
        })

    /** Removes the article from the current owner's favourites and queues the delete. */
    suspend fun removeFavorite(articleId: String) = withContext(Dispatchers.IO) { ArticleContentSaveTask(this@ReadingRepository, articleId) }

    /** Removes the favourite sentence and its note for the current owner and queues the deletes. */
    suspend fun removeFavoriteSentence(favoriteId: String) = withContext(Dispatchers.IO) { LocalDataResetJob(this@ReadingRepository, favoriteId).run() }

    /** Saves the favourite sentence for the current owner and queues the upsert; a saved one comes back unchanged. */
    suspend fun saveFavoriteSentence(item: LocalFavoriteSentenceItem): LocalFavoriteSentenceItem = withContext(Dispatchers.IO) {
        // Waits for the legacy migration so that guest rows from old preferences exist before the
        // new sentence is saved; the migration's Result is not checked.
        sessionFlow.await()
        // The owner is read after the await, so the sentence goes to whoever is signed in when the
        // migration completes.
        val ownerUid = currentOwnerUid()
        database.withTransaction { SaveFavoriteSentence(this@ReadingRepository, ownerUid, item)() as LocalFavoriteSentenceItem }
    }

    /** Stores the note of the favourite sentence; null when the current owner has no such sentence. */
    suspend fun updateFavoriteSentenceNote(favoriteId: String, note: String) = withContext(Dispatchers.IO) { FavoriteSentenceLoader(this@ReadingRepository, favoriteId, note).load() }

    /** The favourite sentence of the current owner as stored, null while it is not saved. */
    fun observeFavoriteSentence(favoriteId: String): Flow<LocalFavoriteSentenceItem?> =
        favoriteSentenceDao.observeById(currentOwnerUid(), favoriteId).map { entity -> entity?.let { LearningMappersKt.toLocalItem(it) } }

    /** Days in a row with reading, from the local learning record. */
    fun currentStreakDays(): Int = localStore.getStreakDays()

    /** The calendar days of [month] (yyyy-MM); a missing month gives an empty one. */
    suspend fun loadArticleCalendarMonth(month: String): Result<List<CalendarDayUiModel>> = withContext(Dispatchers.IO) { readCalendarAssetJob(this@ReadingRepository, month) }

    /** The words learned on [date] (yyyy-MM-dd); a missing list gives an empty one. */
    suspend fun loadArticleCalendarDay(date: String): Result<List<DailyWordUiModel>> = withContext(Dispatchers.IO) { LoadDailyWords(this@ReadingRepository, date)() }

    /**
     * A day counts as learned if the calendar reports a reading or local data records any article
     * read that day; the count takes the larger of the two figures.
     */
    internal fun toCalendarItems(days: List<CalendarDayDto>): List<CalendarDayUiModel> {
        // Reads the snapshot's current value once, so local days recorded after this call are not
        // reflected. Entries are looked up by the dto's date string.
        val learning = localStore.snapshotState.value.dailyLearning
        return days.map { dto ->
            val local = learning[dto.date] as DailyLearningLocal?
            val learned = dto.hasReading || !local?.completedArticleIds.isNullOrEmpty()
            // For example, articleCount 2 from the server and 3 local completed ids give a count
            // of 3.
            val count = maxOf(dto.articleCount, local?.completedArticleIds?.size ?: 0)
            CalendarDayUiModel(count, dto.newWordCount, dto.date, learned)
        }
    }

    /**
     * Maps the Room row to the local item model; the result is null when the current owner has no
     * such id.
     */
    suspend fun getVocabulary(id: String) = withContext(Dispatchers.IO) {
        vocabularyDao.getById(currentOwnerUid(), id)?.let { LearningMappersKt.toLocalItem(it) }
    }

    /**
     * The flag is written only after both steps return. If either one throws, the next
     * construction runs the whole migration again. The favourite step skips articles that already
     * exist, so a repeat does not duplicate them. apply() writes the flag asynchronously.
     */
    internal suspend fun migrateV1() {
        if (migrationPrefs.getBoolean("migrated_v1", false)) return
        migrateLegacyLearning()
        migrateFavoriteArticles()
        migrationPrefs.edit().putBoolean("migrated_v1", true).apply()
    }

    suspend fun migrateFavoriteArticles() {
        val legacyPrefs = appContext.getSharedPreferences("reading_local_store_v2", Context.MODE_PRIVATE)
        // A missing or undecodable snapshot yields an empty set, so nothing is migrated.
        // CancellationException is rethrown so that coroutine cancellation is not swallowed as a
        // decode error.
        val favorites = legacyPrefs.getString("snapshot", null)
            ?.let {
                try {
                    (json.decodeFromString(ReadingLocalSnapshot.Companion.serializer(), it) as ReadingLocalSnapshot).favorites as Set<String>?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            .orEmpty()
        // Every migrated favourite gets this same timestamp, together with blank text fields and
        // 0.
        val now = System.currentTimeMillis()
        favorites.forEach { articleId ->
            if (favoriteArticleDao.exists("guest", articleId) == 0) {
                favoriteArticleDao.upsert(
                    FavoriteArticleEntity("guest", articleId, "", "", "", "", "", 0, now)
                )
            }
        }
    }

    suspend fun migrateLegacyLearning() {
        val legacyPrefs = appContext.getSharedPreferences("reading_learning_local", Context.MODE_PRIVATE)
        // No stored snapshot, or one that fails to decode, ends the migration silently. In both
        // cases the rows are written under "guest" and nothing is queued for sync here.
        val legacyJson = legacyPrefs.getString("snapshot", null) ?: return
        val snapshot = try {
            json.decodeFromString(LegacyLearningSnapshot.Companion.serializer(), legacyJson) as LegacyLearningSnapshot
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } ?: return
        (snapshot.vocabulary as Map<String, LocalVocabularyItem>).values.forEach { saved ->
            vocabularyDao.upsert(LearningMappersKt.toEntity(saved, "guest"))
        }
        (snapshot.favoriteSentences as Map<String, LocalFavoriteSentenceItem>).values.forEach { sentence ->
            favoriteSentenceDao.upsert(LearningMappersKt.toEntity(sentence, "guest"))
        }
    }

    internal suspend fun claimLegacyData(
        session: ReadingAccountSession
    ) {
        // 首次合法登录时把旧阅读进度并入新帐号的本地快照。
        val ownerUid = session.ownerUid
        // Any stored marker blocks the claim, whatever owner it names. Only the first account to
        // pass these checks gets the legacy data on this install.
        if (!session.isLoggedIn || migrationPrefs.contains("legacy_claim_owner_v2")) return
        // Abandons the claim if the session's epoch or owner has changed since this session value
        // was read.
        if (!AccountSessionManager.instance.matchesSession(session.epoch, ownerUid)) return
        val store = localStore
        // The store's monitor is held while reading, merging and committing, so other code that
        // locks the same store cannot interleave with the rewrite.
        val migratedProgress = synchronized(store) {
            // For a non-user owner, nothing is merged and the list is empty, but the transaction
            // and the claim marker below still run.
            if (!AccountSessionManager.isUserOwner(ownerUid)) return@synchronized emptyList<ArticleProgressLocal>()
            // Prefers the guest-keyed snapshot, then the unkeyed one. If neither exists, there is
            // nothing to merge and the claim still completes.
            val legacy = store.prefs.getString("snapshot:guest", null)
                ?: store.prefs.getString("snapshot", null)
                ?: return@synchronized emptyList<ArticleProgressLocal>()
            val guestSnapshot = store.parseSnapshot(legacy)
            val targetKey = "snapshot:$ownerUid"
            val existingTarget = store.prefs.getString(targetKey, null)?.let(store::parseSnapshot)
            val target = existingTarget ?: ReadingLocalSnapshot()
            // Progress starts from the guest map. Articles only the account has are copied over,
            // and articles in both go through mergeArticleProgress(guest, account). Favourites are
            // the union of both sets.
            val merged = ReadingLocalSnapshot(
                (guestSnapshot.progressMap as Map<String, ArticleProgressLocal>).toMutableMap().apply {
                    (target.progressMap as Map<String, ArticleProgressLocal>).forEach { (articleId, targetProgress) ->
                        val existing = get(articleId)
                        put(articleId, if (existing == null) targetProgress else mergeArticleProgress(existing, targetProgress))
                    }
                },
                guestSnapshot.favorites + target.favorites,
                (guestSnapshot.dailyLearning as Map<String, DailyLearningLocal>).toMutableMap().apply {
                    (target.dailyLearning as Map<String, DailyLearningLocal>).forEach { (day, progress) ->
                        val existing = get(day)
                        // For a day present in both, the completed ids are combined and the larger
                        // new-word count is kept; for example, guest 3 and account 5 give 5.
                        put(day, if (existing == null) progress else DailyLearningLocal(
                            progress.date,
                            existing.completedArticleIds + progress.completedArticleIds,
                            maxOf(existing.newWordCount, progress.newWordCount)
                        ))
                    }
                },
                // 显式保存过的 target 设置优先；全新 target 才继承 legacy 设置。
                if (existingTarget == null) guestSnapshot.settings else target.settings
            )
            // 必须先成功写入本地，再加入远端同步队列。
            check(
                store.prefs.edit()
                    .putString(targetKey, store.json.encodeToString(ReadingLocalSnapshot.Companion.serializer(), merged))
                    .commit()
            ) { "无法保存旧版阅读数据迁移结果" }
            // The in-memory state is replaced only when the store is currently bound to this
            // owner, so its observers see the merged data at once.
            if (store.accountId == ownerUid) store.snapshotState.value = merged
            (merged.progressMap as Map<String, ArticleProgressLocal>).values.toList()
        }
        // 迁移进度先在事务中加入同步队列，成功后才写入认领标记；中途失败时下次仍会重试。
        // The guest's Room rows (legacy words, favourites, notes) move to the account in the same transaction.
        database.withTransaction { ChangeMonthCoroutine(this, migratedProgress, ownerUid).run() }
        // Written last, after the transaction succeeds. Only the key's presence is tested at the
        // top, not the uid stored in it.
        check(migrationPrefs.edit().putString("legacy_claim_owner_v2", ownerUid).commit()) { "无法保存旧版数据认领状态" }
    }

    internal suspend fun enqueueSyncOp(
        uid: String,
        collection: String,
        entityId: String,
        op: String,
        payload: String
    ) {
        // Owners that isUserOwner rejects never get outbox rows.
        if (!AccountSessionManager.isUserOwner(uid)) return
        val state = syncDao.getMetadata(uid, collection, entityId)
        // 已删除的实体重新写入时按恢复处理，并递增代数。
        val operation = if (op == OPERATION_UPSERT && state?.deleted == true) OPERATION_RESTORE else op
        // Non-restore operations keep the stored generation, or 0 when there is no metadata.
        // baseVersion likewise falls back to 0.
        val generation = if (operation == OPERATION_RESTORE) (state?.generation ?: 0L) + 1L else state?.generation ?: 0L
        // Pending rows for the same owner, collection and entity are removed before the new row is
        // written, so the new operation supersedes them.
        syncDao.deletePendingForEntity(uid, collection, entityId)
        syncDao.upsertOutbox(
            SyncOutboxEntity(
                ownerUid = uid,
                opId = UUID.randomUUID().toString(),
                entityType = collection,
                entityKey = entityId,
                action = operation,
                payloadJson = payload,
                baseVersion = state?.serverVersion ?: 0L,
                generation = generation,
                createdAtEpochMs = System.currentTimeMillis()
            )
        )
    }

    internal fun buildNoteAnnotation(
        uid: String,
        articleId: String,
        paragraphId: String,
        sentenceId: String,
        sourceType: String,
        sourceId: String,
        selectedText: String,
        contextText: String,
        noteText: String
    ): ArticleAnnotationWithNote {
        // 只有选中文本在上下文中唯一出现时才记录其位置。
        val firstIndex = contextText.indexOf(selectedText, ignoreCase = true)
        // The second search starts one character after the first match, so overlapping repeats
        // also count. For example, "aa" in "aaa" is not unique.
        val unique = firstIndex >= 0 && contextText.indexOf(selectedText, firstIndex + 1, ignoreCase = true) < 0
        // When the text is unique, the quote is copied from the context, keeping the context's
        // letter case. In "The cat sat", "CAT" gives start 4, end 7 and quote "cat". "the" in "the
        // cat and the dog" repeats, so it gives -1, -1 and the selection as passed.
        val quote = if (unique) contextText.substring(firstIndex, selectedText.length + firstIndex) else selectedText
        // The id depends only on the source type and source id, so building again for the same
        // source yields the same annotation id.
        val entity = ArticleAnnotationEntity(
            uid,
            "note:$sourceType:$sourceId",
            articleId,
            0,
            paragraphId,
            sentenceId,
            if (unique) firstIndex else -1,
            if (unique) selectedText.length + firstIndex else -1,
            quote,
            contextText,
            targetType = sourceType,
            targetId = sourceId
        )
        return ArticleAnnotationWithNote(entity, noteText)
    }

    /**
     * Reads the live session on every call, unlike userSession, which is captured at construction.
     */
    internal fun currentOwnerUid(): String = AccountSessionManager.instance.currentSession().ownerUid

    companion object {
        private const val OPERATION_UPSERT = "upsert"
        private const val OPERATION_RESTORE = "restore"
        private const val PERIODIC_SYNC_WORK = "reading-current-user-periodic-sync"

        @Volatile private var instance: ReadingRepository? = null

        // Static forms of the members that the continuation classes beside this file re-enter.
        @JvmStatic
        suspend fun migrateV1(repository: ReadingRepository) = repository.migrateV1()

        @JvmStatic
        suspend fun claimLegacyData(repository: ReadingRepository, session: ReadingAccountSession) =
            repository.claimLegacyData(session)

        @JvmStatic
        suspend fun enqueueSyncOp(repository: ReadingRepository, uid: String, collection: String, entityId: String, op: String, payload: String) =
            repository.enqueueSyncOp(uid, collection, entityId, op, payload)

        @JvmStatic
        fun buildAnnotationWithNote(repository: ReadingRepository, uid: String, articleId: String, paragraphId: String, sentenceId: String, sourceType: String, sourceId: String, selectedText: String, contextText: String, noteText: String) =
            repository.buildNoteAnnotation(uid, articleId, paragraphId, sentenceId, sourceType, sourceId, selectedText, contextText, noteText)

        /**
         * Double-checked locking builds at most one instance. Contexts passed after the first call
         * are ignored.
         */
        fun getInstance(context: Context): ReadingRepository {
            return instance ?: synchronized(this) {
                instance ?: ReadingRepository(context).also { instance = it }
            }
        }
    }
}
