/*
 * Three incentive modes, each with a code and a Chinese description, read through getCode and
 * getDesc.
 */
package ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 激励模式枚举类
 */
public enum IncentiveModeType {

    INCENTIVE_PAY(1, "有付费有激励"),
    INCENTIVE_NO_PAY(2, "无付费有激励"),
    NO_INCENTIVE(3, "无激励模式");

    /**
     * Codes 1 to 3 are stored, not derived, so reordering the constants changes ordinal() but not
     * getCode().
     */
    private final int code;
    private final String desc;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(IncentiveModeType.values());

    IncentiveModeType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public final String getDesc() {
        return desc;
    }

}
