/*
 * Reports the outcome of one named request to a suspended caller. onSuccess and onFailed each pass
 * the name and the milliseconds since startTime to OooOOO0_2, then resume the ResumeHandle with
 * true or false and clear its handler.
 */
package app.datasync;

import androidx.fragment.app.OooO_2;

import app.continuation.ResumeHandle;

import app.continuation.ResumeHandleImpl;

import callback.ResultCallback;

import com.blankj.utilcode.util.OooOOO0_2;

public final class SwitchCallback implements ResultCallback {
    public final String name;
    public final long startTime;
    public final ResumeHandle callback;

    public SwitchCallback(String name, long startTime, ResumeHandle callback) {
        this.name = name;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onFailed(String str) {
        Object[] args = new Object[1];
        // The elapsed time counts from startTime as given by the creator; e.g. a request started
        // at 1000 that fails at 1350 reports 350.
        long elapsed = System.currentTimeMillis() - this.startTime;
        StringBuilder builder = new StringBuilder();
        OooO_2.OooOoO0(builder, this.name, " 失败: ", str, "，耗时：");
        args[0] = builder.append(elapsed).toString();
        OooOOO0_2.OooO0OO(args);
        Boolean failed = Boolean.FALSE;
        // The cast requires callback to be a ResumeHandleImpl; any other ResumeHandle throws
        // ClassCastException here.
        ResumeHandleImpl handle = (ResumeHandleImpl) this.callback;
        handle.resume(failed);
        handle.setHandler(null);
    }

    @Override
    public final void onHandlerStart() {
    }

    @Override
    public final void onSuccess(Object v) {
        Object[] args = new Object[1];
        long elapsed = System.currentTimeMillis() - this.startTime;
        args[0] = this.name + " 成功，耗时：" + elapsed;
        OooOOO0_2.OooO00o(args);
        // The value passed to onSuccess is not read; only the outcome true is passed on.
        Boolean succeeded = Boolean.TRUE;
        ResumeHandleImpl handle = (ResumeHandleImpl) this.callback;
        handle.resume(succeeded);
        handle.setHandler(null);
    }
}
