package ad.params;

import android.util.SparseArray;

import app.result.ValuePoint;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The init config an ad network adapter keeps after its 8240 init call (GDT, Kuaishou, Baidu):
 * the init params (key 8424), the mediation params (key 8457 of them) and the extra params
 * (key 8475 of them), which hold the privacy settings. Keys as logged by SdkApiBridge.
 */
public final class DeviceInfoSource {
    public SparseArray initParams;
    public SparseArray mediationParams;
    public SparseArray extraParams;
    // The privacy settings in force; set from extraParams by applyExtraParams.
    public SparseArray privacySettings;

    public boolean hasInitParams() {
        return initParams != null;
    }

    public String getAppId() {
        if (!hasInitParams()) {
            return null;
        }
        Object value = initParams.get(3);
        return value instanceof String ? (String) value : null;
    }

    public Function getInitCallback() {
        if (!hasInitParams()) {
            return null;
        }
        Object value = initParams.get(8300);
        return value instanceof Function ? (Function) value : null;
    }

    /**
     * Takes the extra params as the privacy settings; rerun whenever extraParams change.
     */
    public void applyExtraParams() {
        privacySettings = extraParams;
    }

    // The value under key 8311 or 8312 is a supplier of a further array.
    private SparseArray suppliedArray(int key) {
        if (privacySettings == null) {
            return null;
        }
        Object supplier = privacySettings.get(key);
        Object value = supplier instanceof Supplier ? ((Supplier) supplier).get() : null;
        return value instanceof SparseArray ? (SparseArray) value : null;
    }

    public ValuePoint getLocation() {
        SparseArray array = suppliedArray(8312);
        if (array == null) {
            return null;
        }
        Object latitude = array.get(8481);
        Object longitude = array.get(8482);
        return new ValuePoint(this, latitude instanceof Double ? (Double) latitude : 0.0,
                longitude instanceof Double ? (Double) longitude : 0.0, 3);
    }

    // Wifi state and MAC address share one switch; true without privacy settings.
    public boolean canUseNetworkInfo() {
        if (privacySettings == null) {
            return true;
        }
        return Boolean.TRUE.equals(privacySettings.get(8480));
    }

    public List getInstalledPackages() {
        SparseArray array = suppliedArray(8311);
        Object value = array != null ? array.get(8476) : null;
        return value instanceof List ? (List) value : null;
    }

    public List getImeis() {
        SparseArray array = suppliedArray(8311);
        Object value = array != null ? array.get(8477) : null;
        return value instanceof List ? (List) value : null;
    }

    // True without the array, false when the array lacks the entry.
    public boolean canUseOaid() {
        SparseArray array = suppliedArray(8311);
        return array == null || Boolean.TRUE.equals(array.get(8478));
    }

    // The "limit personal ads" switch; false without it.
    public boolean isPersonalRecommendDisabled() {
        SparseArray array = suppliedArray(8311);
        return array != null && Boolean.TRUE.equals(array.get(8027));
    }

    public boolean isProgrammaticRecommendEnabled() {
        SparseArray array = suppliedArray(8311);
        return array == null || Boolean.TRUE.equals(array.get(8028));
    }
}
