// Stand-in for the ad SDK's init configuration (R8 name com.bytedance.sdk.openadsdk.OooO0OO_2 in this build): plain fields.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public class OooO0OO_2 implements OooO00o_2 {
    public Object OooO00o;
    public Object OooO0O0;
    public Object OooO0OO;
    public Object OooO0Oo;
    public Object OooO0o0;
    public Object OooO0o;
    public Object OooO0oO;
    public Object OooO0oo;
    public Object OooO;
    public Object OooOO0;
    public Map<String, Object> OooOO0O;
    /** Privacy controller. */
    public o0000_2 OooOO0o;
    public int OooOOO0;
    public int OooOOO;
    public int OooOOOO;
    public Object OooOOOo;
    public settings.ConfigItem OooOOo0;
}
