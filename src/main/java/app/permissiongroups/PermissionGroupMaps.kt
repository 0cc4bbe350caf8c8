/*
 * Holds constant lookup data: a set of permission names and four maps from permission name to the
 * platform's group name, each map for a higher API level built as the previous map plus the
 * permissions that level adds. Map plus keeps every earlier entry, so a permission added at 29
 * still resolves in the 33 table, while one added later returns null from an earlier table; for
 * example BLUETOOTH_SCAN gives null from groupsApi30 and NEARBY_DEVICES from groupsApi31.
 */
package app.permissiongroups

import android.Manifest

/**
 * From API 29 on the platform no longer reports a permission's group, so PermissionListLoader
 * looks the group up here, one table per API level (29, 30, 31, 33 and later).
 * ungroupedPermissions are the special permissions that have no group and get their own name and
 * icon in the loader.
 */
object PermissionGroupMaps {
    /**
     * Group names written out as the platform's android.permission-group strings; the maps return
     * these values.
     */
    private const val CALENDAR = "android.permission-group.CALENDAR"
    private const val CALL_LOG = "android.permission-group.CALL_LOG"
    private const val CAMERA = "android.permission-group.CAMERA"
    private const val CONTACTS = "android.permission-group.CONTACTS"
    private const val LOCATION = "android.permission-group.LOCATION"
    private const val MICROPHONE = "android.permission-group.MICROPHONE"
    private const val PHONE = "android.permission-group.PHONE"
    private const val SENSORS = "android.permission-group.SENSORS"
    private const val SMS = "android.permission-group.SMS"
    private const val STORAGE = "android.permission-group.STORAGE"
    private const val ACTIVITY_RECOGNITION = "android.permission-group.ACTIVITY_RECOGNITION"
    private const val NEARBY_DEVICES = "android.permission-group.NEARBY_DEVICES"
    private const val NOTIFICATIONS = "android.permission-group.NOTIFICATIONS"
    private const val READ_MEDIA_AURAL = "android.permission-group.READ_MEDIA_AURAL"
    private const val READ_MEDIA_VISUAL = "android.permission-group.READ_MEDIA_VISUAL"

    /**
     * Three of these, ACCESS_BACKGROUND_LOCATION, POST_NOTIFICATIONS and BODY_SENSORS_BACKGROUND,
     * also have a group in the maps below (the first from API 29, the other two from 33), so a
     * caller that checks both sees them in both.
     */
    val ungroupedPermissions: Set<String> = setOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.BODY_SENSORS_BACKGROUND,
    )

    /**
     * Base table of 29 entries; each level below adds to it and none replaces a key, so the counts
     * grow to 30, 34 and 40.
     */
    val groupsApi29: Map<String, String> = mapOf(
        Manifest.permission.READ_CALENDAR to CALENDAR,
        Manifest.permission.WRITE_CALENDAR to CALENDAR,
        Manifest.permission.READ_CALL_LOG to CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG to CALL_LOG,
        Manifest.permission.PROCESS_OUTGOING_CALLS to CALL_LOG,
        Manifest.permission.CAMERA to CAMERA,
        Manifest.permission.READ_CONTACTS to CONTACTS,
        Manifest.permission.WRITE_CONTACTS to CONTACTS,
        Manifest.permission.GET_ACCOUNTS to CONTACTS,
        Manifest.permission.ACCESS_FINE_LOCATION to LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION to LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to LOCATION,
        Manifest.permission.RECORD_AUDIO to MICROPHONE,
        Manifest.permission.READ_PHONE_STATE to PHONE,
        Manifest.permission.READ_PHONE_NUMBERS to PHONE,
        Manifest.permission.CALL_PHONE to PHONE,
        Manifest.permission.ANSWER_PHONE_CALLS to PHONE,
        Manifest.permission.ADD_VOICEMAIL to PHONE,
        Manifest.permission.USE_SIP to PHONE,
        Manifest.permission.BODY_SENSORS to SENSORS,
        Manifest.permission.ACTIVITY_RECOGNITION to ACTIVITY_RECOGNITION,
        Manifest.permission.SEND_SMS to SMS,
        Manifest.permission.RECEIVE_SMS to SMS,
        Manifest.permission.READ_SMS to SMS,
        Manifest.permission.RECEIVE_WAP_PUSH to SMS,
        Manifest.permission.RECEIVE_MMS to SMS,
        Manifest.permission.READ_EXTERNAL_STORAGE to STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to STORAGE,
        Manifest.permission.ACCESS_MEDIA_LOCATION to STORAGE,
    )

    /**
     * Adds ACCEPT_HANDOVER, which therefore has no group in groupsApi29.
     */
    val groupsApi30: Map<String, String> = groupsApi29 + mapOf(
        Manifest.permission.ACCEPT_HANDOVER to PHONE,
    )

    /**
     * Bluetooth and UWB permissions all map to NEARBY_DEVICES, a group first used at this level.
     */
    val groupsApi31: Map<String, String> = groupsApi30 + mapOf(
        Manifest.permission.BLUETOOTH_SCAN to NEARBY_DEVICES,
        Manifest.permission.BLUETOOTH_ADVERTISE to NEARBY_DEVICES,
        Manifest.permission.BLUETOOTH_CONNECT to NEARBY_DEVICES,
        Manifest.permission.UWB_RANGING to NEARBY_DEVICES,
    )

    /**
     * Media reads split into READ_MEDIA_VISUAL and READ_MEDIA_AURAL here, while
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE keep their STORAGE entry carried over from
     * groupsApi29.
     */
    val groupsApi33: Map<String, String> = groupsApi31 + mapOf(
        Manifest.permission.READ_MEDIA_IMAGES to READ_MEDIA_VISUAL,
        Manifest.permission.READ_MEDIA_VIDEO to READ_MEDIA_VISUAL,
        Manifest.permission.READ_MEDIA_AUDIO to READ_MEDIA_AURAL,
        Manifest.permission.POST_NOTIFICATIONS to NOTIFICATIONS,
        Manifest.permission.NEARBY_WIFI_DEVICES to NEARBY_DEVICES,
        Manifest.permission.BODY_SENSORS_BACKGROUND to SENSORS,
    )
}
