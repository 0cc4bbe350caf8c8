/*
 * Fills a collection info table for one type and hands it to the activity's list adapter. load
 * first appends a header row to the activity's shared items list; its last column reads
 * authorization time for UsedPermissionInfo and information content otherwise. It then takes one
 * branch by type. DeviceInfo and UserInfo append their rows and submit all items, flattened into
 * cells, to infoListAdapter. UsedPermissionInfo instead starts PermissionListLoader and observes
 * its LiveData on the activity, and any other type only appends the header and submits nothing.
 */
package com.sy.module_permission_center_hmy.collectlist

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import app.init.BaseApplication
import app.permission2.PermissionChecker
import app.permission2.PermissionListLoader
import callback.CheckUnlockContinuation
import collection.CollectionInfo
import collection.LocationUpdateListener
import com.blankj.utilcode.util.OooO0O0_2
import com.bumptech.glide.OooO0o_2
import com.zaltabex.libbasecoreui.user.UserManager
import kotlin.jvm.internal.Ref
import privacy.ui.ObserverWrapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Typed as a suspending function of a CoroutineScope so it can be passed wherever such a block is
 * expected.
 */
class CollectionInfoLoader(
    private val activity: CollectionInfoListActivity,
    private val type: CollectionType
) : suspend (CoroutineScope) -> Unit {
    // Java launches the loader as (activity, type, continuation); the continuation is unused.
    constructor(activity: CollectionInfoListActivity, type: CollectionType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, type)

    /**
     * Does all its work synchronously through load; the scope is ignored and nothing suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * items is appended to and never cleared here, so each call adds another header row ahead of
     * its new rows.
     */
    fun load() {
        // 标题
        val lItems = activity.items
        val mpName = if (type == CollectionType.UsedPermissionInfo.instance) {
            "授权时间"
        } else {
            "信息内容"
        }
        lItems.add(CollectionInfo("信息名称", "使用目的", "使用场景", "收集主体", "收集情况", mpName))
        if (type == CollectionType.DeviceInfo.instance) {
            // Mutable holder starting at "/", handed to LocationUpdateListener together with the
            // activity and the LocationManager.
            val location = Ref.ObjectRef<String>()
            location.element = "/"
            var ip:String = "/"
            // A missing service or disabled Wi-Fi leaves ip at "/".
            val wifiManager = BaseApplication.Instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            if (wifiManager != null && wifiManager.isWifiEnabled) {
                val wifiInfo = wifiManager.connectionInfo
                val ipAddress = wifiInfo.ipAddress
                // The int holds the address low byte first, so 0x0100A8C0 becomes 192.168.0.1.
                ip = "${ipAddress and 0xff}.${(ipAddress shr 8) and 0xff}.${(ipAddress shr 16) and 0xff}.${(ipAddress shr 24) and 0xff}"
            }
            // Strips every whitespace run from the model, so "Pixel 7" becomes "Pixel7"; a null
            // MODEL yields an empty string.
            val modeName = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
            lItems.add(CollectionInfo("硬件型号", "安全风控、用户分析", "应用首次启动时获取", "本APP", "1次", modeName))
            lItems.add(CollectionInfo("操作系统版本", "用户个人IP显示", "用户使用本APP时", "本APP", "1次", "Android${Build.VERSION.RELEASE}"))
            lItems.add(CollectionInfo("网络设备硬件地址", "保障您正常使用本产品/或服务以及保障您的账号安全", "用户使用本APP时", "本APP", "1次", ip))
            lItems.add(CollectionInfo("设备硬件序列号", "保障您正常使用本产品/或服务以及保障您的账号安全", "用户使用本APP时", "本APP", "1次", Build.SERIAL))
            lItems.add(CollectionInfo("Android ID", "保障您正常使用本产品/或服务以及保障您的账号安全", "用户使用本APP时", "本APP", "1次", OooO0O0_2.OooOO0o()))
            // Both fine and coarse location must be granted; if either is missing, a location row
            // with zero collections and "/" is added instead.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Uses the network provider with no minimum interval and a 1000 m minimum
                // distance; this path adds no location row here.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 1000.toFloat(), LocationUpdateListener(location, activity, locationManager))
            } else {
                lItems.add(CollectionInfo("定位信息", "保障您正常使用本产品/或服务以及保障您的账号安全", "用户使用本APP时", "本APP", "0次", "/"))
            }

            val mPermissionAdapter = activity.infoListAdapter
            // Each row becomes six cells. On an empty list with location denied, seven rows
            // (header, five device rows, location) give 42 cells, or 36 when location is granted.
            mPermissionAdapter.submitList(lItems.flatMap { it.toCells() })
            return
        }
        // 已授权权限
        if (type == CollectionType.UsedPermissionInfo.instance) {
            // Throws ClassCastException unless the activity's deferred value holds a
            // PermissionChecker.
            val model = (activity.deferredValue.value as PermissionChecker)
            // The header row appended above is not submitted on this path.
            val collectLiveData = liveData { PermissionListLoader(activity, model, true).load(this) }
            collectLiveData.observe(activity, ObserverWrapper(CheckUnlockContinuation(activity, 4), 3))
            return
        }
        if (type == CollectionType.UserInfo.instance) {
            // Each flag chooses both the collected or not collected status and whether the content
            // cell is the value passed through OooO0o_2.OooOooO or "/".
            val isCollectionPhone = UserManager.getInstance().hasPhone()
            val isCollectionShareId = UserManager.getInstance().hasShareId()
            val phone = if (isCollectionPhone) "已收集" else "未收集"
            val phoneContent = if (isCollectionPhone) {
                val phoneNumber: String = UserManager.getInstance().userInfo.userInfo.phone
                OooO0o_2.OooOooO(phoneNumber)
            } else {
                "/"
            }
            lItems.add(CollectionInfo("手机号", "用户登录或注册APP的标识", "登录、注册", "本APP", phone, phoneContent))
            val shareId = if (isCollectionShareId) "已收集" else "未收集"
            val shareIdContent = if (isCollectionShareId) {
                val shareIdValue: String = UserManager.getInstance().userInfo.userInfo.share_id
                OooO0o_2.OooOooO(shareIdValue)
            } else {
                "/"
            }
            lItems.add(CollectionInfo("昵称", "创建账号", "首次注册、创建账号", "本APP", shareId, shareIdContent))
            val mPermissionAdapter = activity.infoListAdapter
            // Same flattening as the DeviceInfo branch: starting from an empty list, the header
            // plus two rows give 18 cells.
            mPermissionAdapter.submitList(lItems.flatMap { it.toCells() })
        }
    }
}

/** The six cells of one row, in column order. */
private fun Any?.toCells(): List<Any?> = (this as CollectionInfo).toList()
