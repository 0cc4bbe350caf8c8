/*
 * Runs one H5 payment. It takes the activity from the PayTask, builds a UserManager for it with
 * the stored string and the tag "payInterceptorWithUrl", then runs h5Pay with the sandbox flag. It
 * logs the result code and hands the result to the callback.
 */
package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.OooO0o_2;

import payresult.H5PayResult;

import app.intent.UserManager;

public final class H5PayRunnable implements Runnable {
    public final H5PayCallback callback;
    public final String datetime;
    public final PayTask payTask;
    public final boolean sandbox;

    public H5PayRunnable(PayTask payTask, String str, boolean z, H5PayCallback h5PayCallback) {
        this.payTask = payTask;
        this.datetime = str;
        this.sandbox = z;
        this.callback = h5PayCallback;
    }

    @Override
    public final void run() {
        Activity activity = PayTask.a(this.payTask);
        UserManager manager = new UserManager(activity, this.datetime, "payInterceptorWithUrl");

        String str = this.datetime;
        H5PayResult result = this.payTask.h5Pay(manager, str, this.sandbox);
        OooO0o_2.OooO0O0("mspl", "inc finished: " + result.resultCode);
        // The callback runs on whichever thread runs this Runnable, and only after h5Pay has
        // returned.
        this.callback.onPayResult(result);
    }
}
