/*
 * Holds the same ordinal-to-case table as VendorSwitchMap, built independently when this class is
 * initialized. OPPO through OTHER map to 1 through 6, so HONOR's slot, for example, holds 5. Any
 * slot not assigned stays 0.
 */
package app.attribution;

/* Maps each Channel constant to its case index in a switch. */
public abstract class VendorSwitchMapCopy {

    public static final int[] $SwitchMap$app$attribution$Channel;

    static {
        // One slot per Channel constant, all starting at 0.
        int[] iArr = new int[Channel.values().length];
        // Each entry is guarded separately, so a NoSuchFieldError for one missing constant leaves
        // only that slot at 0.
        try {
            iArr[Channel.OPPO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Channel.VIVO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Channel.XIAOMI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Channel.Huawei.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Channel.HONOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Channel.OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$attribution$Channel = iArr;
    }
}
