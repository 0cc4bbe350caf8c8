// Stand-in for the GDT ad SDK (not served by any registry): self-rendered ad event callbacks.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADExposed() {
    }

    default void onADClicked() {
    }

    default void onADError(AdError error) {
    }

    default void onADStatusChanged() {
    }
}
