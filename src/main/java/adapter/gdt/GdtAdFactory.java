/*
 * Maps integer request codes to new adapter objects. Code 10000 yields a fresh GdtSdkManager, and
 * codes 20001 to 20007 yield a GdtAdLoader whose type is the code minus 20001, so 20004 gives type
 * 3.
 */
package adapter.gdt;

import ad.params.AdSdkBridgeBase;

import android.util.SparseArray;

public final class GdtAdFactory extends AdSdkBridgeBase {

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        if (i == 10000) {
            GdtSdkManager gdtSdkManager = new GdtSdkManager();
            // Each call builds a separate manager that starts with initialized false, and any code
            // not matched here falls through to null.
            gdtSdkManager.initialized = false;
            return gdtSdkManager;
        } else if (i == 20001) {
            return new GdtAdLoader(0);
        } else {
            if (i == 20002) {
                return new GdtAdLoader(1);
            }
            if (i == 20003) {
                return new GdtAdLoader(2);
            }
            if (i == 20004) {
                return new GdtAdLoader(3);
            }
            if (i == 20005) {
                return new GdtAdLoader(4);
            }
            if (i == 20006) {
                return new GdtAdLoader(5);
            }
            if (i == 20007) {
                return new GdtAdLoader(6);
            }
        }
        return null;
    }

    @Override
    public final SparseArray get() {
        return null;
    }
}
