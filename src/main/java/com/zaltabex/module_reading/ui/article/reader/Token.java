/*
 * Immutable value holding one word's text, its start and end offsets and its ordinal position.
 * WordTokenizer.tokenize fills these from regex matches, so end is exclusive and index counts from
 * 0. equals and hashCode both use all four fields, which lets tokens be compared or used as keys
 * by content.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;

public final class Token {
    public final int end;
    public final int index;
    public final int start;
    public final String text;

    public Token(String text, int start, int end, int index) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        // Text is compared with Intrinsics.areEqual and the three ints with ==, which lines up
        // with the fields used by hashCode.
        return Intrinsics.areEqual(this.text, token.text) && this.start == token.start && this.end == token.end && this.index == token.index;
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31 seeds the result, start and end are folded in through a helper
        // with factor 31, and the hash of index is added last.
        int result = this.text.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.start, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.end, result, 31);
        return Integer.hashCode(this.index) + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("Token(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", index="), this.index, ")");
    }
}
