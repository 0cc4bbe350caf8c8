/*
 * Fills a bottom-sheet column with a title (skipped in the tablet layout), a height-capped lazy
 * list of annotations, and a bottom spacer. Every list row is drawn by AnnotationItemContent2 in
 * variant 0. That row shares this sheet's selection state and clears it before passing the tapped
 * annotation to onItemClick.
 */
package app.reading.article

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote
import reading.ui.components.isTabletLayout

/**
 * Content of the bottom sheet that lists the notes attached to a passage.
 */
class AnnotationSheetContent2(
    private val selection: MutableState<AnnotationSelection?>,
    private val annotations: List<ArticleAnnotationWithNote>,
    private val onItemClick: (ArticleAnnotationWithNote) -> Unit
) : @Composable (ColumnScope.() -> Unit) {

    /**
     * The suppression covers widening onItemClick to (Any?) -> Unit, which works because variant 0
     * only ever passes ArticleAnnotationWithNote items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // The title is only shown outside the tablet layout
        if (!isTabletLayout()) {
            // The 20dp padding matches the 20dp horizontal padding of the annotation rows below,
            // so the title lines up with their text.
            Text(
                text = "此处的备注",
                modifier = Modifier.padding(20.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // 已有备注列表
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
        ) {
            // The count equals annotations.size, so every index stays within the list. A single
            // AnnotationItemContent2 instance draws every row, and the column grows with its rows
            // up to 400dp before it scrolls.
            items(
                count = annotations.size,
                itemContent = AnnotationItemContent2(
                    annotations,
                    selection,
                    onItemClick as (Any?) -> Unit,
                    0
                )
            )
        }

        // The spacer adds 16dp below the list, which still applies when the list has reached its
        // height cap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
