/*
 * Implements the Kuaishou SDK's KsCustomController callbacks by reading the host AdLoader's
 * privacyConfig, cast to DeviceInfoSource on every call. Most answers look up a keyed entry in its
 * privacySettings SparseArray; the rest delegate to DeviceInfoSource methods. Nothing is cached,
 * so each answer reflects the config at the moment the SDK asks.
 */
package ad.callback;

import android.location.Location;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsCustomController;

import java.util.List;

import app.result.ValuePoint;

import ad.params.DeviceInfoSource;

/**
 * Answers the Kuaishou SDK's privacy questions from the configured values;
 * without configured values every permission is granted and every id is empty.
 */
public final class KsCustomControllerAdapter extends KsCustomController {

    /**
     * Supplies every answer through privacyConfig, which must be a DeviceInfoSource or each
     * callback throws ClassCastException.
     */
    public final AdLoader host;

    public KsCustomControllerAdapter(AdLoader host) {
        this.host = host;
    }

    @Override
    public boolean canReadLocation() {
        // A null settings array answers true; otherwise the entry under 8024 goes to
        // OooOO0_2.OooOoO0 with Boolean.class and a FALSE fallback, and the result is unboxed.
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null
                ? ((Boolean) OooOO0_2.OooOoO0(array.get(8024), Boolean.class, Boolean.FALSE)).booleanValue() : true;
    }

    @Override
    public Location getLocation() {
        // offsetX becomes latitude and offsetY longitude, so offsetX 31.2 and offsetY 121.5 give a
        // Location at 31.2, 121.5; no configured point returns null.
        ValuePoint location = ((DeviceInfoSource) host.privacyConfig).getLocation();
        if (location != null) {
            Location platformLoc = new Location("");
            platformLoc.setLatitude(location.offsetX);
            platformLoc.setLongitude(location.offsetY);
            return platformLoc;
        }
        return null;
    }

    @Override
    public boolean canUseMacAddress() {
        // MAC address and network state share the single canUseNetworkInfo switch, so they cannot
        // be allowed separately.
        return ((DeviceInfoSource) host.privacyConfig).canUseNetworkInfo();
    }

    @Override
    public boolean canUseNetworkState() {
        return ((DeviceInfoSource) host.privacyConfig).canUseNetworkInfo();
    }

    @Override
    public boolean canReadInstalledPackages() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null
                ? ((Boolean) OooOO0_2.OooOoO0(array.get(8026), Boolean.class, Boolean.FALSE)).booleanValue() : true;
    }

    @Override
    public List getInstalledPackages() {
        List packages = ((DeviceInfoSource) host.privacyConfig).getInstalledPackages();
        // An empty list becomes null, so the SDK gets the same answer for empty and missing lists.
        if (packages != null && !packages.isEmpty()) {
            return packages;
        }
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null
                ? ((Boolean) OooOO0_2.OooOoO0(array.get(8023), Boolean.class, Boolean.FALSE)).booleanValue() : true;
    }

    @Override
    public String getImei() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        // Unlike the permission checks, a missing array yields an empty string, while the lookup
        // itself passes null as its fallback.
        return array != null ? (String) OooOO0_2.OooOoO0(array.get(8484), String.class, null) : "";
    }

    @Override
    public String[] getImeis() {
        List s = ((DeviceInfoSource) host.privacyConfig).getImeis();
        if (s != null && !s.isEmpty()) {
            // Each element is cast while copying, so a non-String entry throws ClassCastException.
            String[] imeis = new String[s.size()];
            for (int i = 0, size = s.size(); i < size; i++) {
                imeis[i] = (String) s.get(i);
            }
            return imeis;
        }
        return null;
    }

    @Override
    public boolean canUseStoragePermission() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null
                ? ((Boolean) OooOO0_2.OooOoO0(array.get(8025), Boolean.class, Boolean.FALSE)).booleanValue() : true;
    }

    @Override
    public boolean canUseOaid() {
        return ((DeviceInfoSource) host.privacyConfig).canUseOaid();
    }

    @Override
    public String getOaid() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null ? (String) OooOO0_2.OooOoO0(array.get(8486), String.class, null) : "";
    }

    @Override
    public String getMacAddress() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null ? (String) OooOO0_2.OooOoO0(array.get(8487), String.class, null) : "";
    }

    @Override
    public String getAndroidId() {
        SparseArray array = ((DeviceInfoSource) host.privacyConfig).privacySettings;
        return array != null ? (String) OooOO0_2.OooOoO0(array.get(8485), String.class, null) : "";
    }

}
