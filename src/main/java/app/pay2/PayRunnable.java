/*
 * Runs one payment through PayTask.payV2 and posts the returned result map to a PayHandler as
 * message code 1, where it becomes a PayResult.
 */
package app.pay2;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class PayRunnable implements Runnable {

    public final Activity activity;
    public final String orderInfo;
    public final boolean showLoading;
    public final Handler handler;

    public PayRunnable(Activity activity, String orderInfo, PayHandler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        // The loading flag is always true; the constructor offers no way to change it.
        showLoading = true;
        this.handler = handler;
    }

    @Override
    public void run() {
        PayTask task = new PayTask(activity);
        final Map<String, String> result = task.payV2(orderInfo, showLoading);

        // run only posts after payV2 has returned its map.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }
}
