/*
 * Pads numbers to two digits for display; the static block only builds date formats.
 */
package app.ads2;

import java.text.SimpleDateFormat;

public abstract class DateFormats {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The formats are only constructed; no instance is kept
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy年MM月dd日");
        new SimpleDateFormat("MM月dd日 HH:mm");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static String padTwoDigits(long j) {
        // Only 0 to 9 get a leading zero: 7 gives "07", 12 gives "12", and -3 gives "-3".
        return (j < 0 || j >= 10) ? "" + j : "0" + j;
    }
}
