/*
 * Lays out one step of an on-screen reading guide: a backdrop around the anchor and, when an
 * anchor exists, a tooltip card with a title, a close button, a description, a step counter and
 * navigation buttons. The card's vertical position comes from the anchor rectangle and the card's
 * own measured height. The card writes that height back into tooltipHeight after layout, so the
 * first pass uses a provisional position and a later recomposition corrects it. The card also
 * reports its root bounds into containerRect, which the backdrop reads as cardBounds. Moving
 * between steps is left to the caller's onPrevious, onNext and onSkip callbacks.
 */
package app.reading.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

@Composable
internal fun ReadingGuideOverlayBody(
    scope: BoxWithConstraintsScope,
    density: Density,
    anchorRect: Rect?,
    tooltipHeight: MutableState<Int>,
    containerRect: MutableState<Rect?>,
    texts: ReadingGuideStep,
    onSkip: () -> Unit,
    stepIndex: Int,
    stepCount: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // These dp values are converted to pixels with the current density, so the arithmetic below
    // uses the same pixel units as anchorRect and the constraints.
    val anchorGap = with(density) { 16.dp.roundToPx() }
    val screenMargin = with(density) { 12.dp.roundToPx() }
    val maxHeight = scope.constraints.maxHeight
    // Without an anchor both edges fall back to 0. The card is not drawn in that case, but the
    // values are still computed.
    val anchorBottom = anchorRect?.bottom?.toInt() ?: 0
    val anchorTop = anchorRect?.top?.toInt() ?: 0
    val belowY = anchorBottom + anchorGap
    val aboveY = anchorTop - anchorGap - tooltipHeight.value
    // Example at density 3 (gap 48px, margin 36px), with maxHeight 2000, anchor top 1500, anchor
    // bottom 1700 and a card 400px tall. belowY is 1748, and 1748 + 400 = 2148 exceeds 1964, so
    // below fails. aboveY is 1500 - 48 - 400 = 1052, which is at least 36, so the card goes above.
    val fitsBelow = belowY + tooltipHeight.value <= maxHeight - screenMargin
    val fitsAbove = aboveY >= screenMargin
    // Prefer below the anchor, then above it, else pin to the bottom margin.
    val tooltipY = when {
        // Height stays 0 until onSizeChanged reports a measurement, so the first frame places the
        // card below the anchor. The state write then triggers a recomposition with the real
        // height.
        tooltipHeight.value == 0 -> belowY
        fitsBelow -> belowY
        fitsAbove -> aboveY
        else -> {
            val bottomAlignedY = maxHeight - tooltipHeight.value - screenMargin
            // If the card is taller than the space between the margins, it is pinned to the top
            // margin and may extend past the bottom.
            if (bottomAlignedY >= screenMargin) bottomAlignedY else screenMargin
        }
    }

    // containerRect holds the card bounds from the previous layout pass, or null before the card
    // has been positioned.
    ReadingGuideBackdrop(targetBounds = anchorRect, cardBounds = containerRect.value)

    if (anchorRect != null) {
        // The card is aligned to the top centre of the box, so tooltipY is a distance from its top
        // edge, applied by the offset lambda at placement.
        Column(
            modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                .offset { IntOffset(0, tooltipY) }
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .onSizeChanged { tooltipHeight.value = it.height }
                .onGloballyPositioned { containerRect.value = it.boundsInRoot() }
                .cardStyle(elevation = 16f)
                .background(ThemeColors.iconTintColor)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = texts.title,
                    color = ThemeColors.highlightColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = onSkip) {
                    Text(
                        text = "关闭",
                        color = ThemeColors.accentColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            addSpacer(10)
            Text(
                text = texts.description,
                color = ThemeColors.selectedColor,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
            addSpacer(18)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // stepIndex is zero-based, so the counter shows it plus one against the total.
                Text(
                    text = "${stepIndex + 1} / $stepCount",
                    color = ThemeColors.selectedColor,
                    fontSize = 12.sp
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first step has no earlier step, so the back button is left out there.
                    if (stepIndex > 0) {
                        TextButton(onClick = onPrevious) {
                            Text(
                                text = "上一步",
                                color = ThemeColors.accentColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    // On the last step the primary button closes the guide through onSkip instead
                    // of advancing, and its label switches to match.
                    Button(
                        onClick = {
                            if (stepIndex == stepCount - 1) onSkip() else onNext()
                        },
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ThemeColors.accentColor
                        )
                    ) {
                        Text(
                            text = if (stepIndex == stepCount - 1) "完成" else "下一步",
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}
