// Stand-in for the ad SDK's device-info service (com.lorradex.da.u): refreshes nothing in the stand-in.
package com.lorradex.da;

public class u {
    public void c(Object callback) {
    }
}
