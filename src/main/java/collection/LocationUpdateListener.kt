/*
 * Receives a location fix and turns its latitude and longitude into display text. It stores that
 * text in the shared reference, adds a location row to the activity's item list and resubmits the
 * list. It then unregisters itself, so later fixes are not handled.
 */
package collection

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity
import kotlin.jvm.internal.Ref

internal class LocationUpdateListener(
    private val locationState: Ref.ObjectRef<String>,
    private val activity: CollectionInfoListActivity,
    private val locationManager: LocationManager
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        val locationText = "当前位置: " +
                "纬度 ${location.latitude}, " +
                "经度 ${location.longitude}"
        // Writing through the shared Ref lets whoever created this listener read the latest text.
        locationState.element = locationText
        activity.items.add(CollectionInfo(
                "定位信息",
                "保障您正常使用本产品/或服务以及保障您的账号安全",
                "用户使用本APP时",
                "本APP",
                "1次",
                locationText
            )
        )
        activity.infoListAdapter.submitList(activity.items.flatMap { it.toListItems() })
        // Unregistering after the first fix limits the listener to one location row per
        // registration.
        locationManager.removeUpdates(this)
    }

    /**
     * Status changes are ignored.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
