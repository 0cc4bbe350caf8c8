/*
 * Bridge subclass whose applyFunction returns a new AdObjectFactory for flag 9000 and null for any
 * other flag, and whose get returns null.
 */
package a.b.c.d.e.f.bdu;

import android.util.SparseArray;

import app.ads.baidu.AdObjectFactory;

import ad.params.AdSdkBridgeBase;

public class BduFunction extends AdSdkBridgeBase {
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> args, Class<T> rt) {
        switch (flag){
            case 9000:
                return (T) new AdObjectFactory();
        }
        return null;
    }

}
