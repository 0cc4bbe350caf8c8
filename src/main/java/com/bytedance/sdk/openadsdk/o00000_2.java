/*
 * Holds one shared volatile reference of type OooO0OO_2, visible across threads.
 */
package com.bytedance.sdk.openadsdk;

public abstract class o00000_2 {
    public static volatile OooO0OO_2 OooO00o;
}
