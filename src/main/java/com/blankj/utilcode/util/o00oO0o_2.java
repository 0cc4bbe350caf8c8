package com.blankj.utilcode.util;

/** Runnable that cancels the shown toast (case 0, the only one used). */
public final class o00oO0o_2 implements Runnable {
    public final int OooO00o;

    public o00oO0o_2(int which) {
        this.OooO00o = which;
    }

    @Override
    public void run() {
        ToastUtils.cancel();
    }
}
