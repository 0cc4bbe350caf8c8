package app.analytics;

import com.bumptech.glide.OooO_2;

import kotlin.enums.EnumEntries;

/**
 * 使用者旅程階段
 */
@SuppressWarnings("ALL")
public enum StepType {

    /**
     * StepTypeMapping indexes by ordinal; ACTIVATION has no entry there and maps to 0.
     */
    ACTIVATION,
    REGISTER,
    PAY,
    RETENTION_1;

    private static final EnumEntries<StepType> ENTRIES = OooO_2.OooOo0O(values());

    public static EnumEntries<StepType> getEntries() {
        return ENTRIES;
    }

}
