// Stand-in for the ad SDK's tracker callback (com.lorradex.gd.Tracker).
package com.lorradex.gd;

public interface Tracker {
    default void dispatch() {
    }

    default void dispatchWithTag(String tag) {
    }
}
