/*
 * Draws the note editor sheet from an ArticleNoteEditorState. On phones it starts with a title and
 * close button, then previews the selected text beside its highlight color bar, then shows the
 * highlight controls, a visibility hint, any error, and the note editor with its save button. The
 * close button, highlight controls and note editor all receive enabled = !saving, so none of them
 * can be used while a save is running. Color choices go to onColorChange and the editor's save
 * goes to onSave. A request for custom colors sets the shared stateHolder flag to true, and the
 * owner of that flag decides what happens next.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ArticleNoteEditorState
import app.util.roundedClip
import com.zaltabex.module_reading.model.ReadingSettings
import reading.ui.components.ReadingNoteEditor
import reading.ui.components.isTabletLayout

/** 笔记编辑器内容 */
class AnnotationSheetContent(
    private val sheetState: ArticleNoteEditorState,
    private val onColorChange: (Int) -> Unit,
    private val settings: ReadingSettings,
    private val stateHolder: MutableState<Boolean>,
    private val onSave: (String) -> Unit,
    private val onClose: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // On tablet layouts this header is left out, and with it the close button.
            if (!isTabletLayout()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "备注",
                        modifier = Modifier.weight(1f),
                        color = ThemeColors.highlightColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Closing is blocked while sheetState.saving is true, so the sheet cannot be
                    // dismissed partway through a save.
                    IconButton(
                        onClick = onClose,
                        enabled = !sheetState.saving,
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "关闭",
                            tint = Color.White
                        )
                    }
                }
            }
            // The first padding comes before the background, so it spaces the card from its
            // neighbours without being coloured. The second padding comes after, so it insets the
            // content inside the coloured area.
            Row(
                modifier = roundedClip(
                    14,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, bottom = 16.dp)
                )
                    .background(ThemeColors.overlayColor)
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val annotation = sheetState.annotation
                // A stored color of 0 counts as no color and falls back to the accent color; any
                // other value is read as an ARGB int. Its Compose Color.value is passed on as a
                // Long.
                Box(
                    modifier = ArticleHelpers.roundedBackground(
                        2f,
                        Modifier
                            .width(3.dp)
                            .height(32.dp),
                        (if (annotation.color != 0) Color(annotation.color) else ThemeColors.accentColor).value.toLong()
                    )
                )
                // A long selection is cut to four lines with an ellipsis, which keeps the editor
                // below it in view.
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = annotation.selectedText,
                    color = ThemeColors.highlightColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "荧光笔",
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.selectedColor,
                    fontSize = 12.sp
                )
                Text(
                    text = "默认 5 色 · 可自定义",
                    color = ThemeColors.hintColor,
                    fontSize = 11.sp
                )
            }
            val annotation = sheetState.annotation
            // Opens the custom highlight color picker
            val onCustomColor = remember(stateHolder) { { stateHolder.value = true } }
            // The same annotation.color that tints the bar above is passed as selectedIndex. The
            // controls are shown only when canHighlight is true.
            ArticleHighlightControls(
                selectedIndex = annotation.color,
                onSelectColor = onColorChange,
                customColors = settings.customHighlightColors as List<Int>,
                onManageColors = onCustomColor,
                enabled = !sheetState.saving,
                visible = sheetState.canHighlight
            )
            // This hint appears in exactly the case where the controls above get visible = false,
            // so the user sees why highlighting is missing.
            if (!sheetState.canHighlight) {
                Text(
                    text = "原文位置已变化或无法确定，请在正文重新选择后高亮",
                    color = ThemeColors.hintColor,
                    fontSize = 12.sp
                )
            }
            // A non-null vocabulary marks the note as belonging to a word; null marks it as
            // belonging to an example sentence. That choice selects both this hint and the save
            // label below.
            val item = sheetState.vocabulary
            Text(
                text = if (item != null)
                    "仅自己可见 · 与生词详情共用"
                else
                    "仅自己可见 · 与例句详情共用",
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                color = ThemeColors.hintColor,
                fontSize = 11.sp
            )
            // The error line is drawn only when sheetState.error is non-null; otherwise nothing
            // takes its place.
            sheetState.error?.let { error ->
                Text(
                    text = error,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = ThemeColors.errorColor
                )
            }
            // The checks run in order: saving comes first, then requiresCollection, then
            // vocabulary. For example, saving = false, requiresCollection = true and a null
            // vocabulary give "保存备注并收藏例句". Any save in progress shows "保存中…" whatever the other
            // flags are.
            val sheetNoteEditButtonLabel = if (sheetState.saving) {
                "保存中…"
            } else if (!sheetState.requiresCollection) {
                "保存备注"
            } else if (item != null) {
                "保存备注并加入生词本"
            } else {
                "保存备注并收藏例句"
            }
            // The note editor is keyed to annotation.id and starts from sheetState.note. onSave is
            // passed through as it is, so the caller receives the String the editor reports.
            ReadingNoteEditor(
                recordId = annotation.id,
                note = sheetState.note,
                onSave = onSave,
                buttonText = sheetNoteEditButtonLabel,
                enabled = !sheetState.saving,
                showLabel = false,
                fullWidth = true
            )
        }
    }
}
