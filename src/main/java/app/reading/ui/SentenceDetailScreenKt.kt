/*
 * Renders a favourite sentence's detail page: a header with the highlighted sentence and a speak
 * button, a sentence analysis section, a source article section and a bottom favourite toggle.
 * FavoriteSentenceDetailScreen wraps the content in a Scaffold and forwards every user action as a
 * callback, so all state lives in FavoriteSentenceDetailUiState. Key words in the analysis are
 * tappable labels; the row whose word equals state.selectedWord anchors a Popup with
 * WordMeaningPopupContent. That popup ties a TextSpeaker to the current word while it is on screen
 * and shows the loaded meaning, a loading note or a retry button.
 */
@file:JvmName("SentenceDetailScreenKt")

package app.reading.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import app.calendar.TopBarContent
import app.reading.article.ArticleReadingComponents
import app.reading.model.LoadState
import app.reading.model.SentenceAnalysisDetailUiModel
import app.reading.theme.ThemeColors.accentColor
import app.reading.theme.ThemeColors.errorColor
import app.reading.theme.ThemeColors.highlightColor
import app.reading.theme.ThemeColors.hintColor
import app.reading.theme.ThemeColors.iconTintColor
import app.reading.theme.ThemeColors.selectedColor
import app.reading.theme.ThemeColors.surfaceColor
import app.reading.viewmodel.FavoriteSentenceDetailUiState
import app.util.composedClickable

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

import reading.ui.components.SentenceHighlighter
import reading.ui.components.TtsPlayButton
import reading.ui.components.tabletAuxiliaryWindow

/**
 * Emits the Row and the optional subtitle Text as siblings with no wrapping container, so the
 * caller's layout decides how they stack.
 */
