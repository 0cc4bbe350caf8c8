// Stand-in for the ad SDK's named background task (com.lorradex.smf.zg).
package com.lorradex.smf;

public abstract class zg implements Runnable {
    public final String name;

    public zg(String name) {
        this.name = name;
    }
}
