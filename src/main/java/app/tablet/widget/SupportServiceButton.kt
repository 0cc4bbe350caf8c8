/*
 * Renders a full-width outlined button, at least 48dp tall, that is labelled with the given text
 * and, when tapped, invokes a ReadingMenuAction built from that same text and the passed context.
 */
package app.tablet.widget

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltabex.module_reading.ui.article.reader.ReadingMenuAction

@Composable
internal fun SupportServiceButton(
    text: String,
    context: Context,
) {
    // remember keyed on text and context builds the action and its click lambda once per pair, so
    // recompositions reuse them and a new text or context rebuilds both.
    val onClick: () -> Unit =
        remember(text, context) {
            val action = ReadingMenuAction(text, context)
            fun() { action.invoke() }
        }
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        Text(
            text = text,
        )
    }
}
