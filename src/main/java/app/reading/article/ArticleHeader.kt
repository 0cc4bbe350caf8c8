/*
 * Renders the top of an article page: a row of tag chips, the title, an optional translated title,
 * then a meta section with an action button. The isWide flag picks one of two layouts at each
 * step. Wide puts the chips and the date in one row and the meta beside an inline save button.
 * Narrow shows just two chips and ends with a divider. The title is a platform TextView that is
 * built once and then rebound by bindTitleView on every update, so selection and chapter state
 * live in the caller's state objects, not in the view.
 */
package app.reading.article

import androidx.compose.ui.graphics.Color
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState

import app.reading.model.ArticleDetailUiModel
import app.reading.model.ContentDisplayMode
import app.reading.theme.ReadingPageColors
import app.reading.theme.ThemeColors

/**
 * 文章头部（标签 + 日期 + 标题 + 元信息 + 操作按钮）
 * - 宽屏：标签与日期同行，元信息与操作按钮同行
 * - 窄屏：仅标签，底部带分隔线
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ArticleHeader(
    article: ArticleDetailUiModel,
    chapters: List<Chapter>,
    chapterIndex: Int,
    isWide: Boolean,
    fontScale: Float,
    settings: ReadingSettings,
    onChapterClick: (Int) -> Unit,
    onSaveFile: () -> Unit,
    pageColors: ReadingPageColors,
    readerStyle: ReaderStyle,
    annotationState: ReaderAnnotationState,
    selectedWordIndex: MutableIntState,
    onWordClick: (String) -> Unit,
    onSelectionCleared: () -> Unit,
    onWordLongClick: (String) -> Unit,
    wordCount: Int,
    onSourceClick: () -> Unit,
    onActionButtonPositioned: (Offset, IntSize) -> Unit,
) {
    // Taken once per composition, and it gates the closing divider, so only the narrow layout gets
    // a bottom divider and spacer.
    val showBottomSpacer = !isWide

    Column {
        if (isWide) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // isCat compares by value, so if level holds the same text as primaryCategory,
                    // both chips get the category colours.
                    listOf(article.primaryCategory, article.level).forEachIndexed { _, label ->
                        val isCat = label == article.primaryCategory
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = if (isCat) ThemeColors.borderColor
                                    else ThemeColors.overlayColor,
                            contentColor = if (isCat) ThemeColors.accentColor
                                           else ThemeColors.selectedColor
                        ) {
                            Text(
                                text = label,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                // 日期只显示前 10 个字符
                if (!article.publishedAt.isBlank()) {
                    // A date shorter than ten characters is shown whole, because take does not
                    // pad, and the isBlank check above also skips dates that are only spaces.
                    Text(
                        article.publishedAt.take(10),
                        fontSize = 12.sp,
                        color = Color(pageColors.textTertiary.toULong())
                    )
                }
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The narrow layout always draws both chips in a fixed order, with no date. Unlike
                // the wide branch, this Row does not fill the width and its chips do not wrap.
                Surface(shape = RoundedCornerShape(6.dp), color = ThemeColors.borderColor, contentColor = ThemeColors.accentColor) {
                    Text(article.primaryCategory, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
                Surface(shape = RoundedCornerShape(6.dp), color = ThemeColors.overlayColor, contentColor = ThemeColors.selectedColor) {
                    Text(article.level, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }

        Spacer(modifier = Modifier.height(if (isWide) 16.dp else 12.dp))

        // The factory runs only when AndroidView first creates the view, so size, typeface and
        // line spacing stay as first set even if isWide later flips. With a 1.4 multiplier, 20 sp
        // text gets lines spaced about 28 sp apart.
        val titleFactory = { viewCtx: Context ->
            TextView(viewCtx).apply {
                textSize = if (isWide) 24f else 20f
                typeface = Typeface.create("serif", Typeface.BOLD)
                setLineSpacing(0f, 1.4f)
            }
        }

        // The update lambda runs after creation and again on recomposition. Because the view is
        // reused, bindTitleView must reapply text, colours, chapter links and selection in full
        // each time.
        val titleUpdate = { view: TextView ->
            bindTitleView(
                view, article, settings, pageColors, readerStyle, annotationState, chapters, chapterIndex,
                selectedWordIndex, onChapterClick, isWide, onWordClick, onSelectionCleared, onWordLongClick
            )
        }

        // Compose owns sizing through fillMaxWidth, while the TextView's own settings control line
        // layout inside that width.
        AndroidView(
            factory = titleFactory,
            modifier = Modifier.fillMaxWidth(),
            update = titleUpdate
        )
        // The secondary title appears in every display mode except ENGLISH_ONLY. Its size follows
        // fontScale, so a scale of 1.2 gives 18 sp.
        if (settings.contentDisplayMode != ContentDisplayMode.ENGLISH_ONLY) {
            Text(
                text = article.titleZh,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 15.sp * fontScale,
                color = Color(pageColors.textSecondary.toULong())
            )
        }

        // In the wide layout, this weighted spacer takes any spare height the Column is given,
        // which pushes the meta row toward the bottom.
        if (isWide) {
            Spacer(modifier = Modifier.weight(1f))
        }

        // metaBlock, metaSection and actionsRow are composable lambdas, so each layout branch can
        // place the same content inside different containers.
        val metaBlock = @Composable {
            ArticleHeaderContent(article, isWide, pageColors, wordCount, settings, onSourceClick, onActionButtonPositioned).invoke(currentComposer, 0)
        }

        val metaSection = @Composable {
            ArticleHeaderComposable(isWide, androidx.compose.runtime.internal.rememberComposableLambda(-1068038840, true, metaBlock)).invoke(currentComposer, 0)
        }

        val actionsRow = @Composable {
            ListenFullTextButton(onActionButtonPositioned, onSaveFile).invoke(currentComposer, 0)
        }

        if (isWide) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    metaSection()
                }
                // In the wide layout, the save button is built inline. Its root position and size
                // go to onActionButtonPositioned on every layout pass, so the caller can anchor UI
                // to its current spot.
                Surface(
                    onClick = onSaveFile,
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        onActionButtonPositioned(coordinates.positionInRoot(), coordinates.size)
                    },
                    shape = RoundedCornerShape(14.dp),
                    color = ThemeColors.accentColor
                ) {
                    ActionButtonContent()
                }
            }
        } else {
            // SpaceBetween puts the meta section at the start and the actions at the end, with the
            // free width between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                metaSection()
                actionsRow()
            }
        }

        if (showBottomSpacer) {
            HorizontalDivider(color = Color(pageColors.divider.toULong()))
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
