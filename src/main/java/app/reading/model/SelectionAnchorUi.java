/*
 * Immutable value holding a horizontal centre and a top and bottom vertical coordinate as floats,
 * with equality over all three, a hash mixing them and a readable toString. The constructor stores
 * the values as given and does not check that topY and bottomY are in any order.
 */
package app.reading.model;

import androidx.compose.animation.OooO00o_2;

public final class SelectionAnchorUi {
    public final float bottomY;
    public final float centerX;
    public final float topY;

    public SelectionAnchorUi(float centerX, float topY, float bottomY) {
        this.centerX = centerX;
        this.topY = topY;
        this.bottomY = bottomY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionAnchorUi)) {
            return false;
        }
        SelectionAnchorUi selectionAnchorUi = (SelectionAnchorUi) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.centerX, selectionAnchorUi.centerX) == 0 && Float.compare(this.topY, selectionAnchorUi.topY) == 0 && Float.compare(this.bottomY, selectionAnchorUi.bottomY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bottomY) + OooO00o_2.OooO0O0(this.topY, Float.hashCode(this.centerX) * 31, 31);
    }

    @Override
    public String toString() {
        return "SelectionAnchorUi(centerX=" + this.centerX + ", topY=" + this.topY + ", bottomY=" + this.bottomY + ")";
    }
}
