/*
 * Immutable pair of a display string and an integer count. Equality, hashing and the text form all
 * derive from both fields.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;

public final class QuotaValue {
    public final String display;
    public final int count;

    /**
     * A null display is rejected here, so equals and hashCode can call display methods without
     * checking for null.
     */
    public QuotaValue(String display, int i) {
        Intrinsics.checkNotNullParameter(display, "display");
        this.display = display;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QuotaValue) {
            QuotaValue quotaValue = (QuotaValue) obj;
            return Intrinsics.areEqual(this.display, quotaValue.display) && this.count == quotaValue.count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the display's hash times 31 plus the count's hash, so two values that are
        // equal under equals always hash alike.
        return (this.display.hashCode() * 31) + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "QuotaValue(display=" + this.display + ", count=" + this.count + ")";
    }
}
