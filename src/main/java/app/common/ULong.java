/*
 * Wraps a long whose 64 bits are read as an unsigned number for ordering and decimal printing,
 * while equality and hashing use the raw bits. Values with the top bit clear print directly.
 * Values with the top bit set take a divide-by-ten route, because Long.toString would show them as
 * negative.
 */
package app.common;

import app.util.ReadingUtilsKt;

import com.bytedance.sdk.openadsdk.o00000O_2;

public final class ULong implements Comparable {
    public static final int ZERO = 0;
    public final long value;

    public ULong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((ULong) other).value;
        // Flipping the sign bit maps unsigned order onto signed order.
        return ReadingUtilsKt.compareLongs(this.value ^ 0x8000000000000000L, otherValue ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isULong = other instanceof ULong;
        boolean result = false;
        if (isULong) {
            long otherValue = ((ULong) other).value;
            if (this.value == otherValue) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long number = this.value;
        String str;
        if (number >= 0L) {
            o00000O_2.OooOOOO(10);
            str = Long.toString(number, 10);
            ReadingUtilsKt.checkNotNullExpressionValue(str, "toString(...)");
        } else {
            // Unsigned division by ten: divide the halved value, then correct the remainder.
            long divisor = 10;
            // Example with -1 (18446744073709551615): the shift gives 9223372036854775807,
            // dividing by 10 gives 922337203685477580, and doubling gives 1844674407370955160; the
            // remainder is 15, so one ten moves into the quotient, giving 1844674407370955161 and
            // 5, which print together as 18446744073709551615.
            long quotient = (number >>> 1) / divisor << 1;
            long remainder = number - quotient * divisor;
            // Halving drops at most one, so the remainder lies between 0 and 19 and a single
            // correction is enough.
            if (remainder >= divisor) {
                remainder -= divisor;
                quotient += 1L;
            }
            o00000O_2.OooOOOO(10);
            String str3 = Long.toString(quotient, 10);
            ReadingUtilsKt.checkNotNullExpressionValue(str3, "toString(...)");
            o00000O_2.OooOOOO(10);
            String str2 = Long.toString(remainder, 10);
            ReadingUtilsKt.checkNotNullExpressionValue(str2, "toString(...)");
            str = str3.concat(str2);
        }
        return str;
    }
}
