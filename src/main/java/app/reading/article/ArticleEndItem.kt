/*
 * Renders the closing block of an article as a lazy-list item: a centred end marker, a full-width
 * button labelled with the model's titleEn, and a bottom spacer. The class is itself a composable
 * lambda over LazyItemScope, so an instance can be passed wherever item content is expected.
 * Clicks go straight to onButtonClick. After layout, the button's vertical position and height are
 * pushed out through onPositioned.
 */
package app.reading.article

import app.reading.theme.ReadingPageColors
import app.reading.model.ArticleDetailUiModel
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class ArticleEndItem(
    val palette: ReadingPageColors,
    val onButtonClick: () -> Unit,
    val hasBottomGap: Boolean,
    val onPositioned: (Float, Float) -> Unit,
    val buttonLabel: ArticleDetailUiModel,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        p1: LazyItemScope
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // End marker
            Text(
                text = "— End —",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                fontSize = 13.sp,
                color = Color(palette.textTertiary.toULong()),
                textAlign = TextAlign.Center
            )

            // onGloballyPositioned runs after layout and again whenever the position changes. It
            // passes the button's top edge in root coordinates and its height in pixels. For
            // example, at density 3 the 48dp button reports a height of 144f.
            Button(
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .onGloballyPositioned { coordinates ->
                        onPositioned(coordinates.positionInRoot().y, coordinates.size.height.toFloat())
                    }
            ) {
                Text(text = buttonLabel.titleEn)
            }

            // hasBottomGap makes the trailing space 120dp instead of 24dp, which makes this item
            // taller.
            Spacer(modifier = Modifier.height(if (hasBottomGap) 120.dp else 24.dp))
        }
    }
}
