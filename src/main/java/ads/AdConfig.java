/*
 * Holds one set of ad settings and behaves as a value: two configs are equal only when every field
 * matches, and then they hash and print alike. Most fields are final and fixed at their declared
 * defaults. Only the app id, the six placement ids, csjUseMediation and the four dp sizes can
 * differ between instances, and they are changed by assigning the public fields directly. equals,
 * hashCode and toString each walk the fields in declaration order.
 */
package ads;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class AdConfig {

    /**
     * Mutable, like the six placement ids below. Keep it non-null: hashCode calls hashCode on it
     * directly, while equals would accept null.
     */
    public String adAppId = "";
    public final String adAppKey = "";
    public final String channelName = "";
    public String splashId = "";
    public String interactionId = "";
    public String informationFlowId = "";
    public String bannerId = "";
    public String rewardVideoId = "";
    public String fullScreenVideoId = "";
    /**
     * Final at 180. It enters equals as an int comparison and enters the hash as its own value.
     */
    public final int intervalTime = 180;
    public final int splashTimeOut = 3500;
    public final boolean personalizedAdStatus = true;
    /**
     * The four dp sizes start at -1 and can be reassigned. Each is compared with == and added raw
     * into the hash.
     */
    public int bannerDpWidth = -1;
    public int bannerDpHeight = -1;
    public int flowAdDpWidth = -1;
    public int flowAdDpHeight = -1;
    public final String splashConfig = "";
    public boolean csjUseMediation = false;
    /**
     * These are enum constants, so equals compares the three orientations with != and needs no
     * null-safe helper.
     */
    public final Orientation splashOrientation = Orientation.VERTICAL;
    public final Orientation interactionOrientation = Orientation.VERTICAL;
    public final Orientation rewardOrientation = Orientation.VERTICAL;
    public final String wxAppId = "";

    /**
     * Returns true at once for the same reference. It rejects null and non-AdConfig objects
     * through instanceof, then returns false at the first field that differs. Strings use a
     * null-safe comparison, while primitives and enums use ==.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AdConfig)) return false;
        // adAppId
        if (!areEqual(adAppId, ((AdConfig) other).adAppId)) return false;
        // adAppKey
        if (!areEqual(adAppKey, ((AdConfig) other).adAppKey)) return false;
        // channelName
        if (!areEqual(channelName, ((AdConfig) other).channelName)) return false;
        // splashId
        if (!areEqual(splashId, ((AdConfig) other).splashId)) return false;
        // interactionId
        if (!areEqual(interactionId, ((AdConfig) other).interactionId)) return false;
        // informationFlowId
        if (!areEqual(informationFlowId, ((AdConfig) other).informationFlowId)) return false;
        // bannerId
        if (!areEqual(bannerId, ((AdConfig) other).bannerId)) return false;
        // rewardVideoId
        if (!areEqual(rewardVideoId, ((AdConfig) other).rewardVideoId)) return false;
        // fullScreenVideoId
        if (!areEqual(fullScreenVideoId, ((AdConfig) other).fullScreenVideoId)) return false;
        // intervalTime
        if (intervalTime != ((AdConfig) other).intervalTime) return false;
        // splashTimeOut
        if (splashTimeOut != ((AdConfig) other).splashTimeOut) return false;
        // personalizedAdStatus
        if (personalizedAdStatus != ((AdConfig) other).personalizedAdStatus) return false;
        // bannerDpWidth
        if (bannerDpWidth != ((AdConfig) other).bannerDpWidth) return false;
        // bannerDpHeight
        if (bannerDpHeight != ((AdConfig) other).bannerDpHeight) return false;
        // flowAdDpWidth
        if (flowAdDpWidth != ((AdConfig) other).flowAdDpWidth) return false;
        // flowAdDpHeight
        if (flowAdDpHeight != ((AdConfig) other).flowAdDpHeight) return false;
        // splashConfig
        if (!areEqual(splashConfig, ((AdConfig) other).splashConfig)) return false;
        // csjUseMediation
        if (csjUseMediation != ((AdConfig) other).csjUseMediation) return false;
        // splashOrientation
        if (splashOrientation != ((AdConfig) other).splashOrientation) return false;
        // interactionOrientation
        if (interactionOrientation != ((AdConfig) other).interactionOrientation) return false;
        // rewardOrientation
        if (rewardOrientation != ((AdConfig) other).rewardOrientation) return false;
        // csjSplashRequestInfo
        if (!areEqual((Object) null, null)) return false;
        // wXAppId
        if (!areEqual(wxAppId, ((AdConfig) other).wxAppId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier fold: each step multiplies the running value by 31 and adds the
        // next field's hash. Swapping two fields therefore changes the result, and int overflow
        // simply wraps.
        int result = adAppId.hashCode();
        result = 31 * result + adAppKey.hashCode();
        result = 31 * result + channelName.hashCode();
        result = 31 * result + splashId.hashCode();
        result = 31 * result + interactionId.hashCode();
        result = 31 * result + informationFlowId.hashCode();
        result = 31 * result + bannerId.hashCode();
        result = 31 * result + rewardVideoId.hashCode();
        result = 31 * result + fullScreenVideoId.hashCode();
        result = 31 * result + intervalTime;
        result = 31 * result + splashTimeOut;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the default
        // personalizedAdStatus of true adds 1231 here.
        result = 31 * result + Boolean.hashCode(personalizedAdStatus);
        result = 31 * result + bannerDpWidth;
        result = 31 * result + bannerDpHeight;
        result = 31 * result + flowAdDpWidth;
        result = 31 * result + flowAdDpHeight;
        result = 31 * result + splashConfig.hashCode();
        result = 31 * result + Boolean.hashCode(csjUseMediation);
        // Enum hashCode is identity-based, so this part, and with it the whole hash, can differ
        // from one process run to the next. Do not persist it.
        result = 31 * result + splashOrientation.hashCode();
        result = 31 * result + interactionOrientation.hashCode();
        result = 31 * result + rewardOrientation.hashCode();
        result = 31 * result + 0;
        result = 31 * result + wxAppId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds AdConfig(name=value, ...) text with strings unquoted. The wxAppId value is
        // labelled wXAppId, so search logs for that spelling.
        return "AdConfig(adAppId=" +
                adAppId + ", adAppKey=" +
                adAppKey + ", channelName=" +
                channelName + ", splashId=" +
                splashId + ", interactionId=" +
                interactionId + ", informationFlowId=" +
                informationFlowId + ", bannerId=" +
                bannerId + ", rewardVideoId=" +
                rewardVideoId + ", fullScreenVideoId=" +
                fullScreenVideoId + ", intervalTime=" +
                intervalTime + ", splashTimeOut=" +
                splashTimeOut + ", personalizedAdStatus=" +
                personalizedAdStatus + ", bannerDpWidth=" +
                bannerDpWidth + ", bannerDpHeight=" +
                bannerDpHeight + ", flowAdDpWidth=" +
                flowAdDpWidth + ", flowAdDpHeight=" +
                flowAdDpHeight + ", splashConfig=" +
                splashConfig + ", csjUseMediation=" +
                csjUseMediation + ", splashOrientation=" +
                splashOrientation + ", interactionOrientation=" +
                interactionOrientation + ", rewardOrientation=" +
                rewardOrientation + ", csjSplashRequestInfo=" +
                null + ", wXAppId=" +
                wxAppId + ")";
    }
    
}
