// Stand-in for the ad SDK's permission-request callback (com.lorradex.fd.lf): granted, or denied with the permission.
package com.lorradex.fd;

public abstract class lf {
    public abstract void v();

    public abstract void v(String deniedPermission);
}
