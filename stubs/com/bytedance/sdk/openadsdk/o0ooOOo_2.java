// Stand-in for an ad SDK listener type (R8 name com.bytedance.sdk.openadsdk.o0ooOOo_2 in this build); the app only holds it.
package com.bytedance.sdk.openadsdk;

public interface o0ooOOo_2 {
}
