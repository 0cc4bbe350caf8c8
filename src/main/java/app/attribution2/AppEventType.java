/*
 * Lists the five conversion events, from activation to addiction, and exposes them as Kotlin
 * EnumEntries.
 */
package app.attribution2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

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

    /**
     * Built once from values(), so getEntries returns this same object on every call.
     */
    private static final EnumEntries<AppEventType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppEventType> getEntries() {
        return entries;
    }
}
