package app.http.headers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.NetworkInfo;

import imagecache.CacheStore;
import imagecache.CachedValue;

import ads.gdt.DispatchRunnable;

import app.contract.Tag;
import app.model.ReportResponse;
import app.model.ResponseData;
import app.report.AlipayReporter;
import app.util.BaseEncoder;

import coil.memory.MemoryCache$Key;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.bumptech.glide.OooO0o_2;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocket;

import lifecycle.ServiceLifecycle;

import adsupport.AdLogger;
import adsupport.NetworkType;

import connection.ConnectionListener;

import platform.LogPrinter;
import platform.SslSupport;

import hook.Hook;

import org.conscrypt.Conscrypt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many unrelated interfaces; most callbacks are empty, and the working parts share the
 * static reportClient.
 */
public final class RiskReportClient implements
        NetworkStatusSource, CacheStore, Tag,
        INativeVideoListener, BiddingListener, ServiceLifecycle, settings.Content,
        ConnectionListener, tls.SslProvider, Hook {

    public static AlipayReporter reportClient;
    public static RiskReportClient defaultInstance;
    public static RiskReportClient fallbackInstance;

    public static NetworkType getNetworkType(Context context) {
        try {
            NetworkInfo info = BaseEncoder.getNetworkInfo(context);
            // Type 0 is ConnectivityManager.TYPE_MOBILE and maps by subtype; type 1 is TYPE_WIFI.
            // A null info, any other type, or any exception gives NONE.
            return (info == null || info.getType() != 0) ? (info == null || info.getType() != 1) ? NetworkType.NONE : NetworkType.WIFI : NetworkType.fromSubtype(info.getSubtype());
        } catch (Exception unused) {
            return NetworkType.NONE;
        }
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public CachedValue getCachedValue(MemoryCache$Key memoryCache$Key) {
        return null;
    }

    @Override
    public boolean supportsConscrypt(SSLSocket sSLSocket) {
        // The SslSupport check runs first and short-circuits, so Conscrypt.isConscrypt is only
        // called when that check passes.
        return SslSupport.INSTANCE.isSupported() && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public boolean hasNetwork() {
        // Always reports a network, whatever the real state.
        return true;
    }

    @Override
    public void putCached(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map, int i) {
    }

    @Override
    public tls.SslHandler createSslHandler(SSLSocket sSLSocket) {
        return new tls.DefaultSslHandler();
    }

    /**
     * Returns null when deviceInfo is null or no result arrives. Otherwise success starts false
     * and the codes start as "" until the result overwrites them. Blocks the caller while it
     * waits.
     */
    public ReportResponse reportDevice(ResponseData deviceInfo) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        ReportResponse reportResponse = null;
        if (deviceInfo == null) {
            dataReportRequest = null;
        } else {
            dataReportRequest.os = deviceInfo.name;
            dataReportRequest.rpcVersion = deviceInfo.sign;
            dataReportRequest.bizType = "1";
            dataReportRequest.bizData = new HashMap();
            dataReportRequest.bizData.put("weldedex", deviceInfo.code);
            dataReportRequest.bizData.put("weldedexToken", deviceInfo.message);
            dataReportRequest.bizData.put("umidToken", deviceInfo.url);
            dataReportRequest.bizData.put("dynamicKey", deviceInfo.token);
            dataReportRequest.deviceData = deviceInfo.extras;
        }

        AlipayReporter reporter = reportClient;
        DataReportResult dataReportResult;
        if (dataReportRequest == null) {
            dataReportResult = null;
        } else {
            if (reporter.dataReportService != null) {
                // lastResult is a static shared across calls. It is cleared before the thread
                // starts so the loop waits for this request and not an earlier one.
                AlipayReporter.lastResult = null;
                new Thread(new DispatchRunnable(reporter, dataReportRequest, 10)).start();
                // Polls every 50 ms while i counts down from 300000 to 0, which is 6001 checks or
                // about 300 s. Interruption propagates as InterruptedException.
                int i = 300000;
                while (AlipayReporter.lastResult == null && i >= 0) {
                    Thread.sleep(50L);
                    i -= 50;
                }
            }
            dataReportResult = AlipayReporter.lastResult;
        }

        ReportResponse response = new ReportResponse();
        response.success = false;
        response.resultCode = "";
        response.apseDegrade = "";
        if (dataReportResult != null) {
            response.success = dataReportResult.success;
            response.resultCode = dataReportResult.resultCode;
            Map<String, String> resultData = dataReportResult.resultData;
            if (resultData != null) {
                response.weldedex = resultData.get("weldedex");
                response.weldedexToken = resultData.get("weldedexToken");
                response.dynamicKey = resultData.get("dynamicKey");
                response.timeInterval = resultData.get("timeInterval");
                response.webrtcUrl = resultData.get("webrtcUrl");
                response.extraInfo = "";
                String queryParamString = resultData.get("drmSwitch");
                // The length checks keep charAt in range. For example "1,0" gives drmSwitchFirst
                // "1" and drmSwitchThird "0", while "1" sets only the first.
                if (OooO0o_2.OooO0oo(queryParamString)) {
                    if (queryParamString.length() >= 1) {
                        response.drmSwitchFirst = "" + queryParamString.charAt(0);
                    }
                    if (queryParamString.length() >= 3) {
                        response.drmSwitchThird = "" + queryParamString.charAt(2);
                    }
                }
                // Without the key, apseDegrade keeps the "" set above.
                if (resultData.containsKey("apse_degrade")) {
                    response.apseDegrade = resultData.get("apse_degrade");
                }
            }
            reportResponse = response;
        }
        return reportResponse;
    }

    /**
     * Returns false when OooO0Oo holds for the input or for the reply, when bugTrackService is
     * null, or when logCollect throws. A reply that is not JSON, or has no "success", throws
     * JSONException. A non-boolean "success" throws ClassCastException.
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
            str2 = service.logCollect(OooO0o_2.OooOoo(contentJson));
        } catch (Throwable th) {
        }
        if (OooO0o_2.OooO0Oo(str2)) return false;
        return (Boolean) new JSONObject(str2).get("success");
    }

    @Override
    public void log(String str) {
        LogPrinter logPrinter = LogPrinter.INSTANCE;
        LogPrinter.print(logPrinter, str, 0, 6);
    }

    @Override
    public void onBiddingResult(boolean z, String str, HashMap hashMap) {
        AdLogger.info("baidu-onBiddingResult-loss: " + z + "msg: " + str);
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
