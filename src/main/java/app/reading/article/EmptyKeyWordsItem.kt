/*
 * Renders the empty-state row of a lazy keyword list: a full-width notice, padded 16dp, saying
 * there are no key words, in the theme's secondary text color converted to Compose's packed ULong
 * color bits.
 */
package app.reading.article

import app.reading.theme.ReadingPageColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.EmptyKeyWordsItem(theme: ReadingPageColors) {
    Text(
        "当前没有重点词",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        color = androidx.compose.ui.graphics.Color(theme.textSecondary.toULong()),
        fontSize = 14.sp
    )
}
