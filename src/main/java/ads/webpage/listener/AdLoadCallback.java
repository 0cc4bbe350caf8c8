/*
 * Handles the two outcomes of an ad request for the host activity. On error, it first passes
 * fifteen captured values to the host's OooOOo, then passes null to the holder on OooOOOO, and
 * then sends the code and message to the static TTDelegateActivity.OooOo0o listener. On the other
 * outcome, it sends only null to that listener. All values are set once at construction, so one
 * instance reports one request.
 */
package ads.webpage.listener;

import com.lorradex.id.ek;
import com.lorradex.os.s;
import com.lorradex.rou.zg;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

import org.json.JSONArray;

/**
 * Forwards results to the activity's static listener. On error the stored
 * values are first passed to the activity and the dialog's listener is cleared.
 */
public final class AdLoadCallback implements zg {

    /**
     * Host that receives the stored values in v(int, String) and supplies the OooOOOO holder.
     */
    public final TTDelegateActivity activity;
    public final String codeId;
    public final String requestId;
    public final String adType;
    public final float rate;
    public final String sdkVersion;
    public final String extraString;
    public final JSONArray extras;
    public final String placement;
    public final String adUnitId;
    public final String bidId;
    public final String reward;
    public final String extra;
    public final String ext;
    public final String source;
    public final String channel;

    /**
     * Stores every argument as given, with no checks, so nulls reach OooOOo unchanged.
     */
    public AdLoadCallback(TTDelegateActivity activity,
                   String codeId,
                   String requestId,
                   String adType,
                   float rate,
                   String sdkVersion,
                   String extraString,
                   JSONArray extras,
                   String placement,
                   String adUnitId,
                   String bidId,
                   String reward,
                   String extra,
                   String ext,
                   String source,
                   String channel) {
        this.activity = activity;
        this.codeId = codeId;
        this.requestId = requestId;
        this.adType = adType;
        this.rate = rate;
        this.sdkVersion = sdkVersion;
        this.extraString = extraString;
        this.extras = extras;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.bidId = bidId;
        this.reward = reward;
        this.extra = extra;
        this.ext = ext;
        this.source = source;
        this.channel = channel;
    }

    @Override
    public void v(int i, String s) {
        // Runs before the listener is told, so the host already holds these values when OooOo0o
        // reacts. Argument order must match OooOOo's parameters, because many neighbouring slots
        // are Strings and a swap would still compile.
        activity.OooOOo(codeId, requestId, adType, rate, sdkVersion,
                extraString, extras, placement, adUnitId, bidId,
                reward, extra, ext, source, channel);
        ek holder = activity.OooOOOO;
        // A missing holder is skipped instead of throwing.
        if (holder != null) {
            holder.v((zg) null);
        }
        // Read from the static field at call time, not at construction, so a listener set or
        // removed later is honoured. If it is null, nobody is told.
        zg callback = TTDelegateActivity.OooOo0o;
        if (callback != null) {
            callback.v(i, s);
        }
    }

    @Override
    public void v(s t) {
        // This path makes no host call; the listener receives null, not the incoming t.
        zg callback = TTDelegateActivity.OooOo0o;
        if (callback != null) {
            callback.v((s) null);
        }
    }
}
