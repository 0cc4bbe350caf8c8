/*
 * Built once when the class is initialized. The array is indexed by Channel ordinal and holds 1
 * through 6 for OPPO, VIVO, XIAOMI, Huawei, HONOR and OTHER. For example, VIVO's slot holds 2. Any
 * slot that is not assigned keeps the default 0.
 */
package app.attribution;

/* Maps each Channel constant to its case index in a switch. */
public abstract class VendorSwitchMap {

    public static final int[] $SwitchMap$app$attribution$Channel;

    static {
        // Sized from Channel.values(), so every ordinal has a slot.
        int[] iArr = new int[Channel.values().length];
        // Each assignment has its own try. A constant missing at run time then raises
        // NoSuchFieldError for that entry alone; the error is swallowed, the slot stays 0 and the
        // remaining entries are still filled.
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
