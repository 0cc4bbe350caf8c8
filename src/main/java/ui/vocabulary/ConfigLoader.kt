package ui.vocabulary

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

/**
 * Label inside one chip of the vocabulary book's filter row (FilterChipsLambda kind 0): white on
 * the selected chip's accent fill, the highlight text colour on the others.
 */
class ConfigLoader(
    private val selected: Boolean,
    private val label: String,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) Color.White else ThemeColors.highlightColor,
            fontSize = 13.sp,
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
