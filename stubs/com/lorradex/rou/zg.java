// Stand-in for the ad SDK's download-flow callback (com.lorradex.rou.zg).
package com.lorradex.rou;

import com.lorradex.os.s;

public interface zg {
    void v(int code, String message);

    void v(s result);
}
