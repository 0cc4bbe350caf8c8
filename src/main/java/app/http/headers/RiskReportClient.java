/*
 * Gathers several callback and adapter roles in one class. These are a network source that always
 * reports a network and does nothing on shutdown, a Conscrypt socket adapter factory, an OkHttp
 * logging sink, and ad listeners. It also sends JSON logs through the reporter held in a static
 * field. Most listener and cache-key methods have empty bodies, so those events are ignored.
 */
package app.http.headers;

import app.contract.Tag;
import app.report.AlipayReporter;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.bumptech.glide.OooO0o_2;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;
import java.util.HashMap;

import javax.net.ssl.SSLSocket;

import logging.AdLogger;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.logging.HttpLoggingInterceptor;

import org.conscrypt.Conscrypt;
import org.json.JSONException;
import org.json.JSONObject;

public final class RiskReportClient implements
        NetworkStatusSource, Tag,
        INativeVideoListener, BiddingListener, Option.CacheKeyUpdater<Object>,
        DeferredSocketAdapter.Factory, HttpLoggingInterceptor.Logger {

    /**
     * Must be set before sendLog is called, because sendLog reads bugTrackService from it.
     */
    public static AlipayReporter reportClient;
    public static RiskReportClient defaultInstance;
    public static RiskReportClient fallbackInstance;

    public void onTrimMemory(int i) {
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        // The ConscryptPlatform check runs first and short-circuits, so Conscrypt.isConscrypt is only
        // called when that check passes.
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public boolean hasNetwork() {
        // Always true, so callers of this source never see a missing network.
        return true;
    }

    @Override
    public SocketAdapter create(SSLSocket sSLSocket) {
        // The socket argument is not used; deciding which sockets this adapter applies to is left
        // to matchesSocket.
        return new ConscryptSocketAdapter();
    }

    /**
     * Returns false when OooO0o_2.OooO0Oo accepts the input, when the reporter has no
     * bugTrackService, or when the response passes that same check; otherwise it returns the
     * response's success field.
     */
    public boolean sendLog(String contentJson) throws JSONException {
        AlipayReporter reporter = reportClient;
        if (OooO0o_2.OooO0Oo(contentJson)) return false;
        BugTrackMessageService service = reporter.bugTrackService;
        if (service == null) {
            return false;
        }

        String str2 = null;
        try {
            // Any throwable from logCollect is swallowed, leaving str2 null, so the check below
            // returns false.
            str2 = service.logCollect(OooO0o_2.OooOoo(contentJson));
        } catch (Throwable th) {
        }
        if (OooO0o_2.OooO0Oo(str2)) return false;
        // Throws JSONException when the response is not a JSON object or lacks success, and the
        // cast throws when success is not a boolean.
        return (Boolean) new JSONObject(str2).get("success");
    }

    @Override
    public void log(String str) {
        // Forwards each OkHttp logging line to the platform logger at INFO level, with no
        // throwable.
        Platform.get().log(str, Platform.INFO, null);
    }

    @Override
    public void onBiddingResult(boolean z, String str, HashMap hashMap) {
        // The HashMap is not used; only the flag and message are passed on.
        AdLogger.log("baidu-onBiddingResult-loss: " + z + "msg: " + str);
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRenderingStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void shutdown() {
    }
}
