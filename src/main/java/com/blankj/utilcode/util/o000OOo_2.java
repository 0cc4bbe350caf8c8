/*
 * Shows toasts through ToastUtils, and shows a long toast only when the duration is 1.
 */
package com.blankj.utilcode.util;

/** Toasts: duration 0 short, 1 long. */
public final class o000OOo_2 {
    public static final o000OOo_2 OooO0oO = new o000OOo_2();

    private o000OOo_2() {
    }

    /**
     * Any duration other than 1 falls through to a short toast, so 0 and, for example, 2 both show
     * short.
     */
    public static void OooO00o(CharSequence text, int duration) {
        if (duration == 1) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    public static void OooO0O0(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void OooO0OO(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
