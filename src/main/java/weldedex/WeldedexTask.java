/*
 * Callable that asks the security SDK for a token for a tid and utdid. It waits up to three
 * seconds for the WeldedexInitListener callback. The holder starts as an empty string, so a
 * timeout or a failure leaves it empty. Exceptions and empty results are reported through
 * PlatformUtils.recordBizValue under "third".
 */
package weldedex;

import app.intent.BannerState;
import app.util.PlatformUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;
import com.bumptech.glide.OooO0o_2;

import android.content.Context;
import android.os.ConditionVariable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class WeldedexTask implements Callable {

    public final String tid;
    public final String utdid;
    public final Context context;
    public final BannerState reporter;

    public WeldedexTask(Context context, BannerState reporter, String tid, String utdid) {
        this.tid = tid;
        this.utdid = utdid;
        this.context = context;
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        BannerState state = this.reporter;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tid", this.tid);
        params.put("utdid", this.utdid);
        // Filled in by the listener once the SDK reports its token
        String[] tokenHolder = {""};
        try {
            APSecuritySdk sdk = APSecuritySdk.getInstance(this.context);
            ConditionVariable lock = new ConditionVariable();
            APSecuritySdk.InitResultListener listener = new WeldedexInitListener(tokenHolder, lock);
            sdk.initToken(0, params, listener);
            // block returns after 3000 ms even if the listener never fires, so the call cannot
            // hang on the SDK.
            lock.block(3000L);
        } catch (Throwable e) {
            OooO0o_2.OooO0OO(e);
            PlatformUtils.recordBizValue(state, "third", "GetWeldedexEx", e.getClass().getName());
        }
        // This is also true after an exception, so that path records both the exception event and
        // the null event.
        if (TextUtils.isEmpty(tokenHolder[0])) {
            PlatformUtils.recordBizValue(state, "third", "GetWeldedexNull", "missing token");
        }
        return tokenHolder[0];
    }
}
