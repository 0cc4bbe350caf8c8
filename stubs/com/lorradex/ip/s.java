// Stand-in for the ad SDK's network-change listener (com.lorradex.ip.s): the landing page's
// receiver is told of connectivity broadcasts with the new network type.
package com.lorradex.ip;

import android.content.Context;
import android.content.Intent;

public interface s {
    void v(Context context, Intent intent, boolean initial, int networkType);
}
