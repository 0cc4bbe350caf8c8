/*
 * Shows the detail pane for the selected vocabulary item, or a centred hint text when no item is
 * selected; asking the pane to open the full detail passes that item to onClick.
 */
package ui.vocabulary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.reading.model.VocabularyListItemUiModel
import app.reading.theme.ReadingStyles

class AdHolder(
    private val item: VocabularyListItemUiModel?,
    private val onClick: (VocabularyListItemUiModel) -> Unit,
) {
    @Composable
    operator fun invoke() {
        if (item != null) {
            // Keying by id drops the pane's remembered state whenever a different word is
            // selected, so state from one word never carries over to the next.
            key(item.id) {
                LandscapeVocabularyDetailPane(
                    vocabularyId = item.id,
                    onOpenFullDetail = { onClick(item) },
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "选择生词查看释义",
                    color = ReadingStyles.secondaryTextColor,
                )
            }
        }
    }
}
