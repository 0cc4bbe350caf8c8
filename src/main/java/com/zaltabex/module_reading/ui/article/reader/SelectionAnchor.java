/*
 * Records where a selection sits in window coordinates: the horizontal centre of the selected
 * range and the top and bottom of the lines it covers. ReaderSelectionHandler.notifySelection
 * computes it from the view's Layout, its window location and its padding.
 */
package com.zaltabex.module_reading.ui.article.reader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionAnchor {
    public final float centerX;
    public final float topY;
    public final float bottomY;

    public SelectionAnchor(float centerX, float topY, float bottomY) {
        this.centerX = centerX;
        this.topY = topY;
        this.bottomY = bottomY;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor selectionAnchor = (SelectionAnchor) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.centerX, selectionAnchor.centerX) != 0) {
            return false;
        }
        if (Float.compare(this.topY, selectionAnchor.topY) != 0) {
            return false;
        }
        if (Float.compare(this.bottomY, selectionAnchor.bottomY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottomY) + androidx.compose.animation.OooO00o_2.OooO0O0(this.topY, Float.hashCode(this.centerX) * 31, 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "SelectionAnchor(centerX=" + this.centerX + ", topY=" + this.topY + ", bottomY=" + this.bottomY + ")";
    }
}
