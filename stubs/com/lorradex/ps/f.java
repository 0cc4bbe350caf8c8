// Stand-in for the ad SDK's device-info settings (com.lorradex.ps.f).
package com.lorradex.ps;

public class f {
    public boolean deviceInfoEnabled;

    public void v(boolean enabled) {
        deviceInfoEnabled = enabled;
    }
}
