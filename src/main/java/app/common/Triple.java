/*
 * Immutable holder of three values of any type, null included, with equality, hashing and text all
 * computed from the three parts in order.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only second and third have getters; first is read through its public field.
     */
    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        // Intrinsics.areEqual treats two nulls as equal, so (null, x, y) matches another (null, x,
        // y).
        if (!Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the parts in with a factor of 31, and a null part counts as 0; e.g.
        // (null, "a", null) gives ((0*31)+97)*31+0 = 3007.
        int v0 = (this.first == null ? 0 : this.first.hashCode()) * 31;
        int v1 = (v0 + (this.second == null ? 0 : this.second.hashCode())) * 31;
        return v1 + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
