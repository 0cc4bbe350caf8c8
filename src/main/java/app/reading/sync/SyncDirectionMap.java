/*
 * Fills a table, indexed by SyncDirection ordinal, once when the class loads: UPLOAD gets case 1
 * and DOWNLOAD gets case 2.
 */
package app.reading.sync;

/* Maps SyncDirection ordinals to switch case numbers. */
public abstract class SyncDirectionMap {
    public static final int[] $SwitchMap$app$reading$sync$SyncDirection;

    static {
        int[] iArr = new int[SyncDirection.values().length];
        // A constant that is missing at run time raises NoSuchFieldError, which is swallowed here.
        // Its slot then keeps 0 and the table still loads.
        try {
            iArr[SyncDirection.UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SyncDirection.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reading$sync$SyncDirection = iArr;
    }
}
