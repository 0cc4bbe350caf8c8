/*
 * Draws the label inside the featured start button: an icon followed by the article's read-state
 * label.
 */
package reading.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CoverImage
import app.reading.model.FeaturedArticleUiModel
import com.dorvero.ph.R

/**
 * Must be called from a RowScope, such as Button content, so the icon and text sit side by side.
 */
@Composable
fun RowScope.FeaturedButtonLabel(
    compactButtonPadding: Boolean,
    article: FeaturedArticleUiModel
) {
    // Compact mode shrinks the icon from 22dp to 20dp, while the text stays at 14sp in both modes.
    CoverImage.render(
        model = R.mipmap.icon_btn_ksyd,
        modifier = Modifier.size(if (compactButtonPadding) 20.dp else 22.dp),
        contentScale = ContentScale.Fit,
        colorFilter = null
    )
    // readStateLabel comes straight from the model, so this composable does no formatting.
    Text(
        text = article.readStateLabel,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(start = 4.dp)
    )
}