@Composable
internal fun SentenceHeader(
    sentence: String,
    subtitle: String,
    keyWord: String,
    start: Int,
    end: Int,
    highlights: List<Pair<Int, Int>>,
    onSpeak: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = SentenceHighlighter.highlightRanges(highlights.map { it.first until it.second }, start, end, sentence, keyWord),
            color = highlightColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 30.sp,
            modifier = Modifier.weight(1f),
        )
        // The button and onSpeak both receive the whole sentence rather than the highlighted part.
        TtsPlayButton(
            text = sentence,
            onPlay = { onSpeak(sentence) },
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(accentColor),
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                    contentDescription = "播放",
                    tint = Color.White,
                )
            },
        )
    }

    // A blank or whitespace-only subtitle is skipped entirely, along with its top padding.
    if (subtitle.isNotBlank()) {
        Text(
            text = subtitle,
            color = selectedColor,
            fontSize = 15.sp,
            lineHeight = 24.sp,
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}

/**
 * Renders label/value pairs under a title, with a thin divider only between rows, so three items
 * give two dividers.
 */
@Composable
internal fun AnalysisSubSection(title: String, items: List<Pair<String, String>>) {
    // An empty list draws nothing at all, not even the title.
    if (items.isEmpty()) return

    AnalysisSubSectionTitle(title)
    items.forEachIndexed { index, item ->
        if (index > 0) {
            HorizontalDivider(thickness = 0.5.dp, color = surfaceColor)
        }
        AnalysisTwoColumnRow(item.first, item.second)
    }
}

@Composable
internal fun AnalysisSubSectionTitle(title: String) {
    Text(
        text = title,
        color = hintColor,
        fontSize = 14.sp,
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
    )
}

/**
 * Lays out a label and a value in two equal-width halves; passing onLabelClick turns the label
 * into an underlined accent-coloured link, and passing popupContent shows a popup anchored to the
 * label.
 */
@Composable
internal fun AnalysisTwoColumnRow(
    label: String,
    value: String,
    onLabelClick: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    popupContent: (@Composable () -> Unit)? = null,
) {
    // Converts the 8dp popup shift to pixels for the current density, for example 24 px at density
    // 3.
    val offsetX = with(LocalDensity.current) { 8.dp.roundToPx() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Text(
                text = label,
                color = if (onLabelClick != null) accentColor else highlightColor,
                fontSize = 15.sp,
                fontWeight = if (onLabelClick != null) FontWeight.Medium else FontWeight.Normal,
                lineHeight = 22.sp,
                textDecoration = if (onLabelClick != null) TextDecoration.Underline else null,
                modifier = if (onLabelClick != null) {
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onLabelClick)
                        .padding(vertical = 4.dp)
                } else {
                    Modifier
                },
            )
            // The popup is visible for as long as popupContent is non-null, so callers hide it by
            // passing null rather than through a flag.
            if (popupContent != null) {
                Popup(
                    offset = androidx.compose.ui.unit.IntOffset(offsetX, 0),
                    onDismissRequest = onDismiss,
                    properties = PopupProperties(focusable = true, dismissOnClickOutside = true),
                ) {
                    popupContent()
                }
            }
        }
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = selectedColor,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Assembles the Scaffold: the top bar takes onBack, the bottom bar always calls onRemoveFavorite
 * whatever isSaved is, and the body gets the remaining callbacks.
 */
@Composable
internal fun FavoriteSentenceDetailScreen(
    state: FavoriteSentenceDetailUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onRemoveFavorite: () -> Unit,
    onOpenArticle: (String) -> Unit,
    onSpeakSentence: (String) -> Unit,
    onSaveNote: (String) -> Unit,
    onSelectWord: (selection: Triple<String, String, String>) -> Unit,
    onCloseWordPopup: () -> Unit,
    onRetryWordPopup: () -> Unit,
    onAddWord: () -> Unit,
    onOpenWordDetail: () -> Unit,
) {
    // Computed once here for the content's layout choice; the bottom bar reads the window itself.
    val isWide = tabletAuxiliaryWindow()

    Scaffold(
        containerColor = iconTintColor,
        topBar = TopBarContent(onBack, 3) as @Composable () -> Unit,
        bottomBar = {
            SentenceDetailBottomBar(
                isSaved = state.isSaved,
                onClick = onRemoveFavorite,
            )
        },
    ) { innerPadding ->
        FavoriteSentenceDetailContent(
            state,
            isWide,
            onBack,
            onSpeakSentence,
            onRetry,
            onSelectWord,
            onCloseWordPopup,
            onRetryWordPopup,
            onAddWord,
            onOpenWordDetail,
            onOpenArticle,
            onSaveNote,
        )(innerPadding)
    }
}

/**
 * Shows the analysis header and then exactly one branch: the analysis data, a loading row, or an
 * error with retry.
 */
@Composable
internal fun SentenceAnalysisSection(
    analysis: SentenceAnalysisDetailUiModel?,
    analysisLoadState: LoadState,
    analysisErrorMessage: String?,
    onRetry: () -> Unit,
    state: FavoriteSentenceDetailUiState,
    onWordClick: (Triple<String, String, String>) -> Unit,
    onDismissWordSelection: () -> Unit,
    onRetryWordMeaning: () -> Unit,
    onAddToWordList: () -> Unit,
    onNavigateToWordDetail: () -> Unit,
) {
    SentenceDetailSectionHeader("句子解析")
    when {
        // A non-null analysis wins over analysisLoadState, so existing data stays visible even
        // while the state is LOADING or ERROR; when the analysis is null and the state is neither,
        // only the header appears.
        analysis != null -> {
            if (analysis.structures.isNotEmpty()) {
                // The unchecked cast assumes the structures list holds String pairs.
                AnalysisSubSection("句子结构", analysis.structures as List<Pair<String, String>>)
            }
            val keyWords = analysis.keyWords
            if (keyWords.isNotEmpty()) {
                // Each key word keeps its full triple as the selection identity and gets a display
                // string for the value column.
                val converted: List<Pair<Triple<String, String, String>, String>> = (keyWords as List<Triple<String, String, String>>).map { item ->
                    val (word, partOfSpeech, meaning) = item
                    // "<part of speech>. <meaning>", or just the meaning when no part of speech is given
                    val explains = buildString {
                        if (partOfSpeech.isNotBlank()) {
                            append(partOfSpeech)
                            append(". ")
                        }
                        append(meaning)
                    }.trim()
                    Pair(Triple(word, partOfSpeech, meaning), explains)
                }
                KeyWordSubSection(
                    title = "重点词语",
                    items = converted,
                    selectedWord = state.selectedWord as Triple<String, String, String>?,
                    onSelectWord = onWordClick,
                    onCloseWordPopup = onDismissWordSelection,
                    popupContent = {
                        WordMeaningPopupContent(
                            state = state,
                            onClose = onDismissWordSelection,
                            onRetry = onRetryWordMeaning,
                            onAddWord = onAddToWordList,
                            onOpenDetail = onNavigateToWordDetail,
                        )
                    },
                )
            }

            // Expressions come after key words so the sub-sections keep a fixed order.
            if (analysis.expressions.isNotEmpty()) {
                AnalysisSubSection("常用表达", analysis.expressions as List<Pair<String, String>>)
            }
        }
        analysisLoadState == LoadState.LOADING -> {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                    color = accentColor,
                )
                Text(
                    text = "正在加载句子解析…",
                    color = selectedColor,
                    fontSize = 14.sp,
                )
            }
        }
        // A null error message falls back to a default text; the retry button calls onRetry, which
        // the caller owns.
        analysisLoadState == LoadState.ERROR -> {
            Text(
                text = analysisErrorMessage ?: "解析失败",
                color = selectedColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 12.dp),
            )
            TextButton(onClick = onRetry) {
                Text("重新加载")
            }
        }
    }
}

/**
 * Like AnalysisSubSection, but each label is tappable and sends its whole triple to onSelectWord.
 */
