/*
 * Immutable value with five identifying strings and an ecpm float. It is the argument of the
 * onAdShow(config) callbacks in AdListener and AdSplashListener. equals, hashCode and toString
 * cover all six fields in declaration order.
 */
package ads;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class GravityEngineAdConfig {

    public final String adUnionType;
    public final String adPlacementId;
    public final String adSourceId;
    public final String adType;
    public final String adnType;
    public final float ecpm;

    /**
     * Stores the arguments without checks. All five strings must be non-null, because hashCode
     * calls hashCode on each one directly.
     */
    public GravityEngineAdConfig(final String adUnionType, final String adPlacementId, final String adSourceId, final String adType, final String adnType, final float ecpm) {
        this.adUnionType = adUnionType;
        this.adPlacementId = adPlacementId;
        this.adSourceId = adSourceId;
        this.adType = adType;
        this.adnType = adnType;
        this.ecpm = ecpm;
    }

    /**
     * Null and other types fail the instanceof test, and strings use a null-safe comparison. ecpm
     * uses Float.compare rather than ==, so NaN equals NaN while 0.0f and -0.0f differ. This keeps
     * equals consistent with Float.hashCode.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GravityEngineAdConfig)) return false;
        // adUnionType
        if (!areEqual(adUnionType, ((GravityEngineAdConfig) other).adUnionType)) return false;
        // adPlacementId
        if (!areEqual(adPlacementId, ((GravityEngineAdConfig) other).adPlacementId)) return false;
        // adSourceId
        if (!areEqual(adSourceId, ((GravityEngineAdConfig) other).adSourceId)) return false;
        // adType
        if (!areEqual(adType, ((GravityEngineAdConfig) other).adType)) return false;
        // adnType
        if (!areEqual(adnType, ((GravityEngineAdConfig) other).adnType)) return false;
        // ecpm
        if (Float.compare(ecpm, ((GravityEngineAdConfig) other).ecpm) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = adUnionType.hashCode();
        result = 31 * result + adPlacementId.hashCode();
        result = 31 * result + adSourceId.hashCode();
        result = 31 * result + adType.hashCode();
        result = 31 * result + adnType.hashCode();
        // Float.hashCode hashes the float's bit pattern. So 0.0f adds 0, but -0.0f adds
        // Integer.MIN_VALUE, with the sum wrapping.
        result = 31 * result + Float.hashCode(ecpm);
        return result;
    }

    @Override
    public final String toString() {
        // ecpm prints with Java's float formatting, so a value of 1.0E7 or larger appears in
        // exponent form.
        return "GravityEngineAdConfig(adUnionType=" +
                adUnionType + ", adPlacementId=" +
                adPlacementId + ", adSourceId=" +
                adSourceId + ", adType=" +
                adType + ", adnType=" +
                adnType + ", ecpm=" +
                ecpm + ")";
    }
    
}
