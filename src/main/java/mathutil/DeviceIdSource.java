package mathutil;

import android.content.Context;

/** A vendor source of the device's advertising id; null when it has none. */
public interface DeviceIdSource {
    String getDeviceId(Context context);
}
