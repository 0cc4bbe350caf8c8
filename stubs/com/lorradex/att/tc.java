// Stand-in for the ad SDK's landing-page check (com.lorradex.att.tc): its callback interface.
package com.lorradex.att;

public class tc {
    public interface v {
        default void v() {
        }

        default void v(int code, String message, boolean retry) {
        }

        default void tc() {
        }
    }
}
