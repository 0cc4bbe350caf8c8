/*
 * Computes where a popup tied to a text-selection anchor appears, for the popup framework's
 * position callback; the anchor and four pixel limits fixed at construction feed one calculation
 * over the measured popup size and the window size.
 */
package app.reading.article;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import app.bridge.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import app.bridge.PopupPositionProvider;

import com.blankj.utilcode.util.ErrorUtils;
import com.bumptech.glide.TextRanges;

import app.reading.model.SelectionAnchorUi;
import app.util.ReadingUtilsKt;

public final class AnchoredPopupPositioner implements PopupPositionProvider {
    public final int minWidth;
    public final SelectionAnchorUi anchor;
    public final int minX;
    public final int verticalGap;
    public final int minY;

    public AnchoredPopupPositioner(int minWidth, SelectionAnchorUi anchor, int minX, int verticalGap, int minY) {
        this.minWidth = minWidth;
        this.anchor = anchor;
        this.minX = minX;
        this.verticalGap = verticalGap;
        this.minY = minY;
    }

    // Centers the popup over the anchor, clamped horizontally to the window, and places it above the anchor.
    @Override // androidx.compose.ui.window.PopupPositionProvider
    public final long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        ReadingUtilsKt.checkParameterIsNotNull(anchorBounds, "anchorBounds");
        ReadingUtilsKt.checkParameterIsNotNull(layoutDirection, "layoutDirection");
        // The width used for centering and clamping is at least minWidth, even when the popup
        // measures narrower.
        int popupWidth = Math.max(IntSize.getWidth_impl(popupSize), this.minWidth);
        int x = ErrorUtils.roundToInt(this.anchor.centerX - (((float) popupWidth) / 2.0f));
        int maxX = IntSize.getWidth_impl(windowSize) - popupWidth;
        int margin = this.minX;
        // Clamps x to [minX, window width - width - minX], lowering the upper bound to minX on
        // narrow windows so the range never inverts; window 1000, width 200 and margin 16 allow
        // 16..784, so a centred x of -50 becomes 16.
        int clampedX = TextRanges.coerceIn(x, margin, maxX - margin >= margin ? maxX - margin : margin);
        int y = ErrorUtils.roundToInt(this.anchor.topY - IntSize.getHeight_impl(popupSize) - this.verticalGap);
        int top = this.minY;
        // Only a top limit applies: y = topY - height - verticalGap is raised to minY, and there
        // is no bottom clamp.
        if (y < top) {
            y = top;
        }
        return IntOffsetKt.IntOffset(clampedX, y);
    }
}
