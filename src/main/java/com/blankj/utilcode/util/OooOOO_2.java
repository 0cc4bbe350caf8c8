package com.blankj.utilcode.util;

import java.util.concurrent.ConcurrentHashMap;

/** Messenger subscribers by key; nothing subscribes in this app. */
public final class OooOOO_2 {
    public static final ConcurrentHashMap<String, Object> OooO00o = new ConcurrentHashMap<>();

    private OooOOO_2() {
    }
}
