/*
 * Enumerates seven report reasons, each with a fixed text label, and exposes them as an entry list
 * built once from values().
 */
package feedback;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportReason {
    MALICIOUS("\u6076\u610f\u6216\u4fae\u8fb1\u6027\u8bcd\u8bed"),
    PORNOGRAPHY("\u8272\u60c5\u4f4e\u4fd7"),
    VIOLENCE("\u66b4\u529b\u8840\u8165"),
    HATE("\u4ec7\u6068\u6b67\u89c6"),
    ILLEGAL("\u8fdd\u6cd5\u6709\u5bb3"),
    MISLEADING("\u865a\u5047\u8bef\u5bfc"),
    OTHER("\u5176\u4ed6");

    /**
     * The list is built once at class initialisation, so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;

    ReportReason(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
