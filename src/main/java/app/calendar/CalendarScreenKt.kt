/*
 * Renders the reading-calendar screen: a streak banner and a month card whose day cells mark days
 * with reading and report taps. On the tablet layout it also shows a summary card and a new-word
 * list for the selected day. State flows one way. CalendarScreen wraps CalendarContent in a
 * Scaffold, and CalendarContent turns uiState.days into a map keyed by date that the grid and the
 * day panes share. Month navigation, day taps and the view-all link leave as UiMarker events
 * through onEvent, and nothing here changes state itself. Day keys and selected dates are ISO
 * yyyy-MM-dd strings, and the composables that call LocalDate.parse throw on any other format.
 */
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("CalendarScreenKt")

package app.calendar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.model.CalendarDayUiModel
import app.reading.model.DailyWordUiModel
import app.reading.model.NextMonth
import app.reading.model.PreviousMonth
import app.reading.model.SelectDate
import app.reading.model.UiMarker
import app.reading.model.ViewAllWords
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import app.reading.viewmodel.CalendarUiState
import app.util.composedClickable

import reading.ui.components.tabletAuxiliaryWindow
import reading.ui.components.TabletDetailColumns

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** 选中日期的阅读小结卡片：阅读短文数与新增生词数。 */
@Composable
private fun DaySummaryCard(
    dateString: String,
    day: CalendarDayUiModel?,
) {
    // LocalDate.parse needs an ISO yyyy-MM-dd string and throws DateTimeParseException otherwise.
    // The parsed date drives both the today check and the month/day heading.
    val date = LocalDate.parse(dateString)
    val isToday = date == LocalDate.now()
    // A null day, meaning no map entry for this date, counts as no reading, and both metrics below
    // fall back to 0.
    val hasReading = day?.hasReading == true
    // Today is tested first, so today gets one of the two 今日 labels. Any other day with hasReading
    // true falls to the third branch, and the rest fall to the fourth.
    val status = when {
        isToday && hasReading -> "今日有阅读"
        isToday -> "今日无阅读"
        hasReading -> "有阅读"
        else -> "无阅读"
    }
    val cardShape = RoundedCornerShape(16.dp)
    // The shadow comes before clip with clip = false, so it draws outside the rounded shape.
    // Clipping before background keeps the fill inside the 16dp corners. CalendarCard and
    // DailyWordsSection use the same order.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 3.dp, shape = cardShape, clip = false, ambientColor = Color(0x0A000000), spotColor = Color(0x0A000000))
            .clip(cardShape)
            .background(ThemeColors.iconTintColor)
            .padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        // The month and day print without leading zeros: monthValue 3 and dayOfMonth 5 on today
        // with reading give "3月5日 · 今日有阅读".
        Text(
            text = "${date.monthValue}月${date.dayOfMonth}日 · $status",
            color = ThemeColors.highlightColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both metrics take weight 1f, so they split the width left over after the fixed 1dp
        // divider evenly between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SummaryMetric(
                value = day?.articleCount ?: 0,
                label = "阅读短文",
                unit = "篇",
                modifier = Modifier.weight(1f),
            )
            // A 1dp by 40dp box filled with the surface color acts as the vertical divider between
            // the two metrics.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(40.dp)
                    .background(ThemeColors.surfaceColor),
            )
            SummaryMetric(
                value = day?.newWordCount ?: 0,
                label = "新增生词",
                unit = "个",
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun SummaryMetric(
    label: String,
    value: Int,
    unit: String,
    modifier: Modifier = Modifier,
) {
    // A zero count renders in the hint color and any positive count in the accent color, so an
    // empty day reads as muted.
    val valueColor = if (value > 0) ThemeColors.accentColor else ThemeColors.hintColor
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = ThemeColors.selectedColor,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Bottom alignment sets the small unit beside the large number, and the unit's 4dp bottom
        // padding raises it slightly from the row bottom.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = value.toString(),
                color = valueColor,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = unit,
                modifier = Modifier.padding(start = 2.dp, bottom = 4.dp),
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
            )
        }
    }
}