@Composable
internal fun KeyWordSubSection(
    title: String,
    items: List<Pair<Triple<String, String, String>, String>>,
    selectedWord: Triple<String, String, String>?,
    onSelectWord: (selection: Triple<String, String, String>) -> Unit,
    onCloseWordPopup: () -> Unit,
    popupContent: @Composable () -> Unit,
) {
    // An empty list renders nothing, title included.
    if (items.isEmpty()) return

    AnalysisSubSectionTitle(title)
    items.forEachIndexed { index, item ->
        if (index > 0) {
            HorizontalDivider(thickness = 0.5.dp, color = surfaceColor)
        }
        val selection = item.first
        AnalysisTwoColumnRow(
            label = selection.first,
            value = item.second,
            onLabelClick = { onSelectWord(selection) },
            onDismiss = onCloseWordPopup,
            popupContent = if (selectedWord == selection) popupContent else null,
        )
    }
}

/**
 * The same onClick serves both labels, so the caller decides what a tap means for each isSaved
 * value.
 */
@Composable
internal fun SentenceDetailBottomBar(
    isSaved: Boolean,
    onClick: () -> Unit,
) {
    // Layout here follows tabletAuxiliaryWindow() directly; isSaved picks the favourite toggle's
    // label.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(iconTintColor)
            .then(
                if (tabletAuxiliaryWindow()) Modifier else Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
            ),
    ) {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (tabletAuxiliaryWindow()) Modifier.heightIn(min = 48.dp) else Modifier.height(48.dp)),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, errorColor),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = errorColor,
            ),
        ) {
            Text(if (isSaved) "取消收藏" else "收藏")
        }
    }
}

/**
 * Draws a short accent bar followed by the title, used to head every section.
 */
@Composable
internal fun SentenceDetailSectionHeader(title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(accentColor),
        )
        Text(
            text = title,
            color = highlightColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

/**
 * The title always shows; the category/level line and the open-article link appear only when they
 * have content or are enabled.
 */
@Composable
internal fun SourceArticleSection(
    title: String,
    categoryName: String,
    levelName: String,
    onOpenArticle: () -> Unit,
    showOpenArticle: Boolean,
) {
    SentenceDetailSectionHeader("来源文章")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = highlightColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
            )
            // Blank parts are dropped before joining, so ("Science", "") gives "Science" and two
            // blanks give an empty string, which hides the line.
            val metaText = listOf(categoryName, levelName)
                .filter { it.isNotBlank() }
                .joinToString(" · ")
            if (metaText.isNotBlank()) {
                Text(
                    text = metaText,
                    color = hintColor,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(top = 6.dp),
                )
            }
        }
        // The link is only built when showOpenArticle is true; otherwise the column's weight gives
        // the title the full width.
        if (showOpenArticle) {
            Text(
                text = "查看原文 >",
                color = accentColor,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 12.dp)
                    .composedClickable(true, onOpenArticle),
            )
        }
    }
}

/**
 * Popup body for a selected key word; it binds the speaker to the word while shown and lays out
 * the close button, the loaded meaning, the loading note and the retry button.
 */
@Composable
internal fun WordMeaningPopupContent(
    state: FavoriteSentenceDetailUiState,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onAddWord: () -> Unit,
    onOpenDetail: () -> Unit,
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Caps the popup at 72% of the screen height, for example 576dp on an 800dp screen, and
    // scrolls beyond that.
    val maxPopupHeight = (configuration.screenHeightDp * 0.72f).dp
    // The speaker is fetched again only when the context changes, not on every recomposition.
    val speaker = remember(context) { TextSpeaker.getInstance(context) }
    // With no selection this becomes an empty string, which is still passed to selectWord.
    val currentWord = (state.selectedWord?.first as String?).orEmpty()
    // Runs again whenever the selected word changes, pointing the speaker at the new word.
    LaunchedEffect(currentWord) {
        speaker.selectWord(currentWord)
    }
    // Keyed on the same word, so clearWord runs when the word changes and when the popup leaves
    // composition.
    DisposableEffect(currentWord) {
        onDispose { speaker.clearWord() }
    }
    Column(
        modifier = Modifier
            .widthIn(min = 280.dp, max = 340.dp)
            .heightIn(max = maxPopupHeight)
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(iconTintColor)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(24.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "关闭",
                    tint = selectedColor,
                )
            }
        }
        // Meaning, loading note and retry are checked independently, so more than one can show at
        // a time, for example stale meaning plus a loading note.
        state.wordPopup?.let { wordPopup ->
            ArticleReadingComponents.WordSelectionSheet(
                selectedWord = wordPopup,
                onSpeakWord = speaker::speakWord,
                onSpeakEn = speaker::speakEn,
                onAddToWordList = onAddWord,
                onNavigateToWordDetail = onOpenDetail,
            )
        }
        if (state.wordLoading) {
            Text(
                text = "正在加载详细释义…",
                color = hintColor,
                fontSize = 12.sp,
            )
        }
        // Only the presence of wordError matters; its text is never shown, only a retry button
        // that calls onRetry.
        state.wordError?.let {
            TextButton(onClick = onRetry) {
                Text("重新加载")
            }
        }
    }
}
