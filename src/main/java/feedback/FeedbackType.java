/*
 * Enum of six feedback categories, each holding a fixed display label; getEntries returns a list
 * built once from values(), in declaration order, which the type picker uses.
 */
package feedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackType {
    ORIGINAL_ERROR("原文错误"),
    TRANSLATION_ERROR("翻译错误"),
    KEYWORD_ERROR("重点词错误"),
    ANALYSIS_ERROR("段落解析错误"),
    FUNCTION_ISSUE("功能问题"),
    OTHER("其他");

    private final String label;
    private static final EnumEntries<FeedbackType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedbackType> getEntries() {
        return ENTRIES;
    }

    FeedbackType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
