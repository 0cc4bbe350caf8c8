// Stand-in for the GDT ad SDK (not served by any registry): bidding notices (ignored: nothing is sent anywhere).
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);
}
