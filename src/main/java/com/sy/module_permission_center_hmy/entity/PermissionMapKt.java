/*
 * Holds three fixed lookup tables that map Android permission name strings to Chinese explanatory
 * text. They are built once in the static initializer and exposed through plain getters. The first
 * table says what a permission is used for, the second says when in the app it is needed, and the
 * third says what it gives access to. Callers look a permission up by its Manifest.permission
 * string. The tables do not share one key set, so a lookup can miss in one table and hit in
 * another.
 */
package com.sy.module_permission_center_hmy.entity;

import android.Manifest;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * 权限详情的描述
 **/
public final class PermissionMapKt {
  /**
   * Holds nineteen keys, including special-access permissions such as SYSTEM_ALERT_WINDOW,
   * WRITE_SETTINGS and MANAGE_EXTERNAL_STORAGE, but none of the READ_MEDIA_AUDIO, READ_MEDIA_VIDEO
   * or READ_MEDIA_IMAGES permissions.
   */
  @NotNull
  private static final Map<String, String> permissionDescribeStr;

  /**
   * Holds fifteen keys, the same set as permissionUseStr. It adds the three READ_MEDIA permissions
   * and lacks the seven special-access, install, notification and wake-lock keys found only in
   * permissionDescribeStr.
   */
  @NotNull
  private static final Map<String, String> permissionUseScenario;

  @NotNull
  private static final Map<String, String> permissionUseStr;

  /**
   * Returns the same map instance on every call. Map.get yields null for an absent key, for
   * example READ_MEDIA_IMAGES here, so callers must handle a missing description.
   */
  @NotNull
  public static final Map<String, String> getPermissionDescribeStr() {
    return permissionDescribeStr;
  }

  /**
   * Also returns null on a miss: getPermissionUseScenario().get(SYSTEM_ALERT_WINDOW) is null
   * because that key appears only in the description table.
   */
  @NotNull
  public static final Map<String, String> getPermissionUseScenario() {
    return permissionUseScenario;
  }

  /**
   * Keyed exactly like permissionUseScenario, so a permission found in one of these two tables is
   * also found in the other.
   */
  @NotNull
  public static final Map<String, String> getPermissionUseStr() {
    return permissionUseStr;
  }

  static {
    // In each Pair the first argument is the map key and the second is the text for it.
    // Several permissions share one text, for example READ_CALENDAR and WRITE_CALENDAR. Identical
    // text therefore does not mean identical key.
    permissionDescribeStr = MapsKt.mapOf(
        new Pair(Manifest.permission.SYSTEM_ALERT_WINDOW, "获取允许显示在其他应用上层权限，用于保证小组件能够正常更新数据"),
        new Pair(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "获取所有文件访问权限，用于识别特定格式文件提供给用户便捷打开功能"),
        new Pair(Manifest.permission.WRITE_SETTINGS, "此权限允许修改系统设置"),
        new Pair(Manifest.permission.REQUEST_INSTALL_PACKAGES, "此权限允许安装未知应用"),
        new Pair(Manifest.permission.POST_NOTIFICATIONS, "此权限允许应用发送通知"),
        new Pair(Manifest.permission.READ_CALENDAR, "访问日历信息以提供小组件、日程提醒等功能。"),
        new Pair(Manifest.permission.WRITE_CALENDAR, "访问日历信息以提供小组件、日程提醒等功能。"),
        new Pair(Manifest.permission.CAMERA, "访问摄像头以提供拍摄照片或视频等功能。"),
        new Pair(Manifest.permission.ACCESS_FINE_LOCATION, "获取当前位置，提供与位置相关的功能。"),
        new Pair(Manifest.permission.ACCESS_COARSE_LOCATION, "获取当前位置，提供与位置相关的功能。"),
        new Pair(Manifest.permission.ACCESS_BACKGROUND_LOCATION, "获取当前位置，提供与位置相关的功能。"),
        new Pair(Manifest.permission.RECORD_AUDIO, "使用麦克风以提供录音等功能。"),

        new Pair(Manifest.permission.READ_PHONE_STATE, "读取手机状态，涉及到用户设备的IMEI信息，用于进行用户数据统计（安装、活跃度）及识别用户、保障您的帐号、网络、运营及系统安全，降低盗号风险。"),
        new Pair(Manifest.permission.INSTALL_PACKAGES, "获取手机软件安装列表信息，用于在需要调起微信和支付宝时判断是否有安装微信和支付宝软件。"),
        new Pair(Manifest.permission.BODY_SENSORS, "获取用于读取您的活动步数，展示在用户自己的小组件上。"),
        new Pair(Manifest.permission.BODY_SENSORS_BACKGROUND, "获取用于在后台读取您的活动步数，展示在用户自己的小组件上。"),
        new Pair(Manifest.permission.WAKE_LOCK, "获取防止手机休眠的权限，用于用户桌面小组件能够定时更新数据"),

        new Pair(Manifest.permission.READ_EXTERNAL_STORAGE, "访问设备上的照片视频和文件，以及保存内容到系统。"),
        new Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, "访问设备上的照片视频和文件，以及保存内容到系统。")
    );

