/*
 * Shows the details of one saved sentence in a landscape pane. LandscapeFavoriteSentencePane owns
 * the data side: it builds a FavoriteSentenceViewModel scoped to the favorite id, starts the load,
 * speaks the sentence aloud and turns view-model actions into plain callbacks.
 * LandscapeSentenceDetail holds no state of its own and draws everything from
 * FavoriteSentenceDetailUiState. It shows a loading or error screen until the local item exists,
 * then a scrolling body whose sections appear only when their data is non-empty, above a fixed
 * action row. openFavoriteArticle turns the favorite into a locate request and launches its
 * article.
 */
package app.reading.ui

import android.app.Application
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import app.reading.model.ArticleLocateRequest
import app.reading.model.LoadState
import reading.ui.components.ReadingNoteEditor
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.reading.viewmodel.FavoriteSentenceDetailUiState
import app.reading.viewmodel.FavoriteSentenceViewModel
import app.viewmodel.factory.FavoriteViewModelFactory
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import kotlinx.coroutines.launch
import launcher.ArticleShareLauncher

/**
 * Shared title style, so every section heading in the pane looks the same.
 */
@Composable
fun LandscapeFavoriteHeading(text: String) {
    Text(
        text,
        color = ReadingStyles.primaryTextColor(),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun LandscapeFavoriteSentencePane(
    favoriteId: String,
) {
    val context = LocalContext.current
    // Keying the store on favoriteId means switching favorites yields a new store and therefore a
    // fresh view model, instead of reusing the one built for the previous id.
    val viewModelStore = remember(favoriteId) { ViewModelStore() }
    // The factory receives the application context and the favorite id; remembering by store keeps
    // recompositions from asking the provider again.
    val viewModel: FavoriteSentenceViewModel = remember(viewModelStore) {
        ViewModelProvider(
            viewModelStore,
            FavoriteViewModelFactory(context.applicationContext as Application, favoriteId),
        )[FavoriteSentenceViewModel::class.java]
    }
    // No activity or navigation entry owns this store, so it is cleared here when the key changes
    // or the pane leaves composition; without this, each old view model would never be cleared.
    DisposableEffect(viewModelStore) { onDispose { viewModelStore.clear() } }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val speaker = remember(context) { TextSpeaker.getInstance(context) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The lifecycle is only an effect key here: speech stops when the pane is disposed or a key
    // changes, not when the lifecycle merely pauses.
    DisposableEffect(lifecycle, speaker) { onDispose { speaker.stop() } }
    val scope = rememberCoroutineScope()

    // Runs once per view-model instance, so a new favoriteId triggers a new load.
    LaunchedEffect(viewModel) { viewModel.loadFavorite() }
    // Stays empty until the local item has loaded.
    val sentence = state.local?.sentenceEn.orEmpty()
    // Speaks the sentence automatically each time its text changes, including the first arrival;
    // the effect also runs once with the empty string, and what that does depends on TextSpeaker.
    LaunchedEffect(sentence) {
        TextSpeaker.speakPlain(speaker, sentence)
    }

    // The lambdas read state at the time they are invoked from the latest composition, so
    // onOpenArticle uses whichever local item is current, and onRetryWord does nothing when no
    // word is selected.
    LandscapeSentenceDetail(
        state = state,
        onRetry = { viewModel.loadFavorite() },
        onSpeak = { TextSpeaker.speakPlain(speaker, it) },
        onOpenArticle = { openFavoriteArticle(context, state.local) },
        onRemove = { viewModel.toggleFavorite() },
        onSaveNote = { viewModel.updateNote(it) },
        onSelectWord = { viewModel.saveWord(it) },
        onCloseWord = { viewModel.closeWordPopup() },
        onRetryWord = { state.selectedWord?.let { viewModel.saveWord(it as Triple<String, String, String>) } },
        onAddWord = { viewModel.submitEdit() },
        onOpenWord = { scope.launch { OpenVocabularyDetailAction(context, viewModel)() } },
    )
}

/**
 * Three display phases: no local item yet (spinner or message), item without parsed detail
 * (loading or error row), and item with detail (all non-empty sections).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LandscapeSentenceDetail(
    state: FavoriteSentenceDetailUiState,
    onRetry: () -> Unit,
    onSpeak: (String) -> Unit,
    onOpenArticle: () -> Unit,
    onRemove: () -> Unit,
    onSaveNote: (String) -> Unit,
    onSelectWord: (Triple<String, String, String>) -> Unit,
    onCloseWord: () -> Unit,
    onRetryWord: () -> Unit,
    onAddWord: () -> Unit,
    onOpenWord: () -> Unit,
) {
    val item = state.local
    // The early return lets everything below treat item as non-null; a retry button appears only
    // in the ERROR state, while any other non-loading state shows just the message or the
    // placeholder text.
    if (item == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (state.loadState == LoadState.LOADING) {
                CircularProgressIndicator(color = ThemeColors.accentColor)
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        state.errorMessage ?: "选择收藏查看详情",
                        color = ReadingStyles.secondaryTextColor(),
                    )
                    if (state.loadState == LoadState.ERROR) {
                        TextButton(onClick = onRetry) { Text("重试") }
                    }
                }
            }
        }
        return
    }
    val detail = state.detail
    // Worked case for the translation fallback below: with a blank parsed translation and
    // sentenceEn equal to paragraphEn, sentenceZh is shown; if the sentence differs from its
    // paragraph, the stored text is dropped and translation becomes "", which hides the section.
    val sentence = item.sentenceEn
    // Prefer the parsed translation; the stored one is used only if it belongs to this sentence.
    val translation = detail?.translationZh?.takeIf { it.isNotBlank() }
        ?: item.sentenceZh.takeIf { sentence == item.paragraphEn }
        ?: ""

    // The body takes weight 1f so it fills the height left over by the bottom action row, which
    // therefore stays pinned while the body scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text(
                text = "收藏例句",
                color = ThemeColors.hintColor,
                fontSize = 13.sp,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = sentence,
                    modifier = Modifier.weight(1f),
                    color = ReadingStyles.primaryTextColor(),
                    fontSize = 26.sp,
                    lineHeight = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ReadingStyles.readingFontFamily,
                )
                // Re-speaks the sentence on demand, through the same speaker the automatic
                // playback uses.
                IconButton(
                    onClick = { onSpeak(sentence) },
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.surfaceColor),
                ) { Text("发") }
                // Uses the same onRemove as the bottom delete button, which toggles the favorite
                // in the view model.
                IconButton(
                    onClick = onRemove,
                    modifier = Modifier.size(48.dp),
                ) { Text("删") }
            }
            HorizontalDivider(color = ThemeColors.dividerColor)
            if (translation.isNotBlank()) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    LandscapeFavoriteHeading("中文翻译")
                    Text(
                        translation,
                        color = ReadingStyles.secondaryTextColor(),
                        fontSize = 15.sp,
                        lineHeight = 23.sp,
                    )
                }
            }
            // Parsed detail can arrive after the local item, so a null detail falls through to the
            // load-state row instead of empty sections.
            if (detail != null) {
                if (detail.structures.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(ThemeColors.surfaceColor)
                            .padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        LandscapeFavoriteHeading("句子解析")
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(ThemeColors.cardColor)
                                .padding(horizontal = 10.dp),
                        ) {
                            (detail.structures as List<Pair<String, String>>).forEachIndexed { index, word ->
                                if (index > 0) {
                                    HorizontalDivider(color = ThemeColors.dividerColor)
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 5.dp),
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                ) {
                                    Text(
                                        word.first,
                                        modifier = Modifier.weight(1f),
                                        color = ReadingStyles.primaryTextColor(),
                                        fontSize = 14.sp,
                                        fontFamily = ReadingStyles.readingFontFamily,
                                    )
                                    Text(
                                        word.second,
                                        modifier = Modifier.widthIn(max = 180.dp),
                                        color = ReadingStyles.secondaryTextColor(),
                                        fontSize = 13.sp,
                                    )
                                }
                            }
                        }
                    }
                }
                if (detail.keyWords.isNotEmpty()) {
                    // Each key word becomes a label from its second and third parts, with blanks
                    // dropped before joining: parts "verb" and "to get" give "verb. to get", while
                    // "" and "to get" give just "to get".
                    Column {
                        // Each word is paired with its non-blank parts joined for display.
                        val words = (detail.keyWords as List<Triple<String, String, String>>).map { point ->
                            point to listOf(point.second, point.third)
                                .filter { it.isNotBlank() }
                                .joinToString(". ")
                        }
                        // The trailing lambda supplies the word popup, built from the same state
                        // with the close, retry, add and open callbacks.
                        KeyWordSubSection(
                            "重点词语",
                            words,
                            state.selectedWord as Triple<String, String, String>?,
                            onSelectWord,
                            onCloseWord,
                        ) {
                            WordMeaningPopupContent(
                                state = state,
                                onClose = onCloseWord,
                                onRetry = onRetryWord,
                                onAddWord = onAddWord,
                                onOpenDetail = onOpenWord,
                            )
                        }
                    }
                }
                if (detail.expressions.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        LandscapeFavoriteHeading("重点表达")
                        // Each expression joins its two parts with a space and trims the result,
                        // so a blank first part leaves no leading space, e.g. ("", "by and large")
                        // becomes "by and large".
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            (detail.expressions as List<Pair<String, String>>).forEach { line ->
                                Text("${line.first} ${line.second}".trim(), color = ReadingStyles.primaryTextColor(), fontSize = 14.sp)
                            }
                        }
                    }
                }
            } else {
                // Only LOADING and ERROR show anything here; in any other state a missing detail
                // leaves this spot empty.
                when (state.loadState) {
                    LoadState.LOADING -> {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            CircularProgressIndicator(
                                color = ThemeColors.accentColor,
                                strokeWidth = 2.dp,
                                modifier = Modifier.size(20.dp),
                            )
                            Text(
                                "正在加载句子解析…",
                                color = ReadingStyles.secondaryTextColor(),
                                fontSize = 14.sp,
                            )
                        }
                    }
                    LoadState.ERROR -> {
                        Column {
                            Text(
                                state.errorMessage ?: "解析失败",
                                color = ReadingStyles.secondaryTextColor(),
                            )
                            TextButton(onClick = onRetry) { Text("重试") }
                        }
                    }
                    else -> Unit
                }
            }
            // The first non-blank title wins, in this order: state.articleTitleEn, the detail's
            // title, then the item's own title; for example, a blank state title with a null
            // detail falls back to item.articleTitle.
            val source = state.articleTitleEn.ifBlank {
                (detail?.articleTitle ?: "").ifBlank { item.articleTitle }
            }
            if (source.isNotBlank()) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    LandscapeFavoriteHeading("来源文章")
                    // Disabled for a blank articleId, matching the guard in openFavoriteArticle,
                    // so the card never looks tappable without an article to open.
                    Surface(
                        onClick = onOpenArticle,
                        enabled = item.articleId.isNotBlank(),
                        shape = RoundedCornerShape(8.dp),
                        color = ThemeColors.cardColor,
                        border = BorderStroke(0.5.dp, ThemeColors.dividerColor),
                    ) {
                        Text(
                            source,
                            modifier = Modifier.padding(10.dp),
                            color = ReadingStyles.primaryTextColor(),
                        )
                    }
                }
            }
            // The note editor appears only while the sentence is saved, and it is given the item
            // id and its current note.
            if (state.isSaved) {
                ReadingNoteEditor(item.id, item.note, onSaveNote)
            }
        }
        // The action row sits outside the scrolling column, and its two buttons share the width
        // equally through weight 1f each.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                onClick = onRemove,
                modifier = Modifier.weight(1f).heightIn(min = 44.dp),
                border = BorderStroke(1.dp, ThemeColors.accentColor),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = ThemeColors.accentColor),
            ) {
                Text("删除")
            }
            // Disabled under the same blank-articleId rule as the source card.
            Button(
                onClick = onOpenArticle,
                modifier = Modifier.weight(1f).heightIn(min = 44.dp),
                enabled = item.articleId.isNotBlank(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor),
            ) {
                Text("打开文章")
            }
        }
    }
}

/**
 * Opens the favorite's article at its sentence, highlighting the favorite's ranges unless the whole
 * sentence was saved; nothing happens without a favorite or an article id.
 */
private fun openFavoriteArticle(context: Context, favorite: LocalFavoriteSentenceItem?) {
    // Both guards make a click a silent no-op instead of launching an article with no id.
    if (favorite == null || favorite.articleId.isBlank()) return
    // Saving the whole sentence means there is nothing narrower to mark, so no ranges are sent and
    // the article only locates the sentence.
    val ranges = if (favorite.sentenceEn == favorite.selectedText) {
        emptyList()
    } else {
        favorite.highlightRanges as List<FavoriteHighlightRange>
    }
    // The ranges are split into two parallel lists where index i in both describes one range:
    // ranges (3,8) and (12,15) become starts [3, 12] and ends [8, 15].
    val locate = ArticleLocateRequest(favorite.sentenceId, favorite.selectedText, ranges.map { it.start }, ranges.map { it.end })
    ArticleShareLauncher.launch(context, favorite.articleId, locate)
}
