/*
 * Draws an icon-and-text label inside a row: a fixed-size icon followed by the article's
 * read-state label.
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
 * Uses the same icon and text as FeaturedButtonLabel, but with fixed, larger sizes: a 26dp icon
 * and 15sp text.
 */
@Composable
fun RowScope.FeaturedActionLabel(
    article: FeaturedArticleUiModel
) {
    // The colorFilter is null, so the icon keeps its own colours.
    CoverImage.render(
        model = R.mipmap.icon_btn_ksyd,
        modifier = Modifier.size(26.dp),
        contentScale = ContentScale.Fit,
        colorFilter = null
    )
    // The 4dp start padding is the only gap between the icon and the label.
    Text(
        text = article.readStateLabel,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(start = 4.dp)
    )
}
