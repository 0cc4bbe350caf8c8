/*
 * Shows the details of one saved vocabulary item in a landscape side pane and wires its actions to
 * a view model and a speech helper. LandscapeVocabularyDetailPane owns the state. It builds a
 * VocabularyViewModel2 in a ViewModelStore that lives only as long as the pane and the current id,
 * and it starts the load. It prefetches audio for the shown word and stops speech when the screen
 * stops. LandscapeVocabularyDetail is stateless: it renders a VocabularyDetailUiState and reports
 * every tap through its callbacks, falling back from the rich detail to the saved local record
 * field by field. LandscapeVocabularyHeading gives its section titles one shared style.
 */
@file:JvmName("LandscapeVocabularyDetailPaneKt")

package ui.vocabulary

import android.app.Application
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import launcher.ArticleShareLauncher
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import reading.ui.components.PhoneticRow
import reading.ui.components.ReadingNoteEditor
import reading.ui.components.SentenceHighlighter
import app.viewmodel.factory.VocabularyViewModelFactory
import app.reading.model.LoadState
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import app.reading.viewmodel.VocabularyDetailUiState
import app.reading.viewmodel.VocabularyViewModel2
import app.reading.viewmodel.WordStateUpdater
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import vocabulary.DetailListCard
import vocabulary.DictionaryChineseCard
import vocabulary.WordFormsCard

@Composable
internal fun LandscapeVocabularyDetailPane(
    vocabularyId: String,
    onOpenFullDetail: () -> Unit,
) {
    val context = LocalContext.current
    // The store is keyed on vocabularyId, so choosing another word yields a fresh store and,
    // through the next remember, a fresh view model built for that id. Because it sits in remember
    // and not in an activity-scoped owner, it does not outlive this composition.
    val viewModelStore = remember(vocabularyId) { ViewModelStore() }
    val viewModel = remember(viewModelStore) {
        ViewModelProvider(
            viewModelStore,
            VocabularyViewModelFactory(
                context.applicationContext as Application,
                vocabularyId,
                emptyList<String>(),
            ),
        )[VocabularyViewModel2::class.java]
    }
    // Clearing the store when it is replaced or the pane leaves composition clears the view model,
    // which also cancels its viewModelScope. Any launched work, such as the removal below, stops
    // with it.
    DisposableEffect(viewModelStore) {
        onDispose { viewModelStore.clear() }
    }
    // The state is collected only while the lifecycle is at least STARTED, so a stopped screen
    // does not recompose on updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val repository = remember(context) { TextSpeaker.getInstance(context) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Stops any speech in progress when the host reaches ON_STOP. The observer is removed on
    // dispose, so a new lifecycle or speaker does not leave a stale observer attached.
    DisposableEffect(lifecycle, repository) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                repository.stop()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Keyed on the view model instance, so the load runs once per id, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadCurrentWord()
    }
    // Picks the word to prefetch from the detail's word if it is non-blank, else the local
    // surface, else an empty string. For example, with no detail yet and surface "ran", it
    // prefetches "ran". There is no lemma fallback here, so a blank surface means nothing is
    // prefetched.
    val word = uiState.detail?.word?.takeIf { it.isNotBlank() } ?: uiState.local?.surface.orEmpty()
    // Re-keyed on the word. When detail arrives later with a different word, the earlier prefetch
    // is cancelled and the new word is prefetched.
    LaunchedEffect(word) {
        repository.prepareTextAudio(word)
    }
    LandscapeVocabularyDetail(
        state = uiState,
        onRetry = viewModel::loadCurrentWord,
        onSpeakUk = repository::speakUk,
        onSpeakUs = repository::speakUs,
        onMastered = viewModel::toggleMastered,
        onRemove = { viewModel.viewModelScope.launch { WordStateUpdater(viewModel).run() } },
        onSaveNote = viewModel::saveNote,
        onOpenArticle = {
            uiState.local?.let { ArticleShareLauncher.launch(context, it.articleId) }
        },
        onOpenFullDetail = onOpenFullDetail,
    )
}

