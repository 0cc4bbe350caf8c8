/*
 * Lists four user journey stages in a fixed order. getEntries returns a list built once from
 * values(), so callers avoid the array copy that values() makes on each call.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 使用者旅程階段
 */
@SuppressWarnings("ALL")
public enum StepType {

    ACTIVATION,
    REGISTER,
    PAY,
    RETENTION_1;

    private static final EnumEntries<StepType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StepType> getEntries() {
        return ENTRIES;
    }

}
