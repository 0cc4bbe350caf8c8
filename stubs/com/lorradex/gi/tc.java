// Stand-in for the ad SDK's preload manager (com.lorradex.gi.tc): preloading is a no-op in the stand-in.
package com.lorradex.gi;

import android.app.Activity;

import java.util.List;

public class tc {
    private Object manager;

    public tc(Object manager) {
        this.manager = manager;
    }

    public void v(Object manager) {
        this.manager = manager;
    }

    public void preload(Activity activity, List requests, int parallelNum, int requestIntervalS) {
    }
}
