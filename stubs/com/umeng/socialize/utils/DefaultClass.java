// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
package com.umeng.socialize.utils;

public class DefaultClass {
    public static byte[] getBytes() {
        return null;
    }
}
