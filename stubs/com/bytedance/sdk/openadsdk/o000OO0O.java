// Stand-in for an ad SDK config type (R8 name com.bytedance.sdk.openadsdk.o000OO0O in this build); the app only holds it.
package com.bytedance.sdk.openadsdk;

public interface o000OO0O {
}
