// Stand-in for the ad SDK's pull-up landing-page activity
// (com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity): the panel state its gesture,
// touch and animation listeners read and write. The panel itself is not built in the stand-in.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.View;

import com.lorradex.dp.BottomGradientHintView;

public class TTSevenScreenWebPageActivity extends Activity {
    public static int Oooo0o;

    public Context c_3 = this;
    /** The panel's header views whose touches are never taken. */
    public View u_2;
    public View ck_2;
    public View j_3;
    public final Rect OooOoo0 = new Rect();
    public final Rect OooOoo = new Rect();
    public final Rect OooOooO = new Rect();
    /** Whether the current gesture started in one of those views. */
    public boolean Oooo0O0;
    public boolean Oooo0OO;
    public boolean Oooo0o0;
    /** The dimmed background and the hint. */
    public View OooOo0;
    public BottomGradientHintView Oooo000;
    public GestureDetector OooOoO0;
    public GestureDetector OooOoO;
    /** Panel state: open, fully expanded, animating; the page scrolled to its top. */
    public boolean OooOOOO;
    public boolean OooOOOo;
    public boolean OooOOo0;
    public boolean OooOooo;
    /** Offsets: collapsed, maximum, settle threshold, at the gesture's start. */
    public int OooOOo;
    public int OooOOoo;
    public int OooOo00;
    public float OooOo;
    /** The gesture's start: time, x, y, and the last down y. */
    public long Oooo00O;
    public float Oooo00o;
    public float Oooo0;
    public float OooOo0o;

    private int offset;

    /** The panel's current offset. */
    public int OooO0oo() {
        return offset;
    }

    /** Moves the panel to the offset. */
    public void OooOO0(int offset) {
        this.offset = offset;
    }

    /** Fades the background to the alpha. */
    public void OooOO0O(float alpha) {
        if (OooOo0 != null) {
            OooOo0.setAlpha(alpha);
        }
    }

    /** Closes the panel and the page (a drag down past the threshold, or a tap outside). */
    public void OooO() {
        OooOOOO = false;
        OooOOOo = false;
        finish();
    }

    /** Expands the panel to the top. */
    public void OooO0oO() {
        OooOO0(0);
        OooOOOo = true;
        OooOo = 0f;
    }

    /** Settles the panel at its collapsed offset. */
    public void OooO0o() {
        OooOO0(OooOOo);
        OooOOOo = false;
        OooOo = OooOOo;
    }
}
