/*
 * Static helpers for locating and comparing words in reader text. tokenize cuts text at whitespace
 * into Token objects numbered in order. wordRangeAt grows a letter run outward from one character
 * to find the word under a position. normalizeWord strips every non-word character and lowercases
 * the rest so that words can be compared.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.bumptech.glide.OooO0o_2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class WordTokenizer {
    /**
     * Matches runs of non-whitespace, so punctuation stays on its token: "Hi, you!" gives "Hi,"
     * and "you!".
     */
    public static final Pattern WORD_PATTERN;

    static {
        Pattern pattern = Pattern.compile("\\S+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        WORD_PATTERN = pattern;
    }

    public static final String normalizeWord(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Pattern pattern = Pattern.compile("[^\\w]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // Removes every character outside \w, so "Don't!" becomes "Dont".
        String stripped = pattern.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
        // Locale.ROOT keeps the result independent of the device language.
        String lowerCase = stripped.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static final IntRange wordRangeAt(int index, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Returns null for an index outside the text or one that is not on a letter, such as a
        // space.
        if (index < 0 || index >= text.length() || !Character.isLetter(text.charAt(index))) {
            return null;
        }
        int start = index;
        int end = index + 1;
        // Extend left over letters and over an apostrophe or hyphen that follows a letter.
        while (start - 1 >= 0) {
            char ch = text.charAt(start - 1);
            // Stops at a non-letter unless it is an apostrophe, char 8217 or a hyphen with a
            // letter directly before it.
            if (!Character.isLetter(ch) && ((ch != '\'' && ch != 8217 && ch != '-') || start - 1 == 0 || !Character.isLetter(text.charAt(start - 2)))) {
                break;
            }
            start--;
        }
        // Extend right over letters and over an apostrophe or hyphen that precedes a letter.
        while (end < text.length()) {
            char ch = text.charAt(end);
            if (!Character.isLetter(ch)) {
                if (ch != '\'' && ch != 8217 && ch != '-') {
                    break;
                }
                int next = end + 1;
                if (next >= text.length() || !Character.isLetter(text.charAt(next))) {
                    break;
                }
            }
            end++;
        }
        // Trace for "don't stop" with index 1: start drops to 0, and end passes 'n', the
        // apostrophe before 't', then 't', and stops at the space with end 5. The start and the
        // exclusive end are handed to the helper that builds the range.
        return OooO0o_2.Oooo0oO(start, end);
    }

    public static final List tokenize(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (StringsKt.isBlank(text)) {
            // Blank input returns the shared empty list without running the matcher.
            return EmptyList.INSTANCE;
        }
        Matcher matcher = WORD_PATTERN.matcher(text);
        List tokens = new ArrayList();
        int index = 0;
        while (matcher.find()) {
            String group = matcher.group();
            // Falls back to "" if the match group is null.
            tokens.add(new Token(group == null ? "" : group, matcher.start(), matcher.end(), index));
            index++;
        }
        return tokens;
    }
}
