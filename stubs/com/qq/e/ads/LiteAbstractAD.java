// Stand-in for the GDT ad SDK (not served by any registry): base of the full-screen ads; always valid, no price (-1).
package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements LADI, IBidding {
    public boolean isValid() {
        return true;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }
}
