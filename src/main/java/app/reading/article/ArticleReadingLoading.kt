/*
 * Shows a decorative full-screen loading placeholder: a book-like card on a flat backdrop, with
 * "Aa" and "EN" labels and four progress dots, above a caption. One infinite transition moves a
 * float from 0 to 3 every 2400 ms. The Canvas reads that value on each frame to decide which dots
 * are filled and which one gets a ring.
 */
package app.reading.article

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import kotlin.math.abs

@Composable
fun ArticleReadingLoading() {
    val accentColor = ThemeColors.accentColor
    // In light mode the card has the same fill as the screen background, so only its shadow,
    // border and backdrop set it apart.
    val bookColor = if (ReadingPreferences.isDarkMode()) ThemeColors.overlayColor else ThemeColors.iconTintColor
    val transition = rememberInfiniteTransition(
        label = "逐行阅读"
    )
    // Linear easing with Restart makes the value climb steadily through [0, 3] and then jump back
    // to 0, rather than running in reverse.
    val pageShift by transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "阅读进度",
    )
    val bookShape = RoundedCornerShape(size = 12.dp)

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(ThemeColors.iconTintColor)
                .clearAndSetSemantics { }
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(width = 150.dp, height = 160.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The backdrop is shifted 8dp right and 5dp down, and the card 4dp left and 3dp up, so
            // the backdrop shows 12dp to the right of the card and 8dp below it, all within the
            // 150×160 box.
            Box(
                modifier =
                    Modifier
                        .offset(x = 8.dp, y = 5.dp)
                        .size(width = 116.dp, height = 136.dp)
                        .background(ThemeColors.borderColor, shape = bookShape)
            )
            Column(
                modifier =
                    Modifier
                        .offset(x = (-4).dp, y = (-3).dp)
                        .size(width = 116.dp, height = 136.dp)
                        .shadow(
                            elevation = 12.dp,
                            shape = bookShape,
                        )
                        .background(bookColor, shape = bookShape)
                        .border(
                            width = 1.dp,
                            color = ThemeColors.surfaceColor,
                            shape = bookShape,
                        )
                        .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "Aa",
                        color = ThemeColors.highlightColor,
                        fontSize = 38.sp,
                        fontFamily = FontFamily.Serif,
                        lineHeight = 42.sp,
                    )
                    // Takes the row's leftover width, pushing the "EN" tag to the right side of
                    // the card.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "EN",
                        color = accentColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Canvas(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                ) {
                    // The width is split into four equal slots, with a dot at the centre of each.
                    // The card is 116dp wide minus 2×15dp of padding, so the canvas is 86dp, the
                    // step is 21.5dp and the centres fall at 10.75, 32.25, 53.75 and 75.25dp.
                    val step = size.width / 4f
                    val radius = 4.dp.toPx()

                    for (index in 0..3) {
                        // Every dot up to the integer part of the value is filled: at pageShift
                        // 1.6, dots 0 and 1 use the accent colour and dots 2 and 3 use the overlay
                        // colour.
                        val activeDot = index <= pageShift.toInt()
                        // The ring marks the dot nearest the value and runs ahead of the fill: at
                        // 1.6 it is on dot 2, which is still unfilled. Between x.48 and x.52, two
                        // neighbouring dots carry rings at once.
                        val isCurrentDot = abs(pageShift - index.toFloat()) < 0.52f
                        drawCircle(
                            color = if (activeDot) accentColor else ThemeColors.overlayColor,
                            radius = radius,
                            center = Offset(x = index * step + step / 2f, y = size.height / 2f),
                        )
                        if (isCurrentDot) {
                            drawCircle(
                                color = accentColor,
                                radius = radius + 5.dp.toPx(),
                                center = Offset(x = index * step + step / 2f, y = size.height / 2f),
                                style = Stroke(width = 2.dp.toPx()),
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "正在打开文章",
            color = ThemeColors.highlightColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
