/*
 * Drives a month calendar screen: each UI marker either moves the visible month, selects a day,
 * asks for navigation or retries, and all visible data is written into one StateFlow while
 * navigation goes out as one-off events. Month loads go through loadMonth, which serves from an
 * in-memory month cache or starts a repository fetch; publishMonth then picks a default day, loads
 * that day's words and publishes everything in one state update. After each publish, the two
 * neighbouring months are prefetched into the same caches. A shared counter and an in-flight month
 * key let late coroutine results be recognised and dropped.
 */
package app.reading.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reading.model.CalendarDayUiModel
import app.reading.model.CalendarUiEvent
import app.reading.model.DailyWordUiModel
import app.reading.model.LoadState
import app.reading.model.NavigateToVocabularyAction
import app.reading.model.NextMonth
import app.reading.model.PreviousMonth
import app.reading.model.RetryAction
import app.reading.model.SelectDate
import app.reading.model.UiMarker
import app.reading.model.ViewAllWords
import app.reading.sync.ReadingRepository2
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 日历页 ViewModel：管理当前月、日期选择、月份数据和学习连续天数。
 */
class CalendarViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ReadingRepository2.getInstance(application)

    /**
     * The state is built positionally from the current month, today's ISO date, empty lists, zero
     * and IDLE, so the screen shows the present month before the first load finishes.
     */
    internal val _uiState = MutableStateFlow(
        CalendarUiState(
            YearMonth.now(),
            emptyList<Any?>(),
            LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE),
            emptyList<Any?>(),
            null,
            0,
            LoadState.IDLE,
            null
        )
    )
    val readOnlyState: StateFlow<CalendarUiState> = _uiState.asStateFlow()

    /**
     * A BUFFERED channel keeps events sent while nothing collects; receiveAsFlow hands each event
     * to only one collector, so navigation is not replayed.
     */
    internal val _eventChannel = Channel<CalendarUiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<CalendarUiEvent> = _eventChannel.receiveAsFlow()

    /** The one-off event channel, for the pieces that send to it directly. */
    internal val eventChannel: Channel<CalendarUiEvent> get() = _eventChannel

    /**
     * Keyed by the "yyyy-MM" month key and kept for the ViewModel's lifetime; only a forced reload
     * removes an entry.
     */
    private val monthCache = mutableMapOf<String, List<CalendarDayUiModel>>()
    /**
     * Keyed by ISO day string and never cleared here, so a day's words are fetched at most once
     * per ViewModel.
     */
    private val dayCache = mutableMapOf<String, List<DailyWordUiModel>>()
    private var loadJob: Job? = null
    private var selectedJob: Job? = null
    private var prefetchJob: Job? = null
    private var loadingMonthKey: String? = null
    /**
     * Incremented by every uncached month load; coroutines capture it and drop their result if it
     * changed while they were suspended.
     */
    private var accountGeneration = 0

    init {
        // Runs a forced load of the initial month, which fills the first state.
        handleUiMarker(RetryAction.INSTANCE)
    }

    fun handleUiMarker(event: UiMarker) {
        when (event) {
            is PreviousMonth -> loadMonth(_uiState.value.currentMonth.minusMonths(1))
            is NextMonth -> loadMonth(_uiState.value.currentMonth.plusMonths(1))
            is SelectDate -> {
                val date = event.date
                // Reselecting the shown day does nothing, so a pending fetch for it is not
                // cancelled.
                if (_uiState.value.selectedDate == date) return
                selectedJob?.cancel()
                val cachedWords = dayCache[date]
                if (cachedWords != null) {
                    _uiState.update {
                        it.copy(
                            selectedDate = date,
                            selectedWords = cachedWords,
                            wordsForDate = date
                        )
                    }
                    return
                }
                // 日期切换只查询该日期文章并更新词汇区域，不进行全量刷新。
                _uiState.update { it.copy(selectedDate = date) }
                selectedJob = viewModelScope.launch {
                    // A month load started meanwhile bumps the counter, so these words would
                    // belong to a replaced state and are dropped.
                    val requestGeneration = accountGeneration
                    // loadMonthDays returns one day's words, from dayCache or the repository.
                    val words = loadMonthDays(date)
                    // 过期的异步结果不能覆盖当前选择。
                    if (requestGeneration != accountGeneration || _uiState.value.selectedDate != date) return@launch
                    _uiState.update {
                        it.copy(
                            selectedWords = words,
                            wordsForDate = date
                        )
                    }
                }
            }
            is ViewAllWords -> viewModelScope.launch { _eventChannel.send(NavigateToVocabularyAction.INSTANCE) }
            is RetryAction -> loadMonth(_uiState.value.currentMonth, force = true)
        }
    }

    /** 切换月份后默认选中今天、该月最后一个有阅读的日期或月初。 */
    private fun loadMonth(month: YearMonth, force: Boolean = false) {
        val monthKey = month.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        // 强制刷新时丢弃该月的缓存。
        if (force) monthCache.remove(monthKey)
        val cached = monthCache[monthKey]
        // Publishing from cache still runs in a coroutine because publishMonth suspends to load
        // the default day's words; clearing loadingMonthKey makes any older fetch discard its
        // result.
        if (cached != null && !force) {
            loadingMonthKey = null
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                publishMonth(month = month, days = cached)
            }
            return
        }
        val alreadyHasContent = _uiState.value.days.isNotEmpty()
        // While an empty calendar is already loading, further month steps are ignored until it
        // finishes, unless forced.
        if (!force && !alreadyHasContent && _uiState.value.contentLoadState == LoadState.LOADING) return
        // A second request for the month already in flight is dropped, including a forced retry.
        if (monthKey == loadingMonthKey) return
        loadJob?.cancel()
        // Pre-increment gives this request a fresh id and also invalidates pending day selections.
        val requestId = ++accountGeneration
        loadingMonthKey = monthKey
        loadJob = viewModelScope.launch {
            // When days are already shown, they stay visible during the fetch instead of showing a
            // loading state.
            if (!alreadyHasContent) {
                _uiState.update {
                    it.copy(
                        days = emptyList(),
                        selectedWords = emptyList(),
                        wordsForDate = null,
                        error = null,
                        streakDays = repository.currentStreakDays(),
                        contentLoadState = LoadState.LOADING
                    )
                }
            }
            val result = repository.loadArticleCalendarMonth(monthKey)
            // Either a newer load started or a cached month was published meanwhile; the result is
            // ignored and loadingMonthKey is left to that newer request.
            if (requestId != accountGeneration || monthKey != loadingMonthKey) return@launch
            result.fold(
                onSuccess = { days ->
                    monthCache[monthKey] = days
                    publishMonth(
                        month = month,
                        days = days
                    )
                },
                onFailure = {
                    if (!alreadyHasContent) {
                        // On failure with existing content, the old month stays visible and no
                        // error state is set.
                        _uiState.update {
                            it.copy(
                                days = emptyList(),
                                        selectedWords = emptyList(),
                                wordsForDate = null,
                                error = null,
                                streakDays = repository.currentStreakDays(),
                                contentLoadState = LoadState.ERROR
                            )
                        }
                    }
                }
            )
            // Only the latest request clears the in-flight key, so an older completion cannot
            // unblock a newer month's duplicate check.
            if (requestId == accountGeneration) loadingMonthKey = null
        }
    }

    suspend fun publishMonth(
        month: YearMonth,
        days: List<CalendarDayUiModel>
    ) {
        // The default day's words are loaded before the update, so days and selected words change
        // together.
        val defaultDate = defaultSelectedDate(month, days)
        val selectedWords = loadMonthDays(defaultDate)
        _uiState.update {
            it.copy(
                currentMonth = month,
                days = days,
                selectedDate = defaultDate,
                selectedWords = selectedWords,
                wordsForDate = defaultDate,
                streakDays = repository.currentStreakDays(),
                contentLoadState = LoadState.SUCCESS
            )
        }
        // Each publish restarts prefetching around the newly shown month.
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch {
            prefetchAdjacentMonths(month = month)
        }
    }

    private suspend fun prefetchAdjacentMonths(month: YearMonth) {
        listOf(month.minusMonths(1), month.plusMonths(1)).forEach { target ->
            prefetchMonth(target)
        }
    }

    suspend fun prefetchMonth(month: YearMonth) {
        val key = month.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        // Months already cached are skipped; a failed fetch caches nothing, so loadMonth will try
        // that month again.
        if (monthCache.containsKey(key)) return
        repository.loadArticleCalendarMonth(key)
            .onSuccess { days ->
                monthCache[key] = days
                // Also warms dayCache for the day that publishMonth would select, so switching to
                // this month needs no fetch.
                loadMonthDays(defaultSelectedDate(month, days))
            }
    }

    private fun defaultSelectedDate(
        month: YearMonth,
        days: List<CalendarDayUiModel>
    ): String {
        val today = LocalDate.now()
        val todayKey = today.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // For the current month, today is chosen even without readings.
        if (month == YearMonth.from(today)) return todayKey
        return when {
            days.any { it.date == todayKey } -> todayKey
            else -> days.lastOrNull { it.hasReading }?.date ?: month.atDay(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }

    suspend fun loadMonthDays(date: String): List<DailyWordUiModel> {
        val cached = dayCache[date]
        if (cached != null) return cached
        // A failed fetch yields an empty list, and that empty list is cached too, so the day is
        // not requested again.
        return repository.loadArticleCalendarDay(date)
            .getOrDefault(emptyList())
            .also { dayCache[date] = it }
    }

}
