/*
 * Value object bundling six colour ints for the reader: body text, playback highlight, selection
 * highlight, annotation note, key term and favourite word. Nothing here interprets the values.
 * Equality and hashing cover all six, and toString prints each one by name.
 */
package com.zaltabex.module_reading.ui.article.reader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReaderStyle {
    public final int bodyColor;
    public final int playbackHighlightColor;
    public final int selectionHighlightColor;
    public final int annotationNoteColor;
    public final int keyTermHighlightColor;
    public final int favoriteWordColor;

    public ReaderStyle(int bodyColor, int playbackHighlightColor, int selectionHighlightColor, int annotationNoteColor, int keyTermHighlightColor, int favoriteWordColor) {
        this.bodyColor = bodyColor;
        this.playbackHighlightColor = playbackHighlightColor;
        this.selectionHighlightColor = selectionHighlightColor;
        this.annotationNoteColor = annotationNoteColor;
        this.keyTermHighlightColor = keyTermHighlightColor;
        this.favoriteWordColor = favoriteWordColor;
    }

    /**
     * Two styles are equal only when all six colours match exactly. Colours that differ only in
     * alpha are therefore unequal.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReaderStyle)) {
            return false;
        }
        ReaderStyle readerStyle = (ReaderStyle) other;
        if (this.bodyColor != readerStyle.bodyColor) {
            return false;
        }
        if (this.playbackHighlightColor != readerStyle.playbackHighlightColor) {
            return false;
        }
        if (this.selectionHighlightColor != readerStyle.selectionHighlightColor) {
            return false;
        }
        if (this.annotationNoteColor != readerStyle.annotationNoteColor) {
            return false;
        }
        if (this.keyTermHighlightColor != readerStyle.keyTermHighlightColor) {
            return false;
        }
        if (this.favoriteWordColor != readerStyle.favoriteWordColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the six colours in declaration order, starting from bodyColor * 31. It
        // has to keep covering the same fields as equals, so that equal styles hash alike.
        return Integer.hashCode(this.favoriteWordColor) + androidx.compose.animation.OooO00o_2.OooO0OO(this.keyTermHighlightColor, androidx.compose.animation.OooO00o_2.OooO0OO(this.annotationNoteColor, androidx.compose.animation.OooO00o_2.OooO0OO(this.selectionHighlightColor, androidx.compose.animation.OooO00o_2.OooO0OO(this.playbackHighlightColor, Integer.hashCode(this.bodyColor) * 31, 31), 31), 31), 31);
    }

    @NotNull
    @Override
    public final String toString() {
        // The printed label is Style rather than ReaderStyle.
        StringBuilder sb = new StringBuilder("Style(bodyColor=");
        sb.append(this.bodyColor);
        sb.append(", playbackHighlightColor=");
        sb.append(this.playbackHighlightColor);
        sb.append(", selectionHighlightColor=");
        sb.append(this.selectionHighlightColor);
        sb.append(", annotationNoteColor=");
        sb.append(this.annotationNoteColor);
        sb.append(", keyTermHighlightColor=");
        sb.append(this.keyTermHighlightColor);
        sb.append(", favoriteWordColor=");
        return android.support.v4.media.OooO00o_2.OooOOOO(sb, this.favoriteWordColor, ")");
    }
}
