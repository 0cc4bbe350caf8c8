/*
 * Immutable report of one text selection, built by ReaderSelectionHandler.notifySelection and
 * passed to its onSelected callback. It carries the handler's sentence index and paragraph id, the
 * selected text with outer blanks trimmed, its start and exclusive end offsets, and a
 * SelectionAnchor for its window position. Equality covers all six fields, so two reports of one
 * range taken at different scroll positions differ by anchor alone.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextSelection {
    public final int sentenceIndex;

    @NotNull
    public final String paragraphId;

    @NotNull
    public final String selectedText;
    /**
     * notifySelection fills these with offsets into the TextView's whole text, shifted past the
     * trimmed blanks; the end is exclusive. For example, text "cat" at offset 32 gives 32 and 35.
     */
    public final int selectionStartInSentence;
    public final int selectionEndInSentence;

    @NotNull
    public final SelectionAnchor anchor;

    public TextSelection(int sentenceIndex, @NotNull String paragraphId, @NotNull String selectedText, int selectionStartInSentence, int selectionEndInSentence, @NotNull SelectionAnchor anchor) {
        // anchor must not be null either, because hashCode dereferences it; only the two strings
        // are checked here.
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        this.sentenceIndex = sentenceIndex;
        this.paragraphId = paragraphId;
        this.selectedText = selectedText;
        this.selectionStartInSentence = selectionStartInSentence;
        this.selectionEndInSentence = selectionEndInSentence;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) other;
        if (this.sentenceIndex != textSelection.sentenceIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphId, textSelection.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedText, textSelection.selectedText)) {
            return false;
        }
        if (this.selectionStartInSentence != textSelection.selectionStartInSentence) {
            return false;
        }
        if (this.selectionEndInSentence != textSelection.selectionEndInSentence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchor, textSelection.anchor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines all six fields starting from sentenceIndex * 31, and it must cover the
        // same fields as equals.
        return this.anchor.hashCode() + androidx.compose.animation.OooO00o_2.OooO0OO(this.selectionEndInSentence, androidx.compose.animation.OooO00o_2.OooO0OO(this.selectionStartInSentence, androidx.compose.animation.OooO00o_2.OooO(this.selectedText, androidx.compose.animation.OooO00o_2.OooO(this.paragraphId, Integer.hashCode(this.sentenceIndex) * 31, 31), 31), 31), 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "TextSelection(sentenceIndex=" + this.sentenceIndex + ", paragraphId=" + this.paragraphId + ", selectedText=" + this.selectedText + ", selectionStartInSentence=" + this.selectionStartInSentence + ", selectionEndInSentence=" + this.selectionEndInSentence + ", anchor=" + this.anchor + ")";
    }
}
