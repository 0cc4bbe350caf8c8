package app.reading.sync

import android.content.Context
import app.net.callback.ReadingApi
import app.preview2.ReadingLocalStore
import app.reading.mapper.ArticleMapper
import app.reading.model.ReadingCategory
import app.reading.model.ArticleDetailUiModel
import app.reading.model.CalendarDayUiModel
import app.reading.model.FeaturedArticleUiModel
import com.zaltabex.module_reading.data.dto.ArticleAccessDto
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import com.zaltabex.module_reading.data.dto.ArticleListResponseDto
import com.zaltabex.module_reading.data.dto.ArticleSummaryDto
import com.zaltabex.module_reading.data.dto.CalendarDayDto
import com.zaltabex.module_reading.data.dto.SelectionExplainRequest
import com.zaltabex.module_reading.data.local.DailyLearningLocal
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import com.zaltabex.module_reading.data.local.room.FavoriteArticleEntity
import com.zaltabex.module_reading.model.ReadingSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ReadingRepository2(context: Context) {
    /**
     * The application context is kept so this singleton holds no Activity.
     */
    private val appContext = context.applicationContext

    internal val localStore: ReadingLocalStore = ReadingLocalStore.getInstance(appContext)
    private val readingApi = ReadingRepository.getInstance(appContext)
    internal val api: ReadingRepository get() = readingApi

    internal val lock = LearningRepository()

    /** Content version last loaded per article; a later load passes it as the expected version. */
    internal val progressOrder = HashMap<String, Int>()
    private val inFlightLocks = LinkedHashMap<String, String>(64, 0.75f, true)
    private val apiClient = ReadingApi.getInstance()
    private val accessCache = ConcurrentHashMap<String, Boolean>()
    private val dateFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }
    private val repoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val networkMutex = Mutex()

    val snapshotFlow: StateFlow<ReadingLocalSnapshot> = localStore.snapshotState

    /**
     * The local store that holds the reading settings, for readers that load or lock them.
     */
    val settingsStore: ReadingLocalStore get() = localStore

    /**
     * The weekday name is in Chinese, followed by " · ", then month and day without zero padding,
     * e.g. month 3 and day 4 give "3月4日".
     */
    private fun formatDateLabel(date: LocalDate): String =
        date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.CHINA) + " · " + date.monthValue +
            "月" + date.dayOfMonth + "日"

    private fun toCalendarDays(days: List<CalendarDayDto>): List<CalendarDayUiModel> {
        val learning = localStore.snapshotState.value.dailyLearning
        return days.map { dto ->
            val local = learning[dto.date] as DailyLearningLocal?
            // A day counts as learned if the server reports a reading or local data records any
            // article read that day. The count takes the larger of the server and local figures,
            // so local reads still show before the server has them.
            val learned = dto.hasReading || !local?.completedArticleIds.isNullOrEmpty()
            val count = maxOf(dto.articleCount, local?.completedArticleIds?.size ?: 0)
            CalendarDayUiModel(count, dto.newWordCount, dto.date, learned)
        }
    }

    private suspend fun toArticlePage(response: ArticleListResponseDto): FeaturedFeedResult {
        // Each listed article also fills accessCache, so a later hasAccess call for it returns
        // without a request.
        val items = response.items.map { dto ->
            // The list marks free articles; hasAccess answers from this cache for them.
            accessCache[dto.articleId] = dto.isFree
            // Writes to inFlightLocks are made while holding its own monitor, because list pages
            // may be mapped on several IO threads at once.
            synchronized(inFlightLocks) {
                inFlightLocks[dto.articleId] = dto.level
            }
            val progress = readingProgress(dto)
            val favorite = readingApi.isFavorite(dto.articleId)
            // Without a given reading time, estimate it at 150 words per minute
            val minutes = if (dto.readMinutes > 0) dto.readMinutes else maxOf(1, (dto.wordCount + 149) / 150)
            // With no readMinutes, 301 words gives (301 + 149) / 150 = 3 minutes, and 0 words
            // still shows 1 minute.
            FeaturedArticleUiModel(
                dto.articleId,
                dto.contentVersion,
                dto.coverUrl,
                dto.category,
                dto.level,
                dto.titleEn,
                dto.titleZh,
                dto.sentenceCount,
                minutes,
                dto.wordCount,
                dto.accentLabel.ifBlank { "美音" },
                with(ArticleMapper) { progress.toReadingStatus() },
                favorite,
                progress?.progressRatio ?: 0f,
                dto.date
            )
        }
        return FeaturedFeedResult(response.nextCursor, items)
    }

    private fun readingProgress(dto: ArticleSummaryDto) = localStore.getArticleProgress(dto.articleId)

    suspend fun loadCalendar(month: String, days: Int): Result<List<CalendarDayUiModel>> =
        withContext(Dispatchers.IO) {
            runCatching { toCalendarDays(apiClient.getCalendar(month, days)) }
        }

    /** Days in a row with reading, from the local learning record. */
    fun currentStreakDays(): Int = localStore.getStreakDays()

    /** The calendar days of [month] (yyyy-MM), all of its days asked for. */
    suspend fun loadArticleCalendarMonth(month: String): Result<List<CalendarDayUiModel>> =
        loadCalendar(month, java.time.YearMonth.parse(month).lengthOfMonth())

    /** The words learned on [date] (yyyy-MM-dd). */
    suspend fun loadArticleCalendarDay(date: String) = readingApi.loadArticleCalendarDay(date)

    suspend fun loadTodayLabel(): Result<String> = withContext(Dispatchers.IO) {
        runCatching { formatDateLabel(LocalDate.now()) }
    }

    suspend fun loadArticleContent(articleId: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching { apiClient.getArticleDetail(articleId)?.paragraphs.orEmpty().joinToString("\n") { it.textEn } }
    }

    suspend fun markArticleRead(articleId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { localStore.markArticleRead(articleId) }
    }

    suspend fun loadArticles(
        category: ReadingCategory,
        cursor: String? = null,
        limit: Int = 3,
        keyword: String? = null,
        tag: String? = null
    ): Result<FeaturedFeedResult> = withContext(Dispatchers.IO) {
        runCatching {
            toArticlePage(apiClient.listArticles(category.code, limit, cursor, tag, keyword).data
                ?: throw IllegalStateException("Required value was null."))
        }
    }

    /**
     * The id of the article listed after [articleId] in the category [categoryCode], null when it
     * is the last one or not listed. Its content version is kept for [fetchArticleSummary].
     */
    suspend fun fetchArticleByIds(articleId: String, categoryCode: String): Result<String?> =
        loadArticles(ReadingCategory(categoryCode, ""), limit = 50).map { page ->
            val index = page.items.indexOfFirst { it.id == articleId }
            val next = if (index < 0) null else page.items.getOrNull(index + 1)
            next?.also { synchronized(progressOrder) { progressOrder[it.id] = it.contentVersion } }?.id
        }

    /** The article at the content version its list entry gave, 0 when it was not listed. */
    suspend fun fetchArticleSummary(articleId: String): Result<ArticleDetailUiModel> =
        fetchArticle(articleId, synchronized(progressOrder) { progressOrder[articleId] } ?: 0)

    suspend fun loadVocabulary(articleId: String): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching { apiClient.getArticleDetail(articleId)?.keyTerms.orEmpty().map { it.lemma } }
    }

    suspend fun saveProgress(articleId: String, page: Int): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { localStore.saveProgress(articleId, page) }
    }

    /**
     * The article at this content version with its stored analyses merged in, built against the
     * local progress record.
     */
    suspend fun fetchArticle(articleId: String, contentVersion: Int): Result<ArticleDetailUiModel> =
        withContext(Dispatchers.IO) {
            runCatching {
                LoadArticleDetail(lock, articleId, contentVersion, localStore.getArticleProgress(articleId), false)()
                    as ArticleDetailUiModel
            }
        }

    suspend fun loadArticleDetail(articleId: String, forceRefresh: Boolean): Result<ArticleDetailDto?> =
        withContext(Dispatchers.IO) {
            runCatching { apiClient.getArticleDetail(articleId) }
        }

    /**
     * Unlike the loaders, this does not switch dispatcher or wrap errors in Result, so request and
     * decode failures reach the caller as exceptions.
     */
    suspend fun hasAccess(articleId: String): Boolean {
        // A cached answer, from an earlier call or a list page, is returned without a request.
        accessCache[articleId]?.let { return it }
        val access: ArticleAccessDto = apiClient.getArticleAccess(articleId).data
            ?: throw IllegalStateException("Required value was null.")
        // The access reply carries only is_free: a free article is readable without an unlock.
        accessCache[articleId] = access.isFree
        return access.isFree
    }

    suspend fun translate(text: String, articleId: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val request = SelectionExplainRequest(articleId, synchronized(progressOrder) { progressOrder[articleId] } ?: 0, "", 0,
                text.codePointCount(0, text.length), text, "zh-CN", false, "", text, "", text, "", "")
            apiClient.explainSelection(request).selection?.translationZh.orEmpty()
        }
    }

    /**
     * The entity is used only when adding; removal needs only the id.
     */
    suspend fun setFavorite(articleId: String, favorite: Boolean, entity: FavoriteArticleEntity?) {
        withContext(Dispatchers.IO) {
            if (favorite) upsertFavoriteArticle(readingApi, requireNotNull(entity)) else readingApi.removeFavorite(articleId)
        }
    }

    fun updateSettings(settings: ReadingSettings) {
        // Load, update and save run under one lock on the store, so concurrent settings changes
        // cannot interleave and each save writes a snapshot that includes its own update.
        synchronized(localStore) {
            localStore.ensureLoaded()
            localStore.snapshotState.update { cur ->
                // Mask 7 keeps progress, favourites and daily learning; only settings change.
                ReadingLocalSnapshot.copy(cur, null, null, settings, 7)
            }
            localStore.saveSnapshot()
        }
    }

    companion object {
        @Volatile
        private var instance: ReadingRepository2? = null

        /**
         * Double-checked locking: the volatile read skips the lock once created, and the second
         * check inside the lock stops two threads from each building an instance.
         */
        fun getInstance(context: Context): ReadingRepository2 =
            instance ?: synchronized(this) {
                instance ?: ReadingRepository2(context).also { instance = it }
            }

        /** Static form of [toArticlePage] that ArticleListContinuation re-enters. */
        @JvmStatic
        suspend fun mapArticleList(repository: ReadingRepository2, response: ArticleListResponseDto) = repository.toArticlePage(response)
    }
}
