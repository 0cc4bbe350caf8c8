/*
 * Abstract Dialog base with a protected no-argument constructor for subclasses.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;

public abstract class o0000O00 extends Dialog {
    protected o0000O00() {
        super(null);
    }
}
