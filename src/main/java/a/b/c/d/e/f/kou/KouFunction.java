/*
 * Bridge subclass whose applyFunction returns a new SdkObjectFactory for flag 9000 and null for
 * any other flag, and whose get returns null.
 */
package a.b.c.d.e.f.kou;

import android.util.SparseArray;

import sdk.adapter.SdkObjectFactory;

import ad.params.AdSdkBridgeBase;

public class KouFunction extends AdSdkBridgeBase {
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> args, Class<T> rt) {
        switch (flag){
            case 9000:
                return (T) new SdkObjectFactory();
        }
        return null;
    }
}
