// Stand-in for the GDT ad SDK (not served by any registry): self-rendered ad load callbacks.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> list) {
    }

    default void onNoAD(AdError error) {
    }
}