/** 日历卡片：月份导航 + 日期网格 + 图例。 */
@Composable
private fun CalendarCard(
    month: YearMonth,
    dayMap: Map<String, CalendarDayUiModel>,
    selectedDate: String,
    onPrevMonth: () -> Unit,
    onNextMonth: () -> Unit,
    onDaySelected: (String) -> Unit,
) {
    val cardShape = RoundedCornerShape(16.dp)
    // The card holds no state of its own. The month shown changes only when the caller passes a
    // new month after handling the navigation event.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 3.dp, shape = cardShape, clip = false, ambientColor = Color(0x0A000000), spotColor = Color(0x0A000000))
            .clip(cardShape)
            .background(ThemeColors.iconTintColor)
            .padding(horizontal = 16.dp, vertical = 20.dp),
    ) {
        // The arrow callbacks are passed straight through. MonthHeader does no bounds checking, so
        // any month range limits must come from whoever handles the events.
        MonthHeader(
            month = month,
            onPrevious = onPrevMonth,
            onNext = onNextMonth,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The grid decides from dayMap and selectedDate which cells show reading and which one
        // shows selection.
        CalendarGrid(
            month = month,
            dayMap = dayMap,
            selectedDate = selectedDate,
            onDaySelected = onDaySelected,
        )
        Spacer(modifier = Modifier.height(16.dp))
        CalendarLegend()
    }
}

@Composable
fun CalendarContent(
    uiState: CalendarUiState,
    onEvent: (UiMarker) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The unchecked cast assumes every element of uiState.days is a CalendarDayUiModel.
    // associateBy keys each entry by its date string, and when two entries share a date, the later
    // one wins.
    @Suppress("UNCHECKED_CAST")
    val dayMap = (uiState.days as List<CalendarDayUiModel>).associateBy { it.date }
    // When tabletAuxiliaryWindow() is true, the screen uses two panes: banner and calendar on one
    // side, day summary and word list on the other. The word list shows words only when
    // wordsForDate equals selectedDate, and the new-word count falls back to 0 when the map has no
    // entry. The else branch renders only the banner and the calendar card.
    if (tabletAuxiliaryWindow()) {
        // 平板：双栏布局
        TabletDetailColumns(
            modifier = modifier,
            primary = {
                StreakBanner(streakDays = uiState.streakDays)
                CalendarCard(
                    month = uiState.currentMonth,
                    dayMap = dayMap,
                    selectedDate = uiState.selectedDate,
                    onPrevMonth = { onEvent(PreviousMonth.INSTANCE) },
                    onNextMonth = { onEvent(NextMonth.INSTANCE) },
                    onDaySelected = { date -> onEvent(SelectDate(date)) },
                )
            },
            secondary = {
                DaySummaryCard(uiState.selectedDate, dayMap[uiState.selectedDate])
                DailyWordsSection(
                    dateString = uiState.selectedDate,
                    words = uiState.selectedWords as List<DailyWordUiModel>,
                    selectedDate = uiState.wordsForDate.orEmpty(),
                    newWordCount = dayMap[uiState.selectedDate]?.newWordCount ?: 0,
                    onViewAllClick = { onEvent(ViewAllWords.instance) },
                )
            },
        )
    } else {
        // The month is read once, so AnimatedContent targets exactly the state's current month.
        val month = uiState.currentMonth
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            StreakBanner(streakDays = uiState.streakDays)
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Spacer(modifier = Modifier.height(16.dp))
                // AnimatedContent keys on the month only. A month change cross-fades the old and
                // new cards over 200 ms. A new selection or dayMap recomposes the current card
                // without animating. SizeTransform(clip = false) animates the height change, for
                // example 5 versus 6 week rows, without clipping content to the animating bounds.
                AnimatedContent(
                    targetState = month,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(durationMillis = 200))
                            .togetherWith(fadeOut(animationSpec = tween(durationMillis = 200)))
                            .using(SizeTransform(clip = false))
                    },
                    label = "calendar_month",
                ) { animatedMonth ->
                    CalendarCard(
                        month = animatedMonth,
                        dayMap = dayMap,
                        selectedDate = uiState.selectedDate,
                        onPrevMonth = { onEvent(PreviousMonth.INSTANCE) },
                        onNextMonth = { onEvent(NextMonth.INSTANCE) },
                        onDaySelected = { date -> onEvent(SelectDate(date)) },
                    )
                }
                // The trailing 24dp spacer leaves room below the card at the end of the scroll.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/** 日历页完整实现。 */
