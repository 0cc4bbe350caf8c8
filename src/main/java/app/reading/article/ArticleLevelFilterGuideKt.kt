/*
 * Draws a first-use overlay that points at the level-filter control. On phones, a full-screen
 * layer swallows taps, and a canvas paints a glow around targetBounds, cuts a transparent hole
 * over it and draws a vertical arrow toward it. A card with a title, two hint texts and a button
 * that calls onFinished sits on top of that canvas. On tablets, the content comes from
 * filterGuideContent inside a BoxWithConstraints, given the safe-drawing insets and a scroll
 * state. targetBounds is drawn as given, so it must be in the overlay's own pixel coordinates.
 */
@file:JvmName("ArticleLevelFilterGuideKt")

package app.reading.article

import app.util.composedClickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

@Composable
fun ArticleLevelFilterGuide(
    targetBounds: Rect,
    onFinished: () -> Unit,
    isTablet: Boolean = false,
) {
    // Returns early, so none of the phone layout below is composed on tablets.
    if (isTablet) {
        TabletArticleLevelFilterGuide(targetBounds, onFinished)
        return
    }

    // 整页遮罩拦截点击，点击遮罩本身不做处理。
    Box(
        modifier = Modifier
            .fillMaxSize()
            .composedClickable(enabled = true, onClick = {})
            .semantics { 
                // Makes the overlay a traversal group, so accessibility services visit its
                // children together before moving on.
                isTraversalGroup = true },
        contentAlignment = Alignment.TopStart,
    ) {
        // The arrow's x is the target's horizontal center, so the arrow is vertical. Its y, 126dp
        // converted to pixels, matches the card's top padding, so it starts at the card's top
        // edge; at density 2.0 that is y=252px.
        ArticleLevelFilterGuideBackdrop(
            targetBounds = targetBounds,
            arrowStart = Offset(
                x = targetBounds.center.x,
                y = with((LocalDensity.current
                )) { 126.dp.toPx() },
            ),
        )

        // The 126dp top padding comes before clip and background, so it lies outside the rounded
        // card, while the trailing 20dp padding lies inside it.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 20.dp, top = 126.dp, end = 20.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background((ThemeColors.iconTintColor))
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "\u641c\u7d22\u548c\u7b5b\u9009\u6587\u7ae0",
                color = (ThemeColors.highlightColor),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "\u70b9\u51fb\u53f3\u4e0a\u89d2\u653e\u5927\u955c\uff0c\u53ef\u6309\u6807\u9898\u641c\u7d22\u5168\u90e8\u5206\u7c7b\u7684\u6587\u7ae0\uff0c\u5e76\u9009\u62e9\u201c\u5f53\u524d\u7b49\u7ea7\u201d\u6216\u201c\u5168\u90e8\u641c\u7d22\u201d\u3002",
                color = (ThemeColors.selectedColor),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "\u70b9\u51fb\u53f3\u4e0a\u89d2\u7b49\u7ea7\u5165\u53e3\uff0c\u53ef\u6309\u6587\u7ae0\u96be\u5ea6\u7b5b\u9009\u5217\u8868\u3002",
                color = (ThemeColors.selectedColor),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This button is the only way out of the guide; taps anywhere else hit the Box's empty
            // onClick.
            Button(
                onClick = onFinished,
                modifier = Modifier.align(Alignment.End),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = (ThemeColors.accentColor),
                ),
            ) {
                Text("\u6211\u77e5\u9053\u4e86")
            }
        }
    }
}

@Composable
@JvmName("ArticleLevelFilterGuideBackdrop")
internal fun ArticleLevelFilterGuideBackdrop(
    targetBounds: Rect,
    arrowStart: Offset,
) {
    // Offscreen compositing renders the canvas into its own layer, which BlendMode.Clear needs so
    // the hole becomes transparent rather than clearing to black.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
    ) {
        val highlightBrush = Brush.radialGradient(
            colors = listOf(
                (ThemeColors.highlightColor).copy(alpha = 0.52f),
                (ThemeColors.accentColor).copy(alpha = 0.18f),
                Color.Transparent,
            ),
            center = targetBounds.center,
            radius = targetBounds.width.coerceAtLeast(targetBounds.height).coerceAtLeast(48f) * 0.5f,
        )
        val target = targetBounds

        val holeCenter = target.center
        // The hole uses a 32px floor and factor 0.52, while the glow uses a 48px floor and factor
        // 0.5. A 40x40 target gives a glow radius of 24 and a hole of 20.8, leaving a 3.2px ring
        // of glow. A 100x60 target gives 50 and 52, so the hole erases the whole glow.
        val maxRadius = target.width.coerceAtLeast(target.height).coerceAtLeast(32f) * 0.52f
        val highlightRadius = target.width.coerceAtLeast(target.height).coerceAtLeast(48f) * 0.5f

        // 先绘制高亮光晕，再擦除目标区域，让目标按钮完整露出来。
        drawCircle(
            brush = highlightBrush,
            radius = highlightRadius,
            center = holeCenter,
        )

        // Clear zeroes the pixels whatever the color, so Transparent only fills the required
        // parameter.
        drawCircle(
            color = Color.Transparent,
            radius = maxRadius,
            center = holeCenter,
            blendMode = BlendMode.Clear,
        )

        // The arrow ends 10px below the target's bottom edge; if the target lies above the card,
        // the arrow points upward.
        val arrowEnd = Offset(arrowStart.x, target.bottom + 10f)
        drawLine(
            color = (ThemeColors.accentColor),
            start = arrowStart,
            end = arrowEnd,
            strokeWidth = 5f,
            cap = StrokeCap.Round,
        )
        drawArrowHead(arrowStart, arrowEnd, (ThemeColors.accentColor))
    }
}

/**
 * Fills a triangle whose tip is at end and points from start toward end, with a base headLength
 * back and headWidth across. For example, start (0,0) and end (0,100) give unit (0,1),
 * perpendicular (-1,0) and base corners (-6,76) and (6,76).
 */
private fun DrawScope.drawArrowHead(
    start: Offset,
    end: Offset,
    color: Color,
) {
    val delta = end - start
    // The floor of 1 avoids dividing by zero when start equals end; the unit vector is then zero
    // and the triangle collapses onto the tip.
    val length = delta.getDistance().coerceAtLeast(1f)
    val unit = Offset(delta.x / length, delta.y / length)
    val perpendicular = Offset(-unit.y, unit.x)
    val headLength = 24f
    val headWidth = 12f
    val left = end - unit * headLength + perpendicular * (headWidth / 2f)
    val right = end - unit * headLength - perpendicular * (headWidth / 2f)
    val arrowPath = Path().apply {
        moveTo(end.x, end.y)
        lineTo(left.x, left.y)
        lineTo(right.x, right.y)
        close()
    }
    drawPath(path = arrowPath, color = color)
}

@Composable
private fun TabletArticleLevelFilterGuide(
    targetBounds: Rect,
    onFinished: () -> Unit,
) {
    // Density, layout direction, insets and scroll state are read here and passed to
    // filterGuideContent. rememberScrollState keeps the scroll position across recompositions.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val safePadding = WindowInsets.safeDrawing.asPaddingValues()
    val scrollState = rememberScrollState()

    // Same tap-swallowing full-screen layer as the phone branch; BoxWithConstraints gives its
    // content the available maximum size.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .composedClickable(enabled = true, onClick = {})
            .semantics { 
                isTraversalGroup = true
            },
        content = filterGuideContent(safePadding, layoutDirection, density, targetBounds, scrollState, onFinished),
    )
}
