/*
 * Relays an ad result to the static TTDelegateActivity.OooOo0o listener. Before relaying, the
 * error path replays the captured values into the host's OooOOo and passes null to the holder on
 * OooOOOO. The error-path call order is: host first, then holder, then listener.
 */
package ads.webpage.listener;

import com.lorradex.id.ek;
import com.lorradex.os.s;
import com.lorradex.rou.zg;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

import org.json.JSONArray;

/**
 * Fourteen values plus the host are kept in final fields.
 */
public final class AdShowCallback implements zg {
    public final TTDelegateActivity activity;
    public final String codeId;
    public final String requestId;
    public final String adType;
    public final float rate;
    public final String sdkVersion;
    public final JSONArray extras;
    public final String placement;
    public final String tag;
    public final String adUnitId;
    public final String bidId;
    public final String reward;
    public final String extra;
    public final String ext;
    public final String source;

    /**
     * Fields are fixed here, so each instance serves one request's report.
     */
    public AdShowCallback(TTDelegateActivity activity,
                          String codeId,
                          String requestId,
                          String adType,
                          float rate,
                          String sdkVersion,
                          JSONArray extras,
                          String placement,
                          String tag,
                          String adUnitId,
                          String bidId,
                          String reward,
                          String extra,
                          String ext,
                          String source) {
        this.activity = activity;
        this.codeId = codeId;
        this.requestId = requestId;
        this.adType = adType;
        this.rate = rate;
        this.sdkVersion = sdkVersion;
        this.extras = extras;
        this.placement = placement;
        this.tag = tag;
        this.adUnitId = adUnitId;
        this.bidId = bidId;
        this.reward = reward;
        this.extra = extra;
        this.ext = ext;
        this.source = source;
    }

    @Override
    public void v(int code, String message) {
        TTDelegateActivity host = activity;
        // The fifteen arguments must follow OooOOo's parameter order. The literal "" sits right
        // after sdkVersion, and tag follows placement.
        host.OooOOo(codeId, requestId, adType, rate, sdkVersion, "", extras,
                placement, tag, adUnitId, bidId, reward, extra, ext, source);
        ek holder = host.OooOOOO;
        // Skipped when the host has no OooOOOO.
        if (holder != null) {
            holder.v((zg) null);
        }
        // Static read at call time; when it is null, the code and message go nowhere.
        zg listener = TTDelegateActivity.OooOo0o;
        if (listener != null) {
            listener.v(code, message);
        }
    }

    @Override
    public void v(s t) {
        // No host call here; the listener receives null rather than t.
        zg listener = TTDelegateActivity.OooOo0o;
        if (listener != null) {
            listener.v(null);
        }
    }
}
