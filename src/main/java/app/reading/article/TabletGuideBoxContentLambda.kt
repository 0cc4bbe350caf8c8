/*
 * Places a guide card next to a highlighted target inside a BoxWithConstraints overlay. It builds
 * a safe area in pixels and clips the anchor into overlay coordinates. It shortens tall body-text
 * targets, then puts the card below or above the target and clamps it sideways. The card writes
 * its measured height and root bounds into the shared MutableStates. The next composition uses the
 * height to place the card above the target and passes the bounds to drawGuideBackdrop. With no
 * visible target, only the backdrop is drawn.
 */
package app.reading.article

import app.reading.theme.ThemeColors
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The measured height and bounds only carry over between compositions if the same MutableState
 * instances are passed in again.
 */
class TabletGuideBoxContentLambda(
    val density: Density,
    val anchorRect: Rect?,
    val cardHeightState: MutableState<Int>,
    val cardBoundsState: MutableState<Rect?>,
    val contentPadding: PaddingValues,
    val layoutDirection: LayoutDirection,
    val overlayOffsetState: MutableState<Offset>,
    val step: ReadingGuideStep,
    val scrollState: ScrollState,
    val onCompleteGuide: () -> Unit,
    val currentGuideIndex: Int,
    val onPreviousGuide: () -> Unit,
    val totalGuideCount: Int,
    val onNextGuide: () -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Used both to inset the safe area and as the card's inner padding.
        val margin = 20.dp
        // Area the guide card may use: the box minus the safe padding and a margin, in px
        val safeRect = with(density) {
            // Example: a box 800dp wide with zero horizontal padding gives left = 20dp and right =
            // 780dp, each converted to px.
            Rect(
                (margin + contentPadding.calculateLeftPadding(layoutDirection)).toPx(),
                (margin + contentPadding.calculateTopPadding()).toPx(),
                (scope.maxWidth - contentPadding.calculateRightPadding(layoutDirection) - margin).toPx(),
                (scope.maxHeight - contentPadding.calculateBottomPadding() - margin).toPx(),
            )
        }
        // Target in overlay coordinates, clipped to the box; dropped when nothing of it is visible
        val visibleTarget = anchorRect
            ?.translate(-overlayOffsetState.value)
            ?.intersect(
                Rect(
                    Offset.Zero,
                    Size(scope.constraints.maxWidth.toFloat(), scope.constraints.maxHeight.toFloat()),
                )
            )
            ?.takeIf { it.width > 0f && it.height > 0f }
        // A tall body-text target is cut down so the card still finds room beside it
        val highlightRect = if (visibleTarget != null && step.target == GuideStepType.BODY_TEXT &&
            visibleTarget.height > safeRect.height * 0.5f
        ) {
            // Example: safe height 1000px and target 700px tall (more than 500) at density 2. Then
            // 160dp is 320px and 30% is 300px, so the bottom becomes top + 300, unless the target
            // already ends sooner.
            Rect(
                visibleTarget.left,
                visibleTarget.top,
                visibleTarget.right,
                min(
                    visibleTarget.bottom,
                    visibleTarget.top + min(with(density) { 160.dp.toPx() }, safeRect.height * 0.3f),
                ),
            )
        } else {
            visibleTarget
        }
        // If the padding and margins leave no room, no card is laid out and only the backdrop is
        // drawn.
        if (highlightRect != null && safeRect.width > 0f && safeRect.height > 0f) {
            val cardWidth = min(with(density) { 480.dp.toPx() }, safeRect.width)
            val gap = with(density) { 48.dp.toPx() }
            // Clamping to the safe area means a target above the visible region still lets the
            // card start at the safe top.
            val belowTop = max(highlightRect.bottom + gap, safeRect.top)
            val aboveBottom = min(highlightRect.top - gap, safeRect.bottom)
            val spaceBelow = (safeRect.bottom - belowTop).coerceAtLeast(0f)
            val spaceAbove = (aboveBottom - safeRect.top).coerceAtLeast(0f)
            // Larger font scales ask for a taller card, but never more than 60% of the safe
            // height.
            val preferredHeight =
                min(with(density) { 240.dp.toPx() } * density.fontScale, safeRect.height * 0.6f)
            // Example: below 200px, above 500px, preferred 480px places the card above. With 500px
            // below, it goes below. Ties go below.
            val placeBelow = spaceBelow >= preferredHeight || spaceBelow >= spaceAbove
            val availableHeight = if (placeBelow) spaceBelow else spaceAbove
            // Puts the card's right edge 9dp past the target's right edge. The range is never
            // empty because cardWidth is at most safeRect.width.
            val cardLeft = (highlightRect.right + with(density) { 9.dp.toPx() } - cardWidth)
                .coerceIn(safeRect.left, safeRect.right - cardWidth)
            // Above the target the card ends at the gap, using its measured height once known
            val cardTop = if (placeBelow) {
                belowTop
            } else {
                // Example: aboveBottom 900px, measured height 0 and preferred 480px gives top
                // 420px. Once the real height is measured, say 300px, the top becomes 600px.
                aboveBottom - min(
                    if (cardHeightState.value > 0) cardHeightState.value.toFloat() else preferredHeight,
                    availableHeight,
                )
            }
            // The card bounds come from the previous layout pass, so the first frame draws the
            // backdrop without them.
            drawGuideBackdrop(highlightRect, cardBoundsState.value)
            val cardModifier = with(scope) { Modifier.align(AbsoluteAlignment.TopLeft) }
                .absoluteOffset { IntOffset(cardLeft.roundToInt(), cardTop.roundToInt()) }
                .width(with(density) { cardWidth.toDp() })
                .heightIn(max = with(density) { availableHeight.toDp() })
                .onSizeChanged { cardHeightState.value = it.height }
                .onGloballyPositioned { coordinates ->
                    cardBoundsState.value = coordinates.boundsInRoot().translate(-overlayOffsetState.value)
                }
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeColors.iconTintColor)
                .padding(margin)
            Column(cardModifier) {
                // An unfilled weight lets only this scrollable body shrink when heightIn caps the
                // card, so the navigation row stays visible.
                Column(Modifier.weight(1f, fill = false).verticalScroll(scrollState)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            step.title,
                            Modifier.weight(1f),
                            color = ThemeColors.titleColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // The header button ends the guide through the same callback that is
                        // passed to the navigation buttons.
                        TextButton(onClick = onCompleteGuide, content = ReadingGuideLambdas.completeButtonContent)
                    }
                    Spacer(Modifier.height(10.dp))
                    Text(
                        step.description,
                        color = ThemeColors.selectedColor,
                        fontSize = 14.sp,
                        lineHeight = 22.sp,
                    )
                }
                Spacer(Modifier.height(18.dp))
                // Wraps the navigation buttons onto extra rows, spaced 8dp apart, when the card is
                // too narrow to fit them side by side.
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    GuideNavigationButtons(
                        currentGuideIndex,
                        onPreviousGuide,
                        totalGuideCount,
                        onCompleteGuide,
                        onNextGuide,
                    )
                }
            }
        } else {
            // Shown when there is no visible target, or the safe area has no width or height.
            drawGuideBackdrop(null, null)
        }
    }
}
