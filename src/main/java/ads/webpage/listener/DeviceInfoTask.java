/*
 * Background task body. When zq.f() returns an object, it may first pass that object a boolean
 * built from the function returned by ek.jm().mu(). It then calls c(null) on the object looked up
 * under "device_info_new".
 */
package ads.webpage.listener;

import android.util.SparseArray;

import com.lorradex.bbz.ek;
import com.lorradex.da.u;
import com.lorradex.ps.f;
import com.lorradex.ps.zq;
import com.lorradex.smf.zg;
import com.lorradex.yb.v;
import com.lorradex.zr.lf;

import java.util.function.Function;

public final class DeviceInfoTask extends zg {

    public DeviceInfoTask(String str) {
        super(str);
    }

    @Override
    public final void run() {
        f f = zq.f();
        // When zq.f() returns null nothing runs, so the device_info_new call only happens together
        // with it.
        if (f != null) {
            Function<SparseArray<Object>, Object> function = ek.jm().mu();
            // A null function skips only the boolean step; the device_info_new call below still
            // runs.
            if (function != null) {
                f.v(v.tc(function).booleanValue(1));
            }
            ((u) lf.v("device_info_new")).c(null);
        }
    }
}
