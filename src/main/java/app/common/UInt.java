/*
 * Wraps an int whose 32 bits are read as an unsigned number from 0 to 4294967295 for ordering and
 * printing, while equality and hashing use the raw bits.
 */
package app.common;

import app.util.ReadingUtilsKt;

public final class UInt implements Comparable {
    public static final int ZERO = 0;
    public final int value;

    public UInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // E.g. -1 (4294967295) against 1: after the flip they become 0x7FFFFFFF and 0x80000001, so
        // -1 orders after 1.
        int otherValue = ((UInt) other).value;
        // Flipping the sign bit maps unsigned order onto signed order.
        return ReadingUtilsKt.compareInts(this.value ^ 0x80000000, otherValue ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isUInt = other instanceof UInt;
        boolean result = false;
        if (isUInt) {
            int otherValue = ((UInt) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Widening to long under the mask yields the unsigned value, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xffffffffL);
    }
}
