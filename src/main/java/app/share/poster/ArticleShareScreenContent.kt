/*
 * Lays out the share screen body inside the Scaffold's padding: a two-column Row on tablets, one
 * scrolling Box on phones. Both paths render the same PosterCard, whose draw block is a
 * LayerDrawWithContent built with the shared GraphicsLayer. On a tablet, the share and save
 * callbacks capture that layer to a Bitmap inside coroutineScope and pass it to onShare or onSave.
 * invoke builds the content for the given padding and runs it with the composer.
 */
package app.share.poster

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingStyles
import app.reading.theme.ThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of the article share screen's Scaffold. The poster card is recorded into the layer the
 * save and share buttons capture. On a phone the buttons sit in the bottom bar; on a tablet
 * (tablet = true) they stand beside the poster, from LandscapeShareContentLambda.
 */
class ArticleShareScreenContent(
    private val tablet: Boolean,
    private val poster: ArticleSharePosterModel,
    private val layer: GraphicsLayer,
    private val coroutineScope: CoroutineScope,
    private val onSave: (Bitmap) -> Unit,
    private val onShare: (Bitmap) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * A new lambda is built on each invoke, so it closes over that call's padding.
     */
    private fun content(padding: PaddingValues): @Composable () -> Unit = {
        if (tablet) {
            Row(Modifier.fillMaxSize().padding(padding)) {
                // The halves split the width equally through weight(1f). Only the poster half gets
                // a scroll modifier, and its 20dp inset sits inside the scroll.
                Box(Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState()).padding(20.dp)) {
                    PosterCard()
                }
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    // Each button launches its capture in coroutineScope, and a null capture skips
                    // the callback. The first argument shares the bitmap and the second saves it.
                    LandscapeShareContentLambda(
                        { coroutineScope.launch { layer.captureToBitmap()?.let(onShare) } },
                        { coroutineScope.launch { layer.captureToBitmap()?.let(onSave) } },
                        poster,
                    ).invoke()
                }
            }
        } else {
            Box(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(20.dp)) {
                PosterCard()
            }
        }
    }

    /** The poster: titles, tags, excerpts and link, drawn through the layer so it can be captured. */
    @Composable
    private fun PosterCard() {
        // drawWithContent comes first in the chain, so it wraps the clip, background, inset and
        // children, and the recording holds the rounded card as shown. Moving it after background
        // would leave the background out of a captured bitmap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithContent(LayerDrawWithContent(layer, 0))
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeColors.backgroundColor)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(poster.titleEn, color = ThemeColors.highlightColor, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = ReadingStyles.readingFontFamily, lineHeight = 30.sp)
            // Blank fields (empty or whitespace only) drop their Text entirely, so no spacedBy gap
            // is left for them.
            if (!poster.titleZh.isBlank()) {
                Text(poster.titleZh, color = ThemeColors.selectedColor, fontSize = 15.sp, lineHeight = 22.sp)
            }
            // Example: categoryTag "Science" with a blank levelTag gives "Science"; both filled
            // give "Science · B2"; both blank leave the line out.
            val tags = listOf(poster.categoryTag, poster.levelTag).filter { !it.isBlank() }
            if (tags.isNotEmpty()) {
                Text(tags.joinToString(" · "), color = ThemeColors.hintColor, fontSize = 13.sp)
            }
            if (!poster.excerptEn.isBlank()) {
                Text(poster.excerptEn, color = ThemeColors.highlightColor, fontSize = 15.sp, fontFamily = ReadingStyles.readingFontFamily, lineHeight = 24.sp)
            }
            if (!poster.excerptZh.isBlank()) {
                Text(poster.excerptZh, color = ThemeColors.selectedColor, fontSize = 14.sp, lineHeight = 22.sp)
            }
            if (!poster.shareUrl.isBlank()) {
                Text(poster.shareUrl, color = ThemeColors.hintColor, fontSize = 12.sp)
            }
        }
    }

    /** ComposableLambda (built in Java) calls this object as the Function3 it holds. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        (content(padding) as (Composer, Int) -> Unit).invoke(composer, changed)
}
