// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
