/*
 * Keeps one reading snapshot per account (progress, favourite ids, daily learning, settings) as
 * JSON in SharedPreferences, mirrored in a StateFlow for observers. Public reads and writes first
 * call ensureLoaded, which reloads the snapshot when the session owner differs from the cached
 * accountId, so writes go to the current account's key. Writers build a new snapshot, publish it
 * to the flow, then persist it. Local edits use apply, while applyCloudSnapshot commits
 * synchronously and publishes only after the commit succeeds. Companion helpers maintain the daily
 * map keyed by ISO local dates in the system time zone.
 */
package app.preview2

import android.content.Context
import app.account.AccountSessionManager
import com.zaltabex.module_reading.data.local.ArticleProgressLocal
import com.zaltabex.module_reading.data.local.DailyLearningLocal
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot
import com.zaltabex.module_reading.model.ReadingSettings
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

class ReadingLocalStore private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: ReadingLocalStore? = null

        /**
         * Same double-checked singleton as elsewhere, holding only the application context.
         */
        fun getInstance(context: Context): ReadingLocalStore {
            return instance ?: synchronized(this) {
                instance ?: ReadingLocalStore(context.applicationContext).also { instance = it }
            }
        }

        // Removes the article from every day's learned set.
        fun withoutArticle(
            articleId: String,
            dailyLearning: Map<String, DailyLearningLocal>,
        ): Map<String, DailyLearningLocal> {
            // Every key is kept, so a day can be left with an empty set; the streak and today
            // checks treat such a day as not learned.
            return dailyLearning.mapValues { (_, day) ->
                DailyLearningLocal(day.date, day.completedArticleIds - articleId, day.newWordCount)
            }
        }

        // Adds the article to the learned set of the day the timestamp falls on.
        fun withCompletedArticle(
            dailyLearning: Map<String, DailyLearningLocal>,
            articleId: String,
            completedAtEpochMs: Long,
        ): Map<String, DailyLearningLocal> {
            // The key depends on the device's default zone, so one instant can land on different
            // days on devices in different zones.
            val date = Instant.ofEpochMilli(completedAtEpochMs).atZone(ZoneId.systemDefault())
                .toLocalDate()
                .format(DateTimeFormatter.ISO_LOCAL_DATE)
            // A missing day starts empty with zero new words; adding an id already in the set
            // changes nothing.
            val current = dailyLearning[date] ?: DailyLearningLocal(date, emptySet<String>(), 0)
            val updated = DailyLearningLocal(current.date, current.completedArticleIds + articleId, current.newWordCount)
            // Adding the pair replaces any existing entry for that date.
            return dailyLearning + (date to updated)
        }
    }

    val prefs = context.getSharedPreferences("reading_local_store_v2", Context.MODE_PRIVATE)
    /**
     * Unknown fields in stored JSON are ignored so the snapshot still decodes.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Read once at construction; ensureLoaded keeps it in step with later session changes.
     */
    var accountId: String = AccountSessionManager.instance.currentSession().ownerUid

    val snapshotState = MutableStateFlow(loadSnapshot(accountId))

    val snapshotFlow: StateFlow<ReadingLocalSnapshot> = snapshotState.asStateFlow()

    /**
     * Not locked itself; writers call it inside synchronized(this) so the account check and the
     * following write stay together.
     */
    fun ensureLoaded() {
        val current = AccountSessionManager.instance.currentSession().ownerUid
        if (current == accountId) return
        accountId = current
        snapshotState.value = loadSnapshot(current)
    }

    // Guest accounts also read the unscoped "snapshot" key.
    private fun loadSnapshot(accountId: String): ReadingLocalSnapshot {
        // When no key holds data, an empty default snapshot is returned and nothing is written.
        val raw = prefs.getString("snapshot:$accountId", null)
            ?: (if (accountId == "signed-out") prefs.getString("snapshot", null) else null)
            ?: return ReadingLocalSnapshot()
        return parseSnapshot(raw)
    }

    /**
     * Any decode failure yields the default snapshot instead of throwing, so the next save
     * overwrites the unreadable data.
     */
    fun parseSnapshot(raw: String): ReadingLocalSnapshot =
        runCatching { json.decodeFromString(ReadingLocalSnapshot.Companion.serializer(), raw) as ReadingLocalSnapshot }
            .getOrDefault(ReadingLocalSnapshot())

    fun saveSnapshot() {
        // Writes under the cached accountId asynchronously, so it must follow ensureLoaded in the
        // same locked block.
        prefs.edit().putString("snapshot:$accountId", json.encodeToString(ReadingLocalSnapshot.Companion.serializer(), snapshotState.value)).apply()
    }

    fun getArticleProgress(articleId: String): ArticleProgressLocal? = synchronized(this) {
        ensureLoaded()
        snapshotState.value.progressMap[articleId] as ArticleProgressLocal?
    }

    /**
     * Counts the article as finished today and stores the snapshot. Mask 0xB keeps progress,
     * favourites and settings, so only the daily learning map changes.
     */
    fun markArticleRead(articleId: String) = synchronized(this) {
        ensureLoaded()
        val current = snapshotState.value
        @Suppress("UNCHECKED_CAST")
        val learning = current.dailyLearning as Map<String, DailyLearningLocal>
        snapshotState.value = ReadingLocalSnapshot.copy(
            current, null, withCompletedArticle(learning, articleId, System.currentTimeMillis()), null, 0xB,
        )
        saveSnapshot()
    }

    /**
     * Stores page as the article's scroll item and keeps the rest of its progress record. Mask 0xE
     * keeps favourites, daily learning and settings.
     */
    fun saveProgress(articleId: String, page: Int) = synchronized(this) {
        ensureLoaded()
        val current = snapshotState.value
        // With no earlier record, the new one starts at zero ratios and offset and is not
        // completed.
        val existing = current.progressMap[articleId] as ArticleProgressLocal?
        val updated = ArticleProgressLocal(
            articleId, existing?.contentVersion ?: 0, existing?.maxScrollRatio ?: 0.0F, existing?.progressRatio ?: 0.0F,
            existing?.lastParagraphId, page, existing?.scrollOffsetPx ?: 0, existing?.isCompleted ?: false,
            existing?.completedAtEpochMs, System.currentTimeMillis(),
        )
        snapshotState.value = ReadingLocalSnapshot.copy(current, current.progressMap + (articleId to updated), null, null, 0xE)
        saveSnapshot()
    }

    fun getSettings(): ReadingSettings = synchronized(this) {
        ensureLoaded()
        snapshotState.value.settings
    }

    fun hasLearnedToday(today: LocalDate = LocalDate.now()): Boolean {
        // Only the reload is locked; the snapshot is read afterwards without the lock.
        synchronized(this) { ensureLoaded() }
        val key = today.format(DateTimeFormatter.ISO_LOCAL_DATE)
        return (snapshotState.value.dailyLearning[key] as DailyLearningLocal?)?.completedArticleIds?.isNotEmpty() == true
    }

    // Counts consecutive learned days ending today, or ending yesterday when today has none yet.
    fun getStreakDays(today: LocalDate = LocalDate.now()): Int {
        synchronized(this) { ensureLoaded() }
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        val learnedDates = snapshotState.value.dailyLearning.values
            .map { it as DailyLearningLocal }
            .filter { it.completedArticleIds.isNotEmpty() }
            .map { LocalDate.parse(it.date, formatter) }
            .toSet()
        // Dates in this set are removed from the learned days, so a learned day listed here breaks
        // the streak as if nothing was learned.
        val excludedDates = listOf(
            "2026-07-18", "2026-07-19", "2026-07-20", "2026-07-21",
            "2026-07-22", "2026-07-23", "2026-07-24", "2026-07-25", "2026-07-26", "2026-07-27", "2026-07-28",
            "2026-07-29",
        ).map { LocalDate.parse(it, formatter) }.toSet()
        val activeDates = learnedDates - excludedDates
        var streak = 0
        var day = today
        // Walks back one day at a time while each day is learned. With today and yesterday
        // learned, the streak is 2.
        while (day in activeDates) {
            streak++
            day = day.minusDays(1L)
        }
        // With today empty but yesterday and the day before learned, the first loop gives 0 and
        // this loop gives 2.
        if (streak == 0) {
            day = today.minusDays(1L)
            while (day in activeDates) {
                streak++
                day = day.minusDays(1L)
            }
        }
        return streak
    }

    /**
     * Locks the same monitor as the synchronized(this) blocks, so cloud restores and local edits
     * never interleave.
     */
    @Synchronized
    fun applyCloudSnapshot(
        accountId: String?,
        progressItems: List<ArticleProgressLocal>,
        favoriteArticleIds: Set<String>,
    ) {
        ensureLoaded()
        // Throws when the caller's account no longer matches the current one; a null id always
        // fails because the cached id is non-null.
        check(accountId == this.accountId) { "账号已切换，无法恢复历史记录" }
        // Replaces local progress entirely; if an article id repeats, the last item wins.
        val mergedProgress = progressItems.associateBy { it.articleId }
        val dateToArticles = buildMap<String, MutableList<String>> {
            progressItems.mapNotNull { item ->
                val completedAt = item.completedAtEpochMs.takeIf { item.isCompleted } ?: return@mapNotNull null
                val date = Instant.ofEpochMilli(completedAt).atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .format(DateTimeFormatter.ISO_LOCAL_DATE)
                date to item.articleId
            }.forEach { (date, articleId) ->
                getOrPut(date) { mutableListOf() }.add(articleId)
            }
        }
        // Favourites and daily learning come wholly from the cloud data with new-word counts reset
        // to 0; only local settings are kept.
        val nextSnapshot = ReadingLocalSnapshot(
            mergedProgress,
            favoriteArticleIds,
            dateToArticles.mapValues { (date, articleIds) ->
                DailyLearningLocal(date, articleIds.toSet(), 0)
            },
            snapshotState.value.settings,
        )
        // commit blocks and returns false on failure. The check then throws before the flow is
        // updated, so memory and storage stay consistent.
        val committed = prefs.edit()
            .putString(
                "snapshot:$accountId",
                json.encodeToString(ReadingLocalSnapshot.Companion.serializer(), nextSnapshot),
            )
            .commit()
        check(committed) { "无法保存云端历史记录" }
        snapshotState.value = nextSnapshot
    }

}
