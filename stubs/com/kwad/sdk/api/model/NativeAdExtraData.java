// Stand-in for the Kuaishou ad SDK (not served by any registry): extra native request data.
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    public NativeAdExtraData setEnableRotate(boolean enable) {
        return this;
    }
}
