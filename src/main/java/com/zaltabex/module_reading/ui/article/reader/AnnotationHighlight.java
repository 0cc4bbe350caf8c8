/*
 * Immutable value describing one highlight over the text offsets start to end, tagged with a note
 * id, a color int and the epoch-millisecond time it was made. Equality, hashing and the string
 * form are each built field by field from the same five values. As a result, two highlights with
 * equal fields are interchangeable as map keys or list entries.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationHighlight {
    public final int start;
    public final int end;
    public final String noteId;
    public final int color;
    public final long highlightedAtEpochMs;

    public AnnotationHighlight(int start, int end, String noteId, int color, long highlightedAtEpochMs) {
        this.start = start;
        this.end = end;
        this.noteId = noteId;
        this.color = color;
        this.highlightedAtEpochMs = highlightedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals compares, in the order start, end, color, noteId,
        // highlightedAtEpochMs, with a factor of 31 between steps. Keep this field set in step
        // with equals, or equal highlights could hash differently.
        int result = Integer.hashCode(this.start) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.end, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.color, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.noteId, result, 31);
        return Long.hashCode(this.highlightedAtEpochMs) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnnotationHighlight)) {
            return false;
        } else {
            AnnotationHighlight that = (AnnotationHighlight) other;
            if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else if (this.color != that.color) {
                return false;
            } else if (!Intrinsics.areEqual(this.noteId, that.noteId)) {
                return false;
            } else {
                return this.highlightedAtEpochMs == that.highlightedAtEpochMs;
            }
        }
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("AnnotationHighlight(start=")
                .append(this.start).append(", end=").append(this.end).append(", color=").append(this.color).append(", noteId=")
                .append(this.noteId).append(", highlightedAtEpochMs="), this.highlightedAtEpochMs, ")");
    }
}
