/*
 * Builds the landscape share layout: a scrollable column shows the article's English title, an
 * optional Chinese title, joined tags and a hint, and two full-width buttons sit below it. The
 * text column takes whatever height the buttons leave, so long titles scroll instead of pushing
 * the buttons off screen. Each button only forwards to a constructor callback, and the class keeps
 * no state of its own.
 */
package app.share.poster

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors

internal class LandscapeShareContentLambda(
    private val onBack: () -> Unit,
    private val onSave: () -> Unit,
    private val poster: ArticleSharePosterModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column pads 20dp on all sides and stacks its children from the top-start
        // corner.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column only the height left after the spacers and buttons, and
            // verticalScroll lets text overflow inside that space; rememberScrollState keeps the
            // scroll offset across recompositions.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text("分享这篇文章", color = ThemeColors.highlightColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(poster.titleEn, color = ThemeColors.highlightColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = ReadingStyles.readingFontFamily, lineHeight = 28.sp)
                // The Chinese title is skipped when it is empty or only whitespace.
                if (!poster.titleZh.isBlank()) {
                    Text(poster.titleZh, color = ThemeColors.selectedColor, fontSize = 14.sp, lineHeight = 22.sp)
                }
                // Keeps only the non-blank tags, category first and then level: tags "X" and "Y"
                // give "X · Y", and "X" with a blank level gives just "X".
                val tags = listOf(poster.categoryTag, poster.levelTag).filter { !it.isBlank() }
                // When both tags are blank the whole tag line is left out instead of drawing an
                // empty Text.
                if (tags.isNotEmpty()) {
                    Text(tags.joinToString(" · "), color = ThemeColors.hintColor, fontSize = 13.sp)
                }
                Text("海报将自动生成，可保存到相册或分享给好友", color = ThemeColors.hintColor, fontSize = 13.sp, lineHeight = 21.sp)
            }
            Spacer(Modifier.height(16.dp))
            // The outlined button calls onBack; heightIn keeps each button at least 48dp tall
            // while letting the label grow it.
            OutlinedButton(
                onClick = onBack,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = RoundedCornerShape(12.dp),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        contentColor = ThemeColors.accentColor,
                    ),
                border = BorderStroke(1.dp, ThemeColors.accentColor),
            ) {
                Text("继续分享", color = ThemeColors.accentColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(12.dp))
            // The filled button calls onSave, and its label uses the background colour so it
            // stands out against the accent container.
            Button(
                onClick = onSave,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = RoundedCornerShape(12.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = ThemeColors.accentColor,
                    ),
            ) {
                Text("生成海报", color = ThemeColors.backgroundColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
