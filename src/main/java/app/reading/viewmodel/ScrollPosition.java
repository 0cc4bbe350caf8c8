/*
 * Records where a reading view was scrolled to: a progress fraction, an optional paragraph id, and
 * a list item index with its pixel offset. Two positions are equal only when all four values
 * match, and hashCode combines the same four values.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollPosition {
    public final float progress;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final String paragraphId;
    public final int itemIndex;
    public final int offsetPx;

    public ScrollPosition(float progress, String paragraphId, int itemIndex, int offsetPx) {
        this.progress = progress;
        this.paragraphId = paragraphId;
        this.itemIndex = itemIndex;
        this.offsetPx = offsetPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollPosition)) {
            return false;
        } else {
            ScrollPosition that = (ScrollPosition)other;
            // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
            // consistent with Float.hashCode below.
            if (Float.compare(this.progress, that.progress) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.paragraphId, that.paragraphId)) {
                return false;
            } else if (this.itemIndex != that.itemIndex) {
                return false;
            } else {
                return this.offsetPx == that.offsetPx;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Values are combined in the order progress, paragraphId, itemIndex, then offsetPx added
        // last without a multiplier.
        int progressHash = Float.hashCode(this.progress) * 31;
        String id = this.paragraphId;
        int idHash;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }

        return Integer.hashCode(this.offsetPx) + androidx.compose.animation.OooO00o_2.OooO0OO(this.itemIndex, (progressHash + idHash) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollPosition(progress=");
        sb.append(this.progress);
        sb.append(", paragraphId=");
        sb.append(this.paragraphId);
        sb.append(", itemIndex=");
        sb.append(this.itemIndex);
        sb.append(", offsetPx=");
        sb.append(this.offsetPx);
        sb.append(')');
        return sb.toString();
    }
}
