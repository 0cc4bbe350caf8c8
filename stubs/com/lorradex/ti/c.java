// Stand-in for the ad SDK's permission-result callback base (com.lorradex.ti.c).
package com.lorradex.ti;

public abstract class c {
    public void v() {
    }

    public void v(String detail) {
    }
}
