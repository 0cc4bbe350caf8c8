// Stand-in for the ad SDK's entry point (R8 name com.bytedance.sdk.openadsdk.o000000O_2 in this build).
package com.bytedance.sdk.openadsdk;

public class o000000O_2 {
    public static final class OooO00o {
        private static final oo000o MANAGER = new oo000o();

        private OooO00o() {
        }

        /** The ad manager (always present: the stand-in counts as initialised). */
        public static oo000o s() {
            return MANAGER;
        }
    }
}
