// Stand-in for the ad SDK's toast-style notice (com.lorradex.id.jm): its result callback.
package com.lorradex.id;

public class jm {
    public interface v {
        void v(String id);

        void tc(String id);
    }
}
