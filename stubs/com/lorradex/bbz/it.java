// Stand-in for the ad SDK's reward server-check type (com.lorradex.bbz.it): its callback interface.
package com.lorradex.bbz;

public class it {
    public interface c {
        default void v(int code, String message) {
        }

        default void v(tj.f result) {
        }
    }
}