    // With several pairs, mapOf builds a LinkedHashMap, so iteration follows the order written
    // here. A repeated key would keep only its last text.
    permissionUseScenario = MapsKt.mapOf(
        new Pair(Manifest.permission.READ_EXTERNAL_STORAGE, "应用内文件导入、导出时"),
        new Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, "应用内文件导入、导出时"),
        new Pair(Manifest.permission.READ_MEDIA_AUDIO, "应用内文件导入、导出时"),
        new Pair(Manifest.permission.READ_MEDIA_VIDEO, "应用内文件导入、导出时"),
        new Pair(Manifest.permission.READ_MEDIA_IMAGES, "应用内功能进行照片导入或导出时"),
        new Pair(Manifest.permission.CAMERA, "应用内使用拍照、录像功能时"),
        new Pair(Manifest.permission.RECORD_AUDIO, "应用内使用语音识别、声音录制"),
        new Pair(Manifest.permission.ACCESS_FINE_LOCATION, "应用内反作弊系统监测时"),
        new Pair(Manifest.permission.ACCESS_COARSE_LOCATION, "应用内反作弊系统监测时"),
        new Pair(Manifest.permission.ACCESS_BACKGROUND_LOCATION, "应用内反作弊系统监测时"),
        new Pair(Manifest.permission.READ_PHONE_STATE, "号码认证登录"),
        new Pair(Manifest.permission.READ_CALENDAR, "应用内使用日历、提醒事项时"),
        new Pair(Manifest.permission.WRITE_CALENDAR, "应用内使用日历、提醒事项时"),
        new Pair(Manifest.permission.BODY_SENSORS, "记录步数等"),
        new Pair(Manifest.permission.BODY_SENSORS_BACKGROUND, "记录步数等")
    );

    // Manifest.permission fields are compile-time String constants, so keys such as
    // READ_MEDIA_IMAGES are plain strings copied in at compile time. Building these maps therefore
    // does not depend on the device's API level.
    permissionUseStr = MapsKt.mapOf(
        new Pair(Manifest.permission.READ_EXTERNAL_STORAGE, "读取存储空间内的媒体内容"),
        new Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读取存储空间内的媒体内容"),
        new Pair(Manifest.permission.READ_MEDIA_AUDIO, "读取存储空间内的媒体内容"),
        new Pair(Manifest.permission.READ_MEDIA_VIDEO, "读取存储空间内的媒体内容"),
        new Pair(Manifest.permission.READ_MEDIA_IMAGES, "导入、导出照片"),
        new Pair(Manifest.permission.CAMERA, "拍摄照片或录制视频"),
        new Pair(Manifest.permission.RECORD_AUDIO, "声音录取或语音识别"),
        new Pair(Manifest.permission.ACCESS_FINE_LOCATION, "获取当前的位置信息"),
        new Pair(Manifest.permission.ACCESS_COARSE_LOCATION, "获取当前的位置信息"),
        new Pair(Manifest.permission.ACCESS_BACKGROUND_LOCATION, "获取当前的位置信息"),
        new Pair(Manifest.permission.READ_PHONE_STATE, "读取通话状态和移动网络状况"),
        new Pair(Manifest.permission.READ_CALENDAR, "用户查看、增加、删除、修改日历的活动事件"),
        new Pair(Manifest.permission.WRITE_CALENDAR, "用户查看、增加、删除、修改日历的活动事件"),
        new Pair(Manifest.permission.BODY_SENSORS, "读取传感器的数据"),
        new Pair(Manifest.permission.BODY_SENSORS_BACKGROUND, "读取传感器的数据")
    );
  }
}
