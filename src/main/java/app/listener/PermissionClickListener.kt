/*
 * Turns a click into one of ten behaviours chosen by the actionId fixed at construction. Most of
 * them are runtime-permission requests for the host fragment's activity, alongside opening the VIP
 * template screen, a rewarded-ad flow, and photo or video picking. The permission and ad branches
 * pass PermissionHelper, BannerHolder or AdShowHelper a StartupTask built with a branch-specific
 * number, which acts as the completion callable. Branches that find everything already granted
 * invoke that callable themselves. Branches 1 to 7 call fragment.requireActivity(), so those
 * clicks need the fragment to be attached.
 */
package app.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ad.callback.AdCallbackDispatcher
import app.ads2.AdRewardCallback
import app.ads2.AdShowAction
import app.ads2.AdShowDialogAction
import app.base.StartupTask
import app.permission.PermissionInfo
import com.bytedance.sdk.openadsdk.o00000O_2
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper
import com.zaltabex.libbasecoreui.user.UserManager
import com.zaltabex.module_user.vip.VipTemplateActivity
import com.dorvero.ph.R
import com.sy.module_ad_switch_manager.AdShowHelper
import com.sy.module_ad_switch_manager.AdSwitchManger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.permission.BannerHolder
import ui.permission.PermissionHelper
import ui.permission.RememberedCallback
import pictureselect.config.SelectMimeType
import adsdk.util.DebugUtils

/**
 * actionId picks the branch in onClick. Any value outside 1 to 9 behaves the same as 0.
 */
