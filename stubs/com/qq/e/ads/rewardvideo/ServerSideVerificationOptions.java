// Stand-in for the GDT ad SDK (not served by any registry): server-side reward verification options (nothing is verified).
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static final class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