@Composable
internal fun LandscapeVocabularyDetail(
    state: VocabularyDetailUiState,
    onRetry: () -> Unit,
    onSpeakUk: (String) -> Unit,
    onSpeakUs: (String) -> Unit,
    onMastered: () -> Unit,
    onRemove: () -> Unit,
    onSaveNote: (String) -> Unit,
    onOpenArticle: () -> Unit,
    onOpenFullDetail: () -> Unit,
) {
    val item = state.local
    // With no local record, only a status view is shown: a spinner while loading, or else the
    // error text or a prompt to pick a word. The retry button appears only in the ERROR state.
    if (item == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.loadState == LoadState.LOADING) {
                CircularProgressIndicator(color = ThemeColors.accentColor)
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = state.error ?: "选择生词查看释义",
                        color = ReadingStyles.secondaryTextColor,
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
    // Falls back from the detail word to the surface, then to the lemma. For example, detail null,
    // surface "" and lemma "run" give "run".
    val word = detail?.word?.takeIf(String::isNotBlank) ?: item.surface.ifBlank { item.lemma }
    // Mastery is read from the raw status string and drives both the status label and the label of
    // the mastery button.
    val isMastered = item.status == "mastered"

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The weight makes this scrolling column take all height left over, so the action row
        // below stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp)
                .padding(top = 14.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            if (!item.articleTitle.isNullOrBlank()) {
                Text("来自 ${item.articleTitle}", color = ReadingStyles.primaryTextColor, fontSize = 13.sp, lineHeight = 18.sp)
            }
            Text(
                text = word,
                color = ReadingStyles.highlightColor,
                fontSize = 40.sp,
                lineHeight = 46.sp,
                fontFamily = ReadingStyles.readingFontFamily,
                fontWeight = FontWeight.Bold,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The phonetic row takes the free width, and the saved-status label keeps its
                // natural size at the end.
                PhoneticRow(
                    phoneticUk = detail?.phoneticUk.orEmpty(),
                    phoneticUs = detail?.phoneticUs.orEmpty(),
                    partOfSpeech = detail?.partOfSpeech.orEmpty(),
                    word = word,
                    onSpeakUk = onSpeakUk,
                    onSpeakUs = onSpeakUs,
                    modifier = Modifier.weight(1f),
                )
                Row(
                    modifier = Modifier.heightIn(min = 30.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Default.Bookmark, null, modifier = Modifier.size(20.dp), tint = ThemeColors.accentColor)
                    Text(
                        text = when {
                            // Order matters: the unsaved check comes first, so an item whose
                            // status is mastered but is not saved still reads as not yet added.
                            !state.isSaved -> "尚未加入生词本"
                            isMastered -> "已掌握"
                            else -> "已加入生词本"
                        },
                        color = ThemeColors.accentColor,
                        fontSize = 13.sp,
                    )
                }
            }

            // Joins the detail's core meanings with a full-width semicolon, so ["跑", "运行"] becomes
            // "跑；运行". A null or empty list joins to blank and falls back to the stored meaningZh.
            // The whole card is skipped when both are blank.
            val coreMeaning = detail?.coreZh?.joinToString("；")?.takeIf(String::isNotBlank) ?: item.meaningZh
            if (coreMeaning.isNotBlank()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(ThemeColors.borderColor)
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "核心释义",
                        color = ThemeColors.accentColor,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(ThemeColors.borderColor)
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                    )
                    Text(coreMeaning, color = ReadingStyles.highlightColor, fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
                    // Prefers the contextual explanation and falls back to the context text. The
                    // line is omitted when both are blank.
                    val contextExplanation = detail?.contextExplanationZh?.takeIf(String::isNotBlank) ?: detail?.contextZh.orEmpty()
                    if (contextExplanation.isNotBlank()) {
                        Text(contextExplanation, color = ReadingStyles.secondaryTextColor, fontSize = 14.sp, lineHeight = 22.sp)
                    }
                }
            }

            // While detail is absent, the loading or error state is reported inline below the
            // local data. A retry is offered on error, and other states show nothing.
            if (detail == null) {
                when (state.loadState) {
                    LoadState.LOADING -> Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = ThemeColors.accentColor)
                        Text("正在加载详细释义…", color = ReadingStyles.secondaryTextColor, fontSize = 14.sp)
                    }
                    LoadState.ERROR -> Column {
                        Text(state.error ?: "解析失败", color = ReadingStyles.secondaryTextColor, fontSize = 14.sp)
                        TextButton(onClick = onRetry) { Text("重新解析") }
                    }
                    else -> Unit
                }
            }

            // Each sentence prefers the detail's text when non-blank, else the stored one. The
            // section needs an English sentence. The translation and the open-article button are
            // each shown only when their value is present.
            val sentenceEn = detail?.sourceSentenceEn?.takeIf(String::isNotBlank) ?: item.sourceSentenceEn
            val sentenceZh = detail?.sourceSentenceZh?.takeIf(String::isNotBlank) ?: item.sourceSentenceZh
            if (sentenceEn.isNotBlank()) {
                HorizontalDivider(color = ReadingStyles.backgroundColor)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    LandscapeVocabularyHeading("本文语境")
                    Text(
                        SentenceHighlighter.highlight(sentenceEn, word),
                        color = ReadingStyles.highlightColor,
                        fontSize = 16.sp,
                        lineHeight = 23.sp,
                        fontFamily = ReadingStyles.readingFontFamily,
                    )
                    if (sentenceZh.isNotBlank()) {
                        Text(sentenceZh, color = ReadingStyles.secondaryTextColor, fontSize = 14.sp, lineHeight = 21.sp)
                    }
                    if (!item.articleId.isNullOrBlank()) {
                        TextButton(onClick = onOpenArticle) { Text("打开原文") }
                    }
                }
            }

            // Rows are separated by thin dividers, with none before the first. The phrase and
            // meaning share the width in a 1 : 0.8 ratio, with the meaning right-aligned.
            val collocations = detail?.collocations as List<Pair<String, String>>?
            if (!collocations.isNullOrEmpty()) {
                HorizontalDivider(color = ReadingStyles.backgroundColor)
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    LandscapeVocabularyHeading("常用搭配")
                    collocations.forEachIndexed { index, item ->
                        if (index != 0) HorizontalDivider(color = ReadingStyles.backgroundColor, thickness = 0.5.dp)
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                item.first,
                                modifier = Modifier.weight(1f),
                                color = ReadingStyles.highlightColor,
                                fontSize = 16.sp,
                                lineHeight = 23.sp,
                                fontFamily = ReadingStyles.readingFontFamily,
                            )
                            Text(item.second, modifier = Modifier.weight(0.80f), color = ReadingStyles.secondaryTextColor, fontSize = 14.sp, lineHeight = 21.sp, textAlign = TextAlign.End)
                        }
                    }
                }
            }

            // Each example is destructured into English and Chinese. The English is highlighted
            // with the current word, and a blank translation is omitted.
            val examples = detail?.examples as List<Pair<String, String>>?
            if (!examples.isNullOrEmpty()) {
                HorizontalDivider(color = ReadingStyles.backgroundColor)
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    LandscapeVocabularyHeading("补充例句")
                    examples.forEach { (en, zh) ->
                        Text(
                            SentenceHighlighter.highlight(en, word),
                            color = ReadingStyles.highlightColor,
                            fontSize = 16.sp,
                            lineHeight = 23.sp,
                            fontFamily = ReadingStyles.readingFontFamily,
                        )
                        if (zh.isNotBlank()) {
                            Text(zh, color = ReadingStyles.secondaryTextColor, fontSize = 14.sp, lineHeight = 21.sp)
                        }
                    }
                }
            }

            // The dictionary-based cards appear only once detail has loaded. The dictionary card
            // needs a dictionary, the word-forms card is shown whenever detail exists, and related
            // words need a non-empty list.
            if (detail != null) {
                Column {
                    val dictionary = detail.dictionary
                    if (dictionary != null) DictionaryChineseCard(word, dictionary)
                    WordFormsCard(
                        word = word,
                        lemma = detail.lemma,
                        partOfSpeech = detail.partOfSpeech,
                        forms = detail.wordForms as List<Pair<String, String>>,
                        tags = detail.dictionary?.tags.orEmpty() as List<String>,
                    )
                    detail.dictionary?.relatedWords?.takeIf { it.isNotEmpty() }?.let { relatedWords ->
                        val relatedType = detail.dictionary?.relatedWordType?.takeIf(String::isNotBlank)?.let { " · $it" }.orEmpty()
                        DetailListCard(title = "同类词$relatedType", items = relatedWords as List<Pair<String, String>>)
                    }
                }
            }

            // Notes can be edited only for a saved item, keyed to its id and seeded with its
            // current note.
            if (state.isSaved) {
                ReadingNoteEditor(item.id, item.note, onSaveNote)
            }

            TextButton(onClick = onOpenFullDetail) { Text("查看完整详情") }
        }

        // Sits outside the scroll region, so the actions stay visible while the content scrolls.
        // Remove is disabled for unsaved items, and the mastery button toggles its label on
        // isMastered.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OutlinedButton(
                enabled = state.isSaved,
                onClick = onRemove,
                modifier = Modifier.weight(1f).heightIn(min = 44.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = ThemeColors.accentColor),
                border = BorderStroke(1.dp, ThemeColors.accentColor),
            ) { Text("移出生词本") }
            Button(
                onClick = onMastered,
                modifier = Modifier.weight(1f).heightIn(min = 44.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor),
            ) { Text(if (isMastered) "取消已掌握" else "标记为已掌握") }
        }
    }
}

/**
 * Shared bold title style for the context, collocation and example sections.
 */
@Composable
internal fun LandscapeVocabularyHeading(text: String) {
    Text(
        text = text,
        color = ReadingStyles.highlightColor,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
    )
}

// Synthesises the word's audio ahead in the user's accent and speed, so a speak tap plays at once;
// a blank word is skipped and a failed synthesis only means the word is fetched again when played.
private suspend fun TextSpeaker.prepareTextAudio(text: String) {
    if (text.isBlank()) return
    // Any exception from the prefetch is caught and dropped, so a failure never escapes the
    // LaunchedEffect that calls this.
    runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { TextSpeaker.prefetch(this, text, null, false, false, it, 6) } }
}
