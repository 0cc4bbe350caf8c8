// Stand-in for the Baidu mobads SDK (not served by any registry): bidding result callback (bidding notices are answered by nobody).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    default void onBiddingResult(boolean success, String msg, HashMap<String, Object> remoteParams) {
    }
}
