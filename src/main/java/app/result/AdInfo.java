package app.result;

import android.util.SparseArray;

import java.util.Map;

/**
 * One ad request as the mediation SDK hands it to an adapter (message 8241, key 8424): the SDK's
 * int-keyed parameter array and the kind of adapter that built it (0, 1, 2). The getters are the
 * slot values the adapters read. No code in this tree builds that array, so the key each getter
 * reads is not known here: until it is, a getter answers the type's empty value.
 */
public final class AdInfo {
    public final SparseArray params;
    public final int kind;

    public AdInfo(SparseArray params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public String getId() { return null; }
    public String getName() { return null; }
    public String getPosId() { return null; }
    public String getAppId() { return null; }
    public String getAppSid() { return null; }
    public Object getCallback() { return null; }
    public Map getExtraInfo() { return null; }
    public Map getExtraMap() { return null; }
    public Map<String, Object> getExtras() { return null; }
    public Map<String, Object> getExtra() { return null; }
    public Map<String, Object> getCustomData() { return null; }
    public Object getVideoOption() { return null; }
    public int getOriginType() { return 0; }
    public int getAdType() { return 0; }
    public int getRenderType() { return 0; }
    public int getFeedType() { return 0; }
    public int getOrientation() { return 0; }
    public int getAdCount() { return 0; }
    public int getTimeout() { return 0; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public float getExpressWidth() { return 0f; }
    public float getWidthDp() { return 0f; }
    public int getMinVideoDuration() { return 0; }
    public int getMaxVideoDuration() { return 0; }
    public boolean isMuted() { return false; }
    public boolean isExpress() { return false; }
    public boolean isShowDirect() { return false; }
    public boolean isCacheVideoOnlyWifi() { return false; }
    public boolean getExtraFlag() { return false; }
    public int getAdNum() { return 0; }
    public int getWidthPx() { return 0; }
    public boolean isFeedMode() { return false; }
    public Object getLayoutParams() { return null; }
    public String getUserId() { return null; }
    public Object getRequestParams() { return null; }
    public int getCount() { return 0; }
    public Object getAdOption() { return null; }
    public int getAdMode() { return 0; }
    public boolean getCacheFlag() { return false; }
    public Object getExtraRequestParams() { return null; }
    public boolean isVideoMuted() { return false; }
    /** 0 no bidding, 1 client bidding (the ad gives its price), 2 server bidding (a bid token). */
    public int getBiddingType() { return 0; }
    /** The SDK notes the start of the request; nothing is kept here. */
    public void onLoadStart() { }
}
