// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
package com.umeng.socialize.utils;

public class UmengText {
    public static class IMAGE {
        public static final String READ_IMAGE_ERROR = "read image error";
        public static final String CLOSE = "close stream error";
    }
}
