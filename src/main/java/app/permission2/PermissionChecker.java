/*
 * Decides whether one permission, or one named permission group, is usable by the app. Four
 * special permissions are answered directly by their platform settings checks. Any other name is
 * first matched against the permissions the app's manifest requests, and the declared ones are
 * checked at runtime only if every requested name resolves to at least one declared permission.
 */
package app.permission2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.OooO0OO_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.viewmodel.BaseViewModel;

import constant.PermissionGroups;

public final class PermissionChecker extends BaseViewModel {
    /**
     * The first parameter is not read. context is used only for the special-permission cases,
     * while the manifest and runtime checks use OooO0OO_2.OooOo0o().
     */
    public static final boolean checkPermission(PermissionChecker permissionChecker, String str, Context context) {
        // The null check guards the string switch, which would throw on null. A null name then
        // falls through to the manifest path and ends up denied.
        if (str != null) {
            switch (str) {
                case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                    boolean res = Settings.canDrawOverlays(context);
                    return res;
                case android.Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    boolean allow = context.getPackageManager().canRequestPackageInstalls();
                    return allow;
                case android.Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    boolean res3 = false;
                    // All-files access exists only from Android 11 (API 30), so older releases
                    // report false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        res3 = Environment.isExternalStorageManager();
                    }

                    return res3;
                case android.Manifest.permission.WRITE_SETTINGS:
                    return Settings.System.canWrite(context);
                default:
            }
        }

        String[] permissions = {str};
        List<String> requestPermissions = new ArrayList<>();
        List<String> deniedPermissions = new ArrayList<>();
        String packageName = OooO0OO_2.OooOo0o().getPackageName();
        PackageManager pm = OooO0OO_2.OooOo0o().getPackageManager();
        List<String> stringList;
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which is needed for requestedPermissions to
            // be filled. If the package is not found or declares nothing, the list is empty and
            // every name ends up denied.
            String[] stringArray = pm.getPackageInfo(packageName, 4096).requestedPermissions;
            stringList = (stringArray == null ? Collections.emptyList() : Arrays.asList(stringArray));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            stringList = Collections.emptyList();
        }
        for (String permission : permissions) {
            boolean granted = false;
            String[] permissionPerGroup;
            if (permission == null) {
                permissionPerGroup = new String[0];
            } else {
                // Group names expand to the permissions of that group; anything else is a single permission.
                switch (permission) {
                    case "LOCATION":
                        permissionPerGroup = PermissionGroups.LOCATION;
                        break;
                    case "SENSORS":
                        permissionPerGroup = PermissionGroups.SENSORS;
                        break;
                    case "STORAGE":
                        permissionPerGroup = PermissionGroups.STORAGE;
                        break;
                    case "SMS":
                        permissionPerGroup = PermissionGroups.SMS;
                        break;
                    case "PHONE":
                        permissionPerGroup = PermissionGroups.PHONE;
                        break;
                    case "ACTIVITY_RECOGNITION":
                        permissionPerGroup = PermissionGroups.ACTIVITY_RECOGNITION;
                        break;
                    case "CONTACTS":
                        permissionPerGroup = PermissionGroups.CONTACTS;
                        break;
                    case "CALENDAR":
                        permissionPerGroup = PermissionGroups.CALENDAR;
                        break;
                    case "MICROPHONE":
                        permissionPerGroup = PermissionGroups.MICROPHONE;
                        break;
                    case "CAMERA":
                        permissionPerGroup = PermissionGroups.CAMERA;
                        break;
                    default:
                        permissionPerGroup = new String[]{permission};
                        break;
                }
            }
            // Only the group members that the manifest declares are kept for the runtime check.
            // For example, if a group has three members and the manifest lists one, only that one
            // is checked and the group counts as found.
            for (String groupPermission : permissionPerGroup) {
                if (stringList.contains(groupPermission)) {
                    requestPermissions.add(groupPermission);
                    granted = true;
                }
            }
            // A name counts as denied only when none of its expanded permissions is declared.
            if (!granted) {
                deniedPermissions.add(permission);
                Log.e("PermissionUtils", "U should add the permission of " + permission + " in manifest.");
            }
        }
        Pair pair = Pair.create(requestPermissions, deniedPermissions);
        requestPermissions = (List) pair.first;
        deniedPermissions = (List) pair.second;
        boolean permissionsAllGranted = deniedPermissions.isEmpty();

        // Any undeclared name returns false without runtime checks. Otherwise every declared
        // permission must return PERMISSION_GRANTED (0), so one ungranted member of a group makes
        // the whole result false.
        if (permissionsAllGranted) {
            for (String requestPermission : requestPermissions) {
                if (ContextCompat.checkSelfPermission(OooO0OO_2.OooOo0o(), requestPermission) != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