@Composable
fun CalendarScreen(
    state: CalendarUiState,
    onEvent: (UiMarker) -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's innerPadding goes to CalendarContent so the content starts below the top bar
    // rather than under it.
    Scaffold(
        topBar = { TopBarContent(onBack, 1)(currentComposer, 0) },
        containerColor = ThemeColors.backgroundColor,
    ) { innerPadding ->
        CalendarContent(
            uiState = state,
            onEvent = onEvent,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

@Composable
private fun MonthHeader(
    month: YearMonth,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    // SpaceBetween pins the two arrows to the edges and leaves the title centered between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow only invokes onPrevious; the displayed month stays the same until the caller
        // supplies a new one.
        IconButton(onClick = onPrevious) {
            Icon(Icons.Default.ChevronLeft, contentDescription = "上一月")
        }
        // The title shows the year, then 年, then monthValue without a leading zero, then 月, so
        // monthValue 3 prints as 3月.
        Text(
            text = "${month.year}年${month.monthValue}月",
            color = ThemeColors.highlightColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        IconButton(onClick = onNext) {
            Icon(Icons.Default.ChevronRight, contentDescription = "下一月")
        }
    }
}

@Composable
private fun CalendarGrid(
    month: YearMonth,
    dayMap: Map<String, CalendarDayUiModel>,
    selectedDate: String,
    onDaySelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cell list holds a null for each blank before the first day, then one ISO date string per
    // day of the month.
    val cells = buildList {
        val firstDay = month.atDay(1)
        // 周一为一周第一天，月初前补空位
        val mondayIndex = firstDay.dayOfWeek.value - 1
        repeat(mondayIndex) { add(null) }
        // ISO_LOCAL_DATE formatting makes these strings match dayMap keys and selectedDate
        // exactly.
        for (dayOfMonth in 1..month.lengthOfMonth()) {
            add(month.atDay(dayOfMonth).format(DateTimeFormatter.ISO_LOCAL_DATE))
        }
    }
    // chunked(7) fills every row but the last. A 31-day month starting on a Wednesday has 2 blanks
    // plus 31 days, which is 33 cells: 4 full rows and a last row of 5.
    val rows = cells.chunked(7)
    // The header order runs Monday to Sunday, matching the blank count computed from
    // dayOfWeek.value minus 1.
    val weekDays = listOf("一", "二", "三", "四", "五", "六", "日")

    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            weekDays.forEach { dayName ->
                Text(
                    text = dayName,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = ThemeColors.hintColor,
                    fontSize = 13.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Each cell box takes weight 1f, so all seven columns share the width after the 4dp gaps.
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                row.forEach { dayString ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A blank keeps a square aspect ratio so its row is as tall as the rows
                        // with numbered cells.
                        if (dayString == null) {
                            Spacer(modifier = Modifier.aspectRatio(1f))
                        } else {
                            // The day number comes from the text after the last dash with leading
                            // zeros stripped: "-07" gives "7", while "-10" stays "10" because only
                            // leading zeros are removed.
                            val dayStr = dayString.substringAfterLast("-").trimStart('0')
                            CalendarDayCell(
                                dayText = dayStr,
                                hasReading = dayMap[dayString]?.hasReading == true,
                                isSelected = dayString == selectedDate,
                                onClick = { onDaySelected(dayString) },
                            )
                        }
                    }
                }
                // A short last row gets weighted spacers for its missing slots. A row of 5 gets 2,
                // so its cells stay as wide as those in full rows.
                repeat(7 - row.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // A 4dp gap follows every week row, including the last one.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/** 单个日期格子：选中态 / 有阅读 / 无阅读。 */
@Composable
private fun CalendarDayCell(
    dayText: String,
    hasReading: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Selection wins over reading. A selected day that has reading loses its filled circle and
    // instead shows a transparent fill inside an accent ring.
    val bg = when {
        isSelected -> Color.Transparent
        hasReading -> ThemeColors.accentColor
        else -> Color.Transparent
    }
    // Text is accent on the selected day, white on the accent fill of reading days, and the
    // highlight color otherwise.
    val textColor = when {
        isSelected -> ThemeColors.accentColor
        hasReading -> Color.White
        else -> ThemeColors.highlightColor
    }
    // aspectRatio(1f) makes the box square, so CircleShape gives a circle. Clipping before
    // background makes the fill round, and the border is added only when selected.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(bg)
            .then(
                if (isSelected) Modifier.border(1.5.dp, ThemeColors.accentColor, CircleShape)
                else Modifier
            )
            .composedClickable(true, onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The number is semi-bold when the day is selected or has reading, and normal weight
        // otherwise.
        Text(
            text = dayText,
            color = textColor,
            fontSize = 15.sp,
            fontWeight = if (isSelected || hasReading) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

@Composable
private fun CalendarLegend() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The legend dots use the accent color for days with reading and the hint color for days
        // without.
        LegendItem(ThemeColors.accentColor, "有阅读")
        Spacer(modifier = Modifier.width(24.dp))
        LegendItem(ThemeColors.hintColor, "无阅读")
    }
}

@Composable
private fun LegendItem(color: Color, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping before background turns the 8dp square into a round dot.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(color),
        )
        Text(
            text = label,
            color = ThemeColors.hintColor,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun StreakBanner(streakDays: Int) {
    // One of two fixed background colors is chosen from ReadingPreferences.isDarkMode(), while the
    // icon and text keep the accent color in both cases.
    val bg = if (ReadingPreferences.isDarkMode()) Color(0xFF1B2940) else Color(0xFFE8F0FF)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ThemeColors.accentColor,
        )
        // streakDays is inserted as given, so 0 shows as "已连续学习 0 天".
        Text(
            text = "已连续学习 $streakDays 天",
            color = ThemeColors.accentColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** 当日新增生词列表。 */
@Composable
private fun DailyWordsSection(
    dateString: String,
    words: List<DailyWordUiModel>,
    selectedDate: String,
    newWordCount: Int,
    onViewAllClick: () -> Unit,
) {
    // This parse has the same ISO precondition as DaySummaryCard. Only the title depends on
    // whether the date is today.
    val isToday = LocalDate.parse(dateString) == LocalDate.now()
    val title = if (isToday) "今日新增生词" else "当日新增生词"
    // 生词列表只在属于该日期时显示
    val displayWords = if (selectedDate == dateString) words else emptyList()

    val cardShape = RoundedCornerShape(16.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 3.dp, shape = cardShape, clip = false, ambientColor = Color(0x0A000000), spotColor = Color(0x0A000000))
            .clip(cardShape)
            .background(ThemeColors.iconTintColor)
            .padding(vertical = 4.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = ThemeColors.highlightColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // With no matching words, a positive newWordCount shows "暂无生词详情", meaning the count is
        // known but no details are available; otherwise it shows "当天没有新增生词". A count of 3 with
        // words that belong to another date takes the first text.
        if (displayWords.isEmpty()) {
            Text(
                text = if (newWordCount > 0) "暂无生词详情" else "当天没有新增生词",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                color = ThemeColors.hintColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            // Dividers go only between rows, so 3 words produce 2 dividers.
            displayWords.forEachIndexed { index, word ->
                if (index > 0) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = ThemeColors.surfaceColor,
                    )
                }
                DailyWordRow(word)
            }
        }
        // This divider and the view-all row render whether or not any words are listed, so the
        // link is always available.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ThemeColors.surfaceColor,
        )
        // The clickable comes before padding, so the whole padded row is the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .composedClickable(true, onViewAllClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "查看全部新增生词",
                color = ThemeColors.accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ThemeColors.accentColor,
            )
        }
    }
}

@Composable
private fun DailyWordRow(word: DailyWordUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composedClickable(true, {})
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all remaining width, which keeps both icons at the right
        // edge. The definition is cut to one ellipsized line.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = word.lemma,
                color = ThemeColors.highlightColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = word.definitionZh,
                modifier = Modifier.padding(top = 2.dp),
                color = ThemeColors.selectedColor,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // A size of 32dp followed by 4dp padding leaves a 24dp glyph centered in a 32dp slot.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.VolumeUp,
            contentDescription = "发音",
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp),
            tint = ThemeColors.hintColor,
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ThemeColors.hintColor,
        )
    }
}

/** The calendar screen under the name the Java dispatch lambdas call. */
@Composable
fun calendarScreen(state: CalendarUiState, onEvent: (UiMarker) -> Unit, onBack: () -> Unit) {
    // This is a pure forward, so the Scaffold and top bar come from CalendarScreen.
    CalendarScreen(state, onEvent, onBack)
}

/** The month switcher under the name the Java dispatch lambdas call. */
@Composable
fun monthHeader(month: YearMonth, onPrevious: () -> Unit, onNext: () -> Unit) {
    MonthHeader(month, onPrevious, onNext)
}

/** The calendar card under the name the Java and lambda pieces call; a tapped day comes as its date. */
@Composable
fun calendarCard(
    currentMonth: YearMonth,
    dayMap: Map<String, CalendarDayUiModel>,
    selectedDate: String,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    onSelectDate: (LocalDate?) -> Unit,
) {
    // The grid reports ISO strings, and LocalDate.parse converts each one before calling
    // onSelectDate. parse either returns a date or throws, so this path never passes null.
    CalendarCard(currentMonth, dayMap, selectedDate, onPreviousMonth, onNextMonth) { onSelectDate(LocalDate.parse(it)) }
}

/** The day summary card under the name the Java and lambda pieces call. */
@Composable
fun daySummaryCard(selectedDate: String, day: CalendarDayUiModel?) {
    DaySummaryCard(selectedDate, day)
}

/** The new-words section under the name the Java and lambda pieces call; the words show only when they belong to [selectedDate]. */
@Composable
fun dailyWordsSection(
    selectedDate: String,
    words: List<*>,
    wordsForDate: String?,
    newWordCount: Int,
    onViewWords: () -> Unit,
) {
    // The words list is cast without checks to DailyWordUiModel. A null wordsForDate never matches
    // selectedDate, so only the empty-state text shows in that case.
    DailyWordsSection(selectedDate, words as List<DailyWordUiModel>, wordsForDate.orEmpty(), newWordCount, onViewWords)
}

/** The streak banner under the name the Java pieces call. */
@Composable
fun streakBanner(streakDays: Int) {
    StreakBanner(streakDays)
}

/** The calendar content (banner, card and, on tablets, the day panes) in the form the Java restart lambda calls. */
@Composable
fun CalendarScreen(state: CalendarUiState, onEvent: (UiMarker) -> Unit, modifier: Modifier = Modifier) {
    // Unlike the three-argument CalendarScreen, this overload takes a Modifier instead of onBack,
    // so it renders only the content, without a Scaffold or top bar.
    CalendarContent(state, onEvent, modifier)
}

/** The selected day of the state, as the lambda pieces read it. */
val CalendarUiState.selectedDay: CalendarDayUiModel?
    get() = selectedDay()

/** The legend under the name the Java restart lambdas call. */
@Composable
fun calendarLegend() {
    CalendarLegend()
}

/** A legend entry under the name the Java dispatch lambdas call. */
@Composable
@JvmName("legendItem")
fun legendItem(color: Color, label: String) {
    // This forwards unchanged, so the dot and label styling are exactly LegendItem's.
    LegendItem(color, label)
}

/** [DailyWordRow] under the name the Java restart lambda (ViewDispatchLambda case 2) calls. */
@Composable
@JvmName("dailyWordRow")
fun dailyWordRowForJava(word: DailyWordUiModel) {
    // This forwards unchanged; the row's click and icons behave exactly as in DailyWordRow.
    DailyWordRow(word)
}
