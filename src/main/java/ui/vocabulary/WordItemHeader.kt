/*
 * Composes one row of the vocabulary list: the word and an optional meaning stack in a weighted
 * column, followed by a button that dispatches the click and a bookmark icon. Implementing
 * Function2<Composer, Int, Unit> lets an instance be passed where a composable lambda is expected.
 * invoke forwards to the content lambda stored in the instance.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.reading.model.VocabularyListItemUiModel
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

/**
 * entry provides the text shown, and onClick is handed to the button's dispatcher together with
 * entry.
 */
class WordItemHeader(
    val entry: VocabularyListItemUiModel,
    val onClick: (Any) -> Any,
) : Function2<Composer, Int, Unit> {

    /**
     * The row fills the width, is at least 64dp tall, and has 16dp start padding, 6dp end padding
     * and 8dp top and bottom. The text column takes the width left after the button and the
     * bookmark icon. The word shows in bold 18sp, up to two lines with an ellipsis. The button's
     * click lambda is remembered with onClick and entry as keys, so a new ActionDispatcher is
     * built only when either of them changes.
     */
    private val content: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxWidth().heightIn(min = androidx.compose.ui.unit.Dp(64f)).padding(
            start = androidx.compose.ui.unit.Dp(16f),
            top = androidx.compose.ui.unit.Dp(8f),
            end = androidx.compose.ui.unit.Dp(6f),
            bottom = androidx.compose.ui.unit.Dp(8f),
        )
        val start = Arrangement.Start
        val alignment = Alignment.CenterVertically
        
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            horizontalArrangement = start,
            verticalAlignment = alignment,
            content = {
                val textModifier = Modifier.weight(1f)
                val arrangement = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f))
                val horizontalAlignment = Alignment.Start

                androidx.compose.foundation.layout.Column(
                    modifier = textModifier,
                    verticalArrangement = arrangement,
                    horizontalAlignment = horizontalAlignment,
                    content = {
                        val font = ReadingStyles.readingFontFamily
                        
                        androidx.compose.material3.Text(
                            text = entry.word,
                            color = ReadingStyles.highlightColor(),
                            fontSize = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp),
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                            fontFamily = font,
                            lineHeight = androidx.compose.ui.unit.TextUnit(24f, androidx.compose.ui.unit.TextUnitType.Sp),
                            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                            maxLines = 2,
                        )

                        if (!entry.meaningZh.isNullOrEmpty()) {
                            // The meaning line appears only when meaningZh is neither null nor
                            // empty, and it too is cut to two ellipsized lines.
                            androidx.compose.material3.Text(
                                text = entry.meaningZh,
                                color = ReadingStyles.secondaryTextColor(),
                                fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp),
                                lineHeight = androidx.compose.ui.unit.TextUnit(18f, androidx.compose.ui.unit.TextUnitType.Sp),
                                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                )

                val remappedLambda = remember(onClick, entry) { ActionDispatcher(onClick, entry, 0) }
                val buttonContent = LandscapeBookScreenLambdas.VolumeIconComposable as @Composable () -> Unit
                androidx.compose.material3.IconButton(
                    onClick = remappedLambda,
                    content = buttonContent,
                )

                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Default.Bookmark,
                    contentDescription = "已加入生词本",
                    modifier = Modifier.padding(horizontal = androidx.compose.ui.unit.Dp(8f)).size(androidx.compose.ui.unit.Dp(22f)),
                    tint = ThemeColors.accentColor,
                )
            }
        )
    }

    /**
     * The cast is unchecked. The call passes composer and i through unchanged, so the content
     * renders in whatever composition invokes this object.
     */
    override fun invoke(composer: Composer, i: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }
}
