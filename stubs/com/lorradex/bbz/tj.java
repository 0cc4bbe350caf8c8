// Stand-in for the ad SDK's reward server-check result (com.lorradex.bbz.tj).
package com.lorradex.bbz;

public class tj {
    public static class f {
        /** Server refused or failed. */
        public boolean tc;
        /** The reward. */
        public Reward s = new Reward();
    }

    public static class Reward {
        public int amount;
        public String name;

        public int v() {
            return amount;
        }

        public String tc() {
            return name;
        }
    }
}
