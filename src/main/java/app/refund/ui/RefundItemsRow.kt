/*
 * Emits, into the caller's flow row, a confirm button followed by one column per image path, each
 * showing an 88dp cropped, rounded thumbnail above a cancel button that reports that image's
 * index.
 */
package app.refund.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.layout.CoverImage

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.RefundItemsRow(
    onConfirm: () -> Unit,
    options: List<String>,
    onOptionSelect: (Int) -> Unit,
) {
    OutlinedButton(onConfirm, modifier = Modifier.heightIn(min = 64.dp)) { Text("确定") }
    // The index, not the path, is reported back, so duplicate paths still map to distinct entries;
    // the content description numbers images from 1.
    options.forEachIndexed { i, path ->
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CoverImage(
                model = path,
                contentDescription = "付款凭证 ${i + 1}",
                modifier = Modifier.size(88.dp).clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop,
            )
            // Remembering the lambda keyed on the callback and index keeps the same click handler
            // across recompositions until either changes.
            TextButton(onClick = remember(onOptionSelect, i) { { onOptionSelect(i) } }, modifier = Modifier.heightIn(min = 48.dp)) { Text("取消") }
        }
    }
}
