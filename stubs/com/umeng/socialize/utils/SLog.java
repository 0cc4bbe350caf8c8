// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    public static void error(String msg, Throwable t) {
        Log.e("umengsocial", msg, t);
    }
}