class PermissionClickListener(@JvmField val fragment: HomePageFragment, @JvmField val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                DebugUtils.isRapidClick()
            }

            // Camera request: a single-entry PermissionInfo, tag string "111", and StartupTask(11)
            // passed as the completion.
            1 -> {
                PermissionHelper.requestPermission(
                    fragment.requireActivity(),
                    PermissionInfo(
                        R.drawable.icon_camera,
                        "相机权限",
                        "用于实现拍摄照片、录制视频进行创作，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                        "相机权限：该功能需要相机权限才可以正常运行，用于拍摄照片或录制视频等。",
                        o00000O_2.Oooo0OO(Manifest.permission.CAMERA)
                    ),
                    "111",
                    "请开启权限",
                    StartupTask(11),
                    false
                )
            }

            2 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), VipTemplateActivity::class.java))
            }

            // These values are read once per click and handed to every participant, so the reward
            // callback, dispatcher and both actions share the same StartupTask(12), VIP flag and
            // switch values.
            3 -> {
                val activity = fragment.requireActivity()
                val done = StartupTask(12)
                val payStatus = SwitchKeyUtils.getPayStatus()
                val isVip = UserManager.getInstance().isVip()
                val adSwitch = SwitchKeyV3Helper.getAdSwitch()
                val incentiveId = AdSwitchManger.getIncentiveId()
                // The same millisecond timestamp string goes to incentiveModeEvent and to
                // AdShowDialogAction.
                val timestamp = System.currentTimeMillis().toString()
                AdShowHelper.incentiveModeEvent(
                    payStatus,
                    isVip,
                    adSwitch,
                    activity,
                    AdRewardCallback(done),
                    incentiveId,
                    timestamp,
                    AdCallbackDispatcher(done, 0),
                    AdShowAction(activity, done) as () -> Unit,
                    AdShowDialogAction(isVip, adSwitch, timestamp, activity) as () -> Unit
                )
            }

            4 -> {
                val activity = fragment.requireActivity()
                val done = StartupTask(8)
                // From API 30 the request targets MANAGE_EXTERNAL_STORAGE, which is checked
                // through Environment.isExternalStorageManager rather than checkSelfPermission.
                // Below 30, WRITE_EXTERNAL_STORAGE is used for both the check and the request.
                val storagePermission =
                    if (Build.VERSION.SDK_INT >= 30) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE

                // 先检查权限是否已授予
                val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED
                }

                // Already granted: run StartupTask(8) directly and show no prompt.
                if (hasPermission) {
                    done()
                    return
                }

                val permissionList = PermissionInfo(
                    R.drawable.icon_store,
                    "外部存储权限",
                    "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。",
                    "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。",
                    o00000O_2.Oooo0OO(storagePermission)
                )

                // From API 30 the request runs as a coroutine in the activity's lifecycleScope
                // with BannerHolder as its block, so it is cancelled if the activity is destroyed.
                // Older versions call PermissionHelper directly with tag "000".
                val showBanner = Build.VERSION.SDK_INT >= 30
                if (showBanner) {
                    activity.lifecycleScope.launch(
                        block = BannerHolder(activity, "000", permissionList, done, "请开启权限", null)
                    )
                } else {
                    PermissionHelper.requestPermission(activity, permissionList, "000", "请开启权限", done, false)
                }
            }

            // The gallery request goes through requestPermissionWithDetail. It receives only the
            // two texts, tag "222" and StartupTask(13), with no PermissionInfo or permission list.
            5 -> {
                PermissionHelper.requestPermissionWithDetail(
                    fragment.requireActivity(),
                    "用于实现照片制作，需要访问您的相册权限，如若拒绝，将无法使用上述功能。",
                    "相册权限：该功能需要相册权限才可以正常运行，用于照片制作。",
                    "222",
                    "请开启权限",
                    StartupTask(13)
                )
            }

            // Location request for ACCESS_FINE_LOCATION only, with tag "333" and StartupTask(10).
            6 -> {
                PermissionHelper.requestPermission(
                    fragment.requireActivity(),
                    PermissionInfo(
                        R.drawable.icon_orientation,
                        "定位权限",
                        "用于实现当前位置信息，需要访问您的定位权限，如若拒绝，将无法使用上述功能。",
                        "定位权限：该功能需要定位权限才可以正常运行，用于获取您当前的位置信息。",
                        o00000O_2.Oooo0OO(Manifest.permission.ACCESS_FINE_LOCATION)
                    ),
                    "333",
                    "请开启权限",
                    StartupTask(10),
                    false
                )
            }

            // Two entries in order, camera then gallery. The gallery entry asks for
            // READ_MEDIA_IMAGES from API 33 and WRITE_EXTERNAL_STORAGE below that.
            7 -> {
                val permissionList = mutableListOf(
                    PermissionInfo(
                        R.drawable.icon_camera,
                        "相机权限",
                        "用于实现拍摄照片、录制视频进行创作，需要访问您的相机权限，如若拒绝，将无法使用上述功能。",
                        "相机权限：该功能需要相机权限才可以正常运行，用于拍摄照片或录制视频等。",
                        mutableListOf(Manifest.permission.CAMERA)
                    ),
                    PermissionInfo(
                        R.drawable.icon_photoalbum,
                        "相册权限",
                        "用于实现照片制作，需要访问您的相册权限，如若拒绝，将无法使用上述功能。",
                        "相册权限：该功能需要相册权限才可以正常运行，用于照片制作。",
                        mutableListOf(
                            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                )

                val activity = fragment.requireActivity()
                val done = StartupTask(9)

                // 收集所有需要的权限
                val permissions = mutableListOf<String>()
                // Flattens every entry's permission strings in list order, for example [CAMERA,
                // READ_MEDIA_IMAGES] on API 33.
                for (item in permissionList) {
                    permissions.addAll(item.items as List<String>)
                }

                // An empty permission list finishes at once with StartupTask(9) and no prompt.
                if (permissions.isEmpty()) {
                    done()
                    return
                }

                // 只询问未授予的权限，回调中依次请求下一项
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) continue

                    // index starts at 0. next is set to a RememberedCallback that holds index, the
                    // list, the activity, next itself and done, so the callback can reach its own
                    // reference. The first request then uses permissionList[index.element] with
                    // next.element as its completion.
                    val index = Ref.IntRef()
                    val next = Ref.ObjectRef<() -> Unit>()
                    next.element = RememberedCallback(index, permissionList, activity, next, done)
                    PermissionHelper.requestPermission(
                        activity,
                        permissionList[index.element],
                        "444",
                        "请开启权限",
                        next.element,
                        false
                    )
                    // Returning here means a click starts at most one request chain, begun at the
                    // first ungranted permission.
                    return
                }
                // Reached only when every collected permission is already granted.
                done()
            }

            8 -> {
                // Picking starts only when isRapidClick returns false. Action 8 picks photos and
                // action 9 picks video.
                if (!DebugUtils.isRapidClick()) {
                    fragment.selectPicture(SelectMimeType.PHOTO)
                }
            }

            9 -> {
                if (!DebugUtils.isRapidClick()) {
                    fragment.selectPicture(SelectMimeType.VIDEO)
                }
            }

            else -> {
                DebugUtils.isRapidClick()
            }
        }
    }
}
