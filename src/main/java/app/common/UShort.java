/*
 * Wraps a short whose 16 bits are read as an unsigned number from 0 to 65535 for ordering and
 * printing, while equality and hashing use the raw bits.
 */
package app.common;

import app.util.ReadingUtilsKt;

public final class UShort implements Comparable {
    public static final int ZERO = 0;
    public final short value;

    public UShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        short otherValue = ((UShort) other).value;
        // Masking with 0xffff widens the value without sign extension, so (short)-1 compares as
        // 65535 and orders after 1.
        return ReadingUtilsKt.compareInts(this.value & 0xffff, otherValue & 0xffff);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isUShort = other instanceof UShort;
        boolean result = false;
        if (isUShort) {
            short otherValue = ((UShort) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(0xffff & this.value);
    }
}
