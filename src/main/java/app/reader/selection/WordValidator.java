/*
 * isWord trims the text, then accepts it only if it is ASCII letter runs joined by single
 * apostrophes, curly apostrophes or hyphens. For example, "don't" and " well-known " pass, while
 * "rock-", "a b" and "café" fail. A null argument is rejected.
 */
package app.reader.selection;

import app.util.ReadingUtilsKt;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

public abstract class WordValidator {
    public static final Regex WORD_PATTERN = new Regex("^[A-Za-z]+(?:['’\\-][A-Za-z]+)*$");

    public static final boolean isWord(String text) {
        ReadingUtilsKt.checkNotNullParameter(text, "text");
        String trimmed = StringsKt.trim(text).toString();
        return WORD_PATTERN.matches(trimmed);
    }
}
