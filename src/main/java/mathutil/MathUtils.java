package mathutil;

import app.http.headers.SdkException;

import app.ui.predraw.ScaleType;

import app.util.PlatformUtils;

import android.util.Log;

import java.math.RoundingMode;

public abstract class MathUtils {

  public static boolean debugEnabled = false;
  public static boolean initialized = false;
  public static DeviceIdSource source = null;

  /**
   * Returns the sum of {@code a} and {@code b}, provided it does not overflow.
   *
   * @throws ArithmeticException if {@code a + b} overflows in signed {@code long} arithmetic
   */
  public static long checkedAdd2(long a, long b) {
    long result = a + b;
    // Overflow needs equal signs and a result whose sign differs from a's; MAX_VALUE + 1 wraps to
    // MIN_VALUE and throws.
    boolean differentSigns = ((a ^ b) < 0);
    boolean safeResultDiffersFromFirstInputSign = ((a ^ result) >= 0);
    boolean okay = differentSigns | safeResultDiffersFromFirstInputSign; // no overflow
    if (!okay) {
      throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }
    return result;
  }

  /**
   * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if {@code a == 0 && b ==
   * 0}.
   */
  public static long gcd(long a, long b) {
    PlatformUtils.checkNonNegative(a, "a");
    PlatformUtils.checkNonNegative(b, "b");
    if (a == 0) {
      return b;
    } else if (b == 0) {
      return a;
    }
    // Binary GCD: strip the common powers of two, then repeatedly subtract the odd values.
    int aTwos = Long.numberOfTrailingZeros(a);
    a >>= aTwos; // divide out all 2s
    int bTwos = Long.numberOfTrailingZeros(b);
    b >>= bTwos; // divide out all 2s
    while (a != b) { // both a, b are odd
      long delta = a - b;
      // delta >> 63 is all ones only when delta is negative, so this is min(delta, 0) without a
      // branch.
      long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
      a = delta - minDeltaOrZero - minDeltaOrZero; // |a - b|
      b += minDeltaOrZero; // min(a, b)
      a >>= Long.numberOfTrailingZeros(a); // divide out all 2s
    }
    // Restore the shared twos; gcd(12, 18) keeps 3 and 9 with 2 and 1 twos, finds 3, and returns 3
    // << 1 = 6.
    return a << Math.min(aTwos, bTwos);
  }

  /**
   * Divide {@code p} by {@code q}, rounding the result to the nearest
   integer,
   * according to the specified rounding mode.
   *
   * @throws ArithmeticException if {@code mode} is {@link RoundingMode#UNNECESSARY} and {@code p}
   *     is not an integer multiple of {@code q}
   */

  public static long divideRounding(long p, long q, RoundingMode mode) {
    // Throws NullPointerException for a null mode before any division.
    mode.getClass();
    long div = p / q; // throws if q == 0
    long rem = p - q * div; // equals p % q

    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * increment is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    int increment = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
    switch (mode) {
      case UNNECESSARY:
        if (rem == 0) return div;
        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      case DOWN:
        return div;
      case UP:
        return div + increment;
      case CEILING:
        return (increment > 0) ? div + 1 : div;
      case FLOOR:
        return (increment < 0) ? div - 1 : div;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        long absRem = Math.abs(rem);
        // The sign compares |rem| with half of |q|; p = 7, q = 2 gives 1 - 1 = 0, a tie.
        long cmpRemToHalf = absRem - (Math.abs(q) - absRem); // subtracting two nonneg = no overflow
        if (cmpRemToHalf < 0) {
          return div; // closer to the lower value
        } else if (cmpRemToHalf > 0) {
          return div + increment; // closer to the higher value
        } else {
          // in the middle of the values; need tie-breaking
          switch (mode) {
            case HALF_DOWN:
              return div;
            case HALF_UP:
              return div + increment;
            case HALF_EVEN:
              // A tie goes to the even neighbour: 5 / 2 gives 2, 7 / 2 gives 4.
              return (div & 1L) == 0 ? div : div + increment;
            default:
              throw new AssertionError();
          }
        }
      default:
        throw new AssertionError();
    }
  }

  /**
   * Returns the product of {@code a} and {@code b} unless it would overflow or underflow in which
   * case {@code MAX_VALUE} or {@code MIN_VALUE} is returned, respectively.
   */

  public static long checkedMultiply(long a, long b) {
    int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
        + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
    /*
     * If leadingZeros > Long.SIZE + 1 the product surely fits, if it's < Long.SIZE it surely
     * doesn't. Otherwise the result is checked by division.
     */
    if (leadingZeros > Long.SIZE + 1) {
      return a * b;
    }
    // MAX_VALUE when the signs match, otherwise MAX_VALUE + 1, which wraps to MIN_VALUE.
    long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
    // A negative a times MIN_VALUE overflows even when the leading-zero count looks borderline.
    if ((leadingZeros < Long.SIZE) | (a < 0 & b == Long.MIN_VALUE)) {
      return limit;
    }
    long result = a * b;
    // Borderline counts are settled by dividing back; a == 0 is excluded so the check never
    // divides by zero.
    if (a == 0 || result / a == b) {
      return result;
    }
    return limit;
  }

  /**
   * Nothing is logged unless debugEnabled is set.
   */
  public static void logInfo(String str) {
    if (debugEnabled) Log.i("Tme", str);
  }

  public static void logError(String tag, String str) {
    if (debugEnabled) Log.e(tag, str);
  }

  public static void logInfoTagged(String tag, String str) {
    if (debugEnabled) Log.i(tag, str);
  }

  /**
   * Source 100x50 into 200x200 gives ratios 2 and 4: FILL returns 4, FIT returns 2. A zero source
   * side gives Infinity or NaN, not an exception.
   */
  public static final double scaleToFit(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scaleType) {
    double v0 = (double) dstWidth / (double) srcWidth;
    double v1 = (double) dstHeight / (double) srcHeight;
    switch (scaleType) {
      case FILL:  return Math.max(v0, v1);
      case FIT:   return Math.min(v0, v1);
      // Any other ScaleType throws SdkException.
      default:    throw new SdkException();
    }
  }
}
