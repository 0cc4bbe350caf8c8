/*
 * Abstract FileProvider base exposing one static int constant, set to zero.
 */
package com.bytedance.sdk.openadsdk;

import androidx.core.content.FileProvider;

public abstract class o0000OO0_2 extends FileProvider {
    public static final int OooO;

    static {
        OooO = 0;
    }
}
