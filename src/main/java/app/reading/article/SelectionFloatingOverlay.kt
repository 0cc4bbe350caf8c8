/*
 * Renders the floating card shown for a text selection, driven entirely by the passed-in
 * SelectionPanelState; every user action is forwarded to a caller-supplied callback. The card
 * stacks a title row with a close button, the highlight colour tabs and action row, a divider,
 * then a scrollable area whose content depends on the panel state. That area shows loading, then
 * error, then the parsed result in that order of priority. A note action appears below it only
 * while no result is set. Each child works out whether an annotation exists the same way, from a
 * non-blank annotationId.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.PhraseOrSentence
import app.reading.model.SelectionPanelState
import app.reading.model.WordUiModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

// 划词浮层
@Composable
fun SelectionFloatingOverlay(
    reader: TextSpeaker,
    selColorIdx: Int,
    overlayState: SelectionPanelState,
    onClose: () -> Unit,
    overlayWidth: Dp,
    onConfirm: () -> Unit,
    onShare: () -> Unit,
    onNote: () -> Unit,
    onHighlight: () -> Unit,
    onTranslate: () -> Unit,
    onAction: () -> Unit,
    onTabSelected: (Int) -> Unit,
    tabs: List<String>
) {
    // Modifier order matters here: shadow comes before clip so the shadow is drawn outside the
    // rounded clip. Clip comes before background so the fill is rounded, and padding comes last so
    // the inset area keeps the card colour.
    Column(
        modifier = Modifier.width(overlayWidth)
            .shadow(6.dp, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .background(ThemeColors.cardBackgroundColor)
            .padding(16.dp)
    ) {
        // 顶部标题 + 关闭按钮
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes all remaining row width, which pushes the close button to the right
            // edge.
            Text("荧光笔",
                fontSize = 12.sp, color = ThemeColors.selectedColor,
                modifier = Modifier.weight(1f)
            )
            // The 32dp button gives a larger tap target than the 18dp icon it wraps.
            IconButton(
                content = { Icon(BrandIcons.Close, "关闭", tint = ThemeColors.iconTintColor, modifier = Modifier.size(18.dp)) },
                onClick = onClose,
                modifier = Modifier.padding(start = 6.dp).size(32.dp)
            )
        }

        // 颜色 + 工具行
        ArticleHighlightControls(
            selectedIndex = selColorIdx,
            onTabSelected = onTabSelected,
            tabs = tabs,
            onAction = onAction,
            hasAnnotation = overlayState.annotationId.isNullOrBlank().not()
        )

        HorizontalDivider(
            color = ThemeColors.surfaceColor,
            modifier = Modifier.padding(top = 8.dp, bottom = 14.dp)
        )

        // 释义区域
        Column(Modifier.fillMaxWidth().heightIn(max = 340.dp).verticalScroll(rememberScrollState())) {
            // Loading wins over everything, so a state with both loading and error set still shows
            // the loading view; error in turn wins over result. This whole block sits in a column
            // capped at 340dp that scrolls beyond that height.
            if (overlayState.loading) {
                val preview = overlayState.streamingPreview
                // A preview that is null, empty or only whitespace counts as absent and falls
                // through to the spinner branch.
                if (!preview.isNullOrBlank()) {
                    // Partial text streamed so far is shown in place of the spinner, with a small
                    // loading hint under it.
                    Text(preview,
                        fontSize = 15.sp, color = ThemeColors.highlightColor, lineHeight = 22.sp,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    )
                    Text("加载中…",
                        fontSize = 12.sp, color = ThemeColors.hintColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                    )
                } else {
                    Box(Modifier.fillMaxWidth().padding(vertical = 20.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(28.dp), color = ThemeColors.accentColor)
                    }
                    Text(
                        "正在解析选区…",
                        fontSize = 14.sp, color = ThemeColors.selectedColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            } else if (overlayState.error != null) {
                // The error text is shown as-is, with no retry button.
                Text(overlayState.error,
                    fontSize = 15.sp, color = ThemeColors.selectedColor, lineHeight = 22.sp
                )
                // Dismissing the error calls onConfirm, not onClose, so the caller decides what
                // ignoring means.
                TextButton(
                    content = { Text("忽略",
                        fontSize = 13.sp, color = ThemeColors.hintColor,
                        textDecoration = TextDecoration.Underline
                    ) },
                    onClick = onConfirm,
                    modifier = Modifier.align(Alignment.End).padding(top = 4.dp)
                )
            } else {
                // Only WordUiModel and PhraseOrSentence render anything; a null or other result
                // leaves this area empty.
                when (val r = overlayState.result) {
                    is WordUiModel -> {
                        // 发音回调随朗读器重建
                        val onPlayUk = remember(reader) { { word: String -> reader.speakUk(word) } }
                        val onPlayUs = remember(reader) { { word: String -> reader.speakUs(word) } }
                        // The remembered pronunciation lambdas keep the same identity across
                        // recompositions while reader is unchanged.
                        WordSelectionSheet(
                            model = r,
                            onPlayUk = onPlayUk,
                            onPlayUs = onPlayUs,
                            onHighlight = onHighlight,
                            onNote = onNote,
                            onShare = onShare,
                            hasAnnotation = overlayState.annotationId.isNullOrBlank().not()
                        )
                        // For words, any streamed preview stays visible after loading ends, in
                        // smaller hint styling; the sentence branch never shows it.
                        if (!overlayState.streamingPreview.isNullOrBlank()) {
                            Text(overlayState.streamingPreview,
                                fontSize = 12.sp, color = ThemeColors.hintColor,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                    }
                    is PhraseOrSentence -> {
                        // Sentences get a translate action instead of pronunciation buttons.
                        SentenceSelectionSheet(
                            model = r,
                            onTranslate = onTranslate,
                            onNote = onNote,
                            onShare = onShare,
                            hasAnnotation = overlayState.annotationId.isNullOrBlank().not()
                        )
                    }
                    else -> Unit
                }
            }
        }
        // This check looks only at result, not at loading or error, so the note action also shows
        // during loading or on error whenever no result is set. It sits outside the scroll column
        // and so stays visible.
        if (overlayState.result == null) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The same annotationId check as the other children lets this action reflect an
                // existing annotation.
                SelectionNoteAction(
                    onClick = onNote,
                    hasAnnotation = overlayState.annotationId.isNullOrBlank().not()
                )
            }
        }
    }
}
