/*
 * Renders one saved-sentence card as a composable that is called like a function. The card shows
 * the English sentence with play and unfavorite buttons, an optional translation line, and a
 * footer with the article title and the date it was added. The instance holds the item, the
 * TextSpeaker and a delete callback. invoke reads them on each composition and routes button taps
 * through click lambdas that are remembered.
 */
package app.reading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.model.FavoriteSentenceItemUiModel
import app.reading.theme.ReadingStyles
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Holds no Compose state of its own, so each call to invoke draws from the three constructor
 * values alone.
 */
class BrowsingHistoryContinuation(
    private val book: FavoriteSentenceItemUiModel,
    private val reader: TextSpeaker,
    private val onDelete: (FavoriteSentenceItemUiModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1.0f) gives the sentence the width left after the two 48 dp buttons, so
                // the buttons keep their size, and long sentences are cut with an ellipsis after
                // three lines.
                Text(text = book.sentenceEn, modifier = Modifier.weight(1.0f), color = ReadingStyles.highlightColor(), fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = ReadingStyles.readingFontFamily, lineHeight = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 3)
                // The click handler is remembered keyed on reader and book, so it is rebuilt only
                // when one of them changes, not on every recomposition.
                IconButton(onClick = remember(reader, book) { StateSetterAction(reader, book) } as () -> Unit, modifier = Modifier.size(48.dp), content = LandscapeFavoriteComposables.landscapePlaySentenceIcon as @Composable () -> Unit)
                // Keyed the same way, this lambda captures the current book and hands it to
                // onDelete, so the caller learns which item to remove.
                IconButton(onClick = remember(onDelete, book) { { onDelete(book) } }, modifier = Modifier.size(48.dp), content = LandscapeFavoriteComposables.unfavoriteSentenceIcon as @Composable () -> Unit)
            }
            // A translation that is null, empty or only whitespace skips the whole line, so no 6
            // dp gap is left under the sentence.
            if (!book.sentenceZh.isNullOrBlank()) {
                Text(text = book.sentenceZh, modifier = Modifier.padding(top = 6.dp), color = ReadingStyles.secondaryTextColor(), fontSize = 13.sp, lineHeight = 19.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(text = book.articleTitle, modifier = Modifier.weight(1.0f), color = ReadingStyles.primaryTextColor(), fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // A timestamp of zero or below is treated as unset, and the footer then shows only
                // the title.
                if (book.addedAtEpochMs > 0L) {
                    // The date is formatted in the device's time zone as year-month-day, so an
                    // instant close to midnight UTC can show a different day in different zones.
                    val date = DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(book.addedAtEpochMs).atZone(ZoneId.systemDefault()))
                    Text(text = date, color = ReadingStyles.primaryTextColor(), fontSize = 11.sp)
                }
            }
        }
    }
}
