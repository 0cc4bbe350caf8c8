/*
 * Fills an array indexed by ReadState ordinal with 1, 2 and 3 for UNREAD, IN_PROGRESS and
 * COMPLETED. Each store is guarded against NoSuchFieldError, so a constant missing at run time
 * leaves its slot at 0, as does any constant not listed.
 */
package app.reading.model;

/* Maps ReadState ordinals to switch case indices. */
public abstract class ReadStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ReadState.values().length];
        try {
            iArr[ReadState.UNREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReadState.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ReadState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
