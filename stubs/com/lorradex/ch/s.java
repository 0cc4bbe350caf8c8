// Stand-in for the ad SDK's dialog-replacement callback (com.lorradex.ch.s).
package com.lorradex.ch;

public interface s {
    default void v(boolean shown) {
    }

    default void v(String value, boolean shown) {
    }
}
