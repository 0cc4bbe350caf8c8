/*
 * Fills a tablet detail column with either the end-of-review summary or the current word. When
 * completed is true, it shows a heading, a saved notice, a StatsCard fed from review's word count,
 * mastered count and continue count, and a hint. Otherwise it shows the word, its phonetics, and
 * either a spinner or a MeaningCard, depending on review.detailLoading.
 */
package app.reader.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.ReviewUiState
import app.reading.model.ReviewWordUiModel
import app.reading.theme.ThemeColors
import reading.ui.components.PhoneticRow

@Composable
internal fun ColumnScope.TabletDetailColumnsContent(
    completed: Boolean,
    review: ReviewUiState,
    state: ReviewWordUiModel?,
    onAction: (Any?) -> Unit,
) {
    if (completed) {
        Text(
            text = "今日复习完成",
            color = ThemeColors.highlightColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "本次复习结果已保存",
            modifier = Modifier.padding(top = 12.dp),
            color = ThemeColors.selectedColor,
        )
        // reviewing gets the size of the whole review.words list.
        StatsCard(
            reviewing = review.words.size,
            mastered = review.masteredCount,
            continueCount = review.continueCount,
            modifier = Modifier.padding(top = 24.dp),
        )
        Text(
            text = "已掌握的生词将不再进入今日复习",
            modifier = Modifier.padding(top = 20.dp),
            color = ThemeColors.hintColor,
        )
    } else {
        // With a null state and completed false, nothing is drawn at all.
        state?.let {
            Text(
                text = it.word,
                color = ThemeColors.highlightColor,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
            )
            // The UK and US speak taps send the Int values 26 and 27 through onAction, which
            // accepts Any?.
            PhoneticRow(
                phoneticUk = it.phoneticUk,
                phoneticUs = it.phoneticUs,
                partOfSpeech = it.partOfSpeech,
                word = it.word,
                onSpeakUk = { onAction(26) },
                onSpeakUs = { onAction(27) },
                modifier = Modifier.padding(top = 12.dp),
            )
            // While details load, the spinner takes MeaningCard's place, but the word and
            // phonetics stay visible.
            if (review.detailLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(top = 24.dp),
                    color = ThemeColors.accentColor,
                )
            } else {
                MeaningCard(word = it)
            }
        }
    }
}
