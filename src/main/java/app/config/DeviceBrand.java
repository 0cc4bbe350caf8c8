/*
 * Lists device brands to tell apart, with OTHER as catch-all.
 */
package app.config;

public enum DeviceBrand {

    HUAWEI,
    OPPO,
    VIVO,
    YYB,
    XIAOMI,
    OTHER,
    HONOR,//荣耀
}
