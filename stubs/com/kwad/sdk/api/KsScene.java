// Stand-in for the Kuaishou ad SDK (not served by any registry): ad request.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {
    int adNum = 1;

    public void setWidth(int width) {
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        /**
         * posId is dropped in this stub, while the real request uses it to choose the ad slot.
         */
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData data) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
