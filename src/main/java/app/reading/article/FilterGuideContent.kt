/*
 * Builds the body of a guide overlay for the article list: a backdrop around the highlighted
 * `bounds`, then a card holding a scrolling text block and a confirm button. It reads `maxWidth`
 * and `maxHeight`, so it must run in a `BoxWithConstraintsScope`. Horizontally the card stays
 * between the left and right padding plus 20dp margins and is at most 480dp wide. Its right edge
 * aims at `bounds.right` + 7dp, and `x` is clamped into range. For example, with a 400dp wide box
 * and no padding, the card spans 20 to 380dp and is 360dp wide; for `bounds.right` = 300dp, `x` =
 * 300 + 7 − 360 = −53dp, which is clamped to 20dp. The card top is 40dp below `bounds.bottom`, and
 * its height is capped by what remains above the bottom padding and a 20dp margin. The backdrop's
 * anchor point sits on the card's top edge under the target's centre, kept at least `arrow` (at
 * most 24dp) away from the card's corners.
 */
package app.reading.article

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

// Places the guide card below the highlighted bounds, kept inside the padded screen area.
fun filterGuideContent(
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection,
    density: Density,
    bounds: Rect,
    scrollState: ScrollState,
    onClick: () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val start = contentPadding.calculateLeftPadding(layoutDirection) + 20.dp
    val end = (maxWidth - contentPadding.calculateRightPadding(layoutDirection) -
        20.dp).coerceAtLeast(start)
    val width = minOf(480.dp, (end - start).coerceAtLeast(1.dp))
    val x = (with(density) { bounds.right.toDp() } + 7.dp - width)
        .coerceIn(start, (end - width).coerceAtLeast(start))
    val top = with(density) { bounds.bottom.toDp() } + 40.dp
    val height = (maxHeight - contentPadding.calculateBottomPadding() - 20.dp -
        top).coerceAtLeast(0.dp)
    val arrow = minOf(24.dp, (width.value / 2f).dp)
    ArticleLevelFilterGuideBackdrop(
        bounds,
        Offset(
            bounds.center.x.coerceIn(
                with(density) { (x + arrow).toPx() },
                with(density) { (x + width - arrow).toPx() },
            ),
            with(density) { top.toPx() },
        ),
    )
    val cardOffset = remember<Density.() -> IntOffset>(density, x, top) {
        { IntOffset(with(density) { x.roundToPx() }, with(density) { top.roundToPx() }) }
    }
    val modifier = Modifier.align(AbsoluteAlignment.TopLeft).absoluteOffset(cardOffset)
        .width(width).heightIn(max = height)
        .clip(RoundedCornerShape(16.dp))
        .background(ThemeColors.cardBackgroundColor)
    androidx.compose.foundation.layout.Column(modifier.padding(20.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // `weight(1f, fill = false)` lets this text block shrink and scroll once the card hits its
        // `heightIn(max = height)` limit, so the gap and button below always keep their space; the
        // scroll position lives in the caller's `scrollState`.
        androidx.compose.foundation.layout.Column(Modifier.weight(1f, fill = false).verticalScroll(scrollState), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Heading in the highlight colour, larger and semi-bold to set it apart from the two
            // body paragraphs.
            androidx.compose.material3.Text(
                text = "搜索和筛选文章",
                color = ThemeColors.highlightColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
            // Body paragraphs use a 22sp line height so wrapped lines at 14sp have room to
            // breathe.
            androidx.compose.material3.Text(
                text = "点击右上角放大镜，可按标题搜索全部分类的文章，并选择“当前等级”或“全部搜索”。",
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
            androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
            androidx.compose.material3.Text(
                text = "点击右上角等级入口，可按文章难度筛选列表。",
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
        }
        // This gap sits outside the scrolling block, so it stays fixed between the text and the
        // button.
        androidx.compose.foundation.layout.Spacer(Modifier.height(16.dp))
        // The button is pinned to the end edge with a 48dp minimum height; pressing it only calls
        // the caller's `onClick`.
        Button(
            onClick = onClick,
            modifier = Modifier.align(Alignment.End).heightIn(min = 48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.accentColor),
        ) { androidx.compose.material3.Text("我知道了", fontWeight = FontWeight.SemiBold) }
    }
}
