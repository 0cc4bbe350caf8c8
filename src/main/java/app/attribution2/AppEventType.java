package app.attribution2;

import enums.EnumEntries;

/**
 * ActionSwitchMap indexes by ordinal. APP_ACTIVE_NEW has no case there.
 */
public enum AppEventType {
    // 激活
    APP_ACTIVE_NEW,
    // 注册
    APP_REGISTER,
    // 付费
    APP_PAY,
    // 留存
    APP_RETENTION,
    // 成瘾
    APP_ADDICTION;

    private static final EnumEntries<AppEventType> entries = com.bumptech.glide.OooO_2.OooOo0O(values());

    public static EnumEntries<AppEventType> getEntries() {
        return entries;
    }
}
