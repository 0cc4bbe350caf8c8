// Stand-in for the ad SDK's ad request slot (R8 name com.bytedance.sdk.openadsdk.OooO0O0_2 in this build): plain fields the app fills.
package com.bytedance.sdk.openadsdk;

public class OooO0O0_2 {
    /** Slot (code) id. */
    public String OooO00o;
    /** Express view size in px. */
    public int OooO0O0;
    public int OooO0OO;
    /** Express view size in dp. */
    public float OooO0Oo;
    public float OooO0o0;
    /** Ad count. */
    public int OooO0o;
    public boolean OooO0oO;
    public boolean OooO0oo;
    public boolean OooO;
    public String OooOO0;
    /** User id. */
    public String OooOO0O;
    /** Orientation. */
    public int OooOO0o;
    public int OooOOO0;
    public int OooOOO;
    public boolean OooOOOO;
    public int[] OooOOOo;
    public int OooOOo0;
    public String OooOOo;
    public String OooOOoo;
    public String OooOo00;
    public String OooOo0;
    public String OooOo0O;
    public String OooOo0o;
    /** Load type. */
    public o00Ooo_2 OooOo;
    /** Attached extra config; any object. */
    public Object OooOoO0;
    public int OooOoO;
    public String OooOoOO;
}
