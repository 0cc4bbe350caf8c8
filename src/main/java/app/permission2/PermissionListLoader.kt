/*
 * Builds the list of this app's own requested permissions and emits it to a LiveData. Each
 * permission is first mapped to a group, from per-API maps on Android 10 and up and from
 * PackageManager below that. It then becomes one PermissionData with a name, description, icon,
 * grant state and usage text. Items are deduplicated twice: first by group or ungrouped status,
 * then by display name. All work runs inside runCatching, and whatever was gathered is emitted
 * once at the end.
 */
package app.permission2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.text.util.OooO0O0_2
import androidx.lifecycle.LiveDataScope
import app.permissiongroups.PermissionGroupMaps
import com.blankj.utilcode.util.OooOOO0_2
import com.dorvero.ph.R
import com.sy.module_permission_center_hmy.entity.PermissionData
import com.sy.module_permission_center_hmy.entity.PermissionMapKt

/**
 * 读取本应用声明的权限，按分组整理为 PermissionData 列表（含文案、图标、去重）后发出。
 */
class PermissionListLoader(
    private val context: Context,
    private val checker: PermissionChecker,
    // 为 true 时优先使用 permissionUseStr 中的用途文案
    private val includeUsage: Boolean
) {

    /**
     * Emits one list per call; with no requested permissions or an early failure, that list is
     * empty.
     */
    suspend fun load(scope: LiveDataScope<List<PermissionData>>) {
        val tempList = ArrayList<PermissionData>()
        // Any exception in this block ends the loop, for example a null requestedPermissions
        // hitting the !! below; items already added are kept and emitted.
        kotlin.runCatching {
            val sdkVersion = Build.VERSION.SDK_INT
            val packageManager = context.packageManager
            // Only API 33 exactly uses the flags from OooO0O0_2.OooO0O0(); every other level asks
            // for GET_PERMISSIONS.
            val packageInfo = when (sdkVersion) {
                Build.VERSION_CODES.TIRAMISU -> packageManager.getPackageInfo(
                    context.packageName,
                    OooO0O0_2.OooO0O0()
                )

                else -> packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
                )
            }

            for (permissionStr in packageInfo.requestedPermissions!!) {
                val groupStr =
                    if (sdkVersion >= Build.VERSION_CODES.Q) {
                        // Android 10 to 13 each pick the map for their own level, and levels above
                        // 13 reuse the API 33 map; a permission missing from the chosen map gets a
                        // null group.
                        when (sdkVersion) {
                            Build.VERSION_CODES.Q -> PermissionGroupMaps.groupsApi29[permissionStr]
                            Build.VERSION_CODES.R -> PermissionGroupMaps.groupsApi30[permissionStr]
                            Build.VERSION_CODES.S -> PermissionGroupMaps.groupsApi31[permissionStr]
                            Build.VERSION_CODES.TIRAMISU -> PermissionGroupMaps.groupsApi33[permissionStr]
                            else -> PermissionGroupMaps.groupsApi33[permissionStr]
                        }
                    } else {
                        // Below Android 10 the group comes from the platform; an unknown
                        // permission name is logged and treated as having no group.
                        try {
                            packageManager.getPermissionInfo(permissionStr, 0).group
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            null
                        }
                    }

                // 仅处理尚未加入列表的无分组权限或权限分组
                if (
                    !(PermissionGroupMaps.ungroupedPermissions.contains(permissionStr) &&
                            tempList.none { it.permissionStr == permissionStr })
                    && (groupStr == null || tempList.any { it.permissionStr == groupStr })
                ) continue

                // Reaching here means the permission is either an ungrouped one not yet listed, or
                // its non-null group matches no listed item's permissionStr. An unknown group
                // gets no group info.
                val groupInfo =
                    groupStr?.let {
                        // A group name the platform does not know leaves groupInfo null, so the
                        // name, description and icon below use their fallbacks.
                        try {
                            packageManager.getPermissionGroupInfo(it, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            null
                        }
                    }
                // The description comes from the app's own map first, then the group's description
                // resource, and is otherwise empty.
                val permissionDescribe = PermissionMapKt.getPermissionDescribeStr()[permissionStr]
                    ?: groupInfo?.let { context.getString(it.descriptionRes) } ?: ""
                // The special permissions listed here get fixed strings; any other permission
                // shows its group's label, or an empty name when there is no group info.
                val permissionName =
                    when (permissionStr) {
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION ->
                            context.getString(R.string.permissionx_access_background_location)
                        Manifest.permission.SYSTEM_ALERT_WINDOW ->
                            context.getString(R.string.permissionx_system_alert_window)
                        Manifest.permission.WRITE_SETTINGS ->
                            context.getString(R.string.permissionx_write_settings)
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
                            context.getString(R.string.permissionx_manage_external_storage)
                        Manifest.permission.REQUEST_INSTALL_PACKAGES ->
                            context.getString(R.string.permissionx_request_install_packages)
                        // From Android 13 on, the group's label is used for notifications; before
                        // that, a fixed string is used.
                        Manifest.permission.POST_NOTIFICATIONS ->
                            if (sdkVersion < Build.VERSION_CODES.TIRAMISU) context.getString(R.string.permissionx_post_notification)
                            else groupInfo?.let { context.getString(it.labelRes) } ?: ""

                        Manifest.permission.BODY_SENSORS_BACKGROUND ->
                            context.getString(R.string.permissionx_body_sensor_background)
                        else -> groupInfo?.let { context.getString(it.labelRes) } ?: ""
                    }

                val isExist = PermissionChecker.checkPermission(checker, permissionStr, context)

                // This is the second dedup, by display name: any two permissions that produce the
                // same name, including two empty names, yield only the first one in manifest
                // order.
                if (tempList.none { it.name == permissionName }) {
                    // The item's permissionStr holds the usage text when includeUsage is set and
                    // the map has an entry; otherwise it holds the group name, else the raw
                    // permission. The first dedup above compares groups against this field.
                    val permissionNameStr = if (includeUsage) {
                        PermissionMapKt.getPermissionUseStr()[permissionStr] ?: (groupStr ?: permissionStr)
                    } else {
                        groupStr ?: permissionStr
                    }
                    tempList.add(
                        PermissionData(
                            name = permissionName,
                            icon = when (permissionStr) {
                                // Some special permissions fall back to a local icon; a permission
                                // without group info outside these cases gets icon 0.
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION ->
                                    groupInfo?.icon ?: R.mipmap.module_permission_ic_location

                                Manifest.permission.SYSTEM_ALERT_WINDOW ->
                                    R.drawable.permissionx_ic_alert

                                Manifest.permission.WRITE_SETTINGS ->
                                    R.drawable.permissionx_ic_setting

                                Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
                                    groupInfo?.icon ?: R.mipmap.module_permission_ic_storage

                                Manifest.permission.REQUEST_INSTALL_PACKAGES ->
                                    R.drawable.permissionx_ic_install

                                Manifest.permission.POST_NOTIFICATIONS ->
                                    if (sdkVersion < Build.VERSION_CODES.TIRAMISU) R.drawable.permissionx_ic_notification
                                    else groupInfo?.icon ?: 0

                                Manifest.permission.BODY_SENSORS_BACKGROUND ->
                                    groupInfo?.icon ?: R.mipmap.module_permission_ic_storage

                                else -> groupInfo?.icon ?: 0
                            },
                            describe = permissionDescribe,
                            switch = isExist,
                            permissionStr = permissionNameStr,
                            useScenario = PermissionMapKt.getPermissionUseScenario()[permissionStr] ?: "",
                            permission = permissionStr
                        )
                    )
                }
            }
        }.fold(
            onSuccess = {
            },
            onFailure = {
                it.printStackTrace()
                OooOOO0_2.OooO00o("getPermissionInfo: $Unit")
            }
        )

        // This call sits outside runCatching, so the scope still receives the list after a
        // failure.
        scope.emit(tempList)
    }
}
