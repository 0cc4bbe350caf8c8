// Stand-in for the ad SDK's video progress listener (com.lorradex.vjk.v).
package com.lorradex.vjk;

public abstract class v {
    public abstract void v(long position, long duration);
}
