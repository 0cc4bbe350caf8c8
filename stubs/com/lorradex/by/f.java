// Stand-in for the ad SDK's native video controller (com.lorradex.by.f): plays nothing in the stand-in.
package com.lorradex.by;

import android.content.Context;

import com.lorradex.q.s;

public class f implements s {
    public boolean pausedByUser;

    @Override
    public boolean e() {
        return pausedByUser;
    }

    @Override
    public void lf() {
    }

    /** Pauses, remembering whether the user asked for it. */
    public void lf(boolean byUser) {
        pausedByUser = byUser;
    }

    @Override
    public void ek() {
    }

    @Override
    public void zg() {
    }

    @Override
    public Player j() {
        return null;
    }

    /** Network type changed. */
    public void v(Context context, int networkType) {
    }
}
