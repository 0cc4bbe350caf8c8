/*
 * Holds, as static string arrays, the Android permissions of each runtime permission group. Each
 * array is filled once by asking utilcode's PermissionConstants.getPermissions for that group's
 * constant, so the contents of these lists come from the library rather than from this class.
 */
package constant;

import com.blankj.utilcode.constant.PermissionConstants;

/**
 * The permissions of each runtime permission group, by the group names PermissionChecker takes.
 * Each list is the one utilcode's PermissionConstants gives for that group.
 */
public final class PermissionGroups {
    /**
     * All ten fields are assigned in declaration order during class initialization, so the first
     * access to any one of them builds every list.
     */
    public static final String[] CALENDAR = PermissionConstants.getPermissions(PermissionConstants.CALENDAR);
    public static final String[] CAMERA = PermissionConstants.getPermissions(PermissionConstants.CAMERA);
    public static final String[] CONTACTS = PermissionConstants.getPermissions(PermissionConstants.CONTACTS);
    public static final String[] LOCATION = PermissionConstants.getPermissions(PermissionConstants.LOCATION);
    public static final String[] MICROPHONE = PermissionConstants.getPermissions(PermissionConstants.MICROPHONE);
    public static final String[] PHONE = PermissionConstants.getPermissions(PermissionConstants.PHONE);
    public static final String[] SENSORS = PermissionConstants.getPermissions(PermissionConstants.SENSORS);
    public static final String[] SMS = PermissionConstants.getPermissions(PermissionConstants.SMS);
    public static final String[] STORAGE = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
    public static final String[] ACTIVITY_RECOGNITION = PermissionConstants.getPermissions(PermissionConstants.ACTIVITY_RECOGNITION);
}
