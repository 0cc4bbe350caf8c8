/*
 * Describes a jump to one sentence with optional highlight ranges and moves it into Android
 * extras. toBundle fills a fresh Bundle, and writeToIntent writes the same four keys onto an
 * existing Intent. The sentence id and text go in as strings, and the start and end lists go in as
 * separate int arrays, each converted on its own.
 */
package app.reading.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ArticleLocateRequest {
    public final List highlightEnds;
    public final List highlightStarts;
    public final String highlightText;
    public final String sentenceId;

    /**
     * Short form without offsets. Both lists become the shared empty list, so the extras carry
     * zero-length arrays rather than missing keys.
     */
    public ArticleLocateRequest(String sentenceId, String highlightText) {
        this(sentenceId, highlightText, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * All four arguments must be non-null. The lists are stored as passed, not copied, so later
     * changes to a mutable list show up in this request and in its equals and hashCode.
     */
    public ArticleLocateRequest(String sentenceId, String highlightText, List highlightStarts, List highlightEnds) {
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(highlightText, "highlightText");
        Intrinsics.checkNotNullParameter(highlightStarts, "highlightStarts");
        Intrinsics.checkNotNullParameter(highlightEnds, "highlightEnds");
        this.sentenceId = sentenceId;
        this.highlightText = highlightText;
        this.highlightStarts = highlightStarts;
        this.highlightEnds = highlightEnds;
    }

    public final Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("extra_locate_sentence_id", this.sentenceId);
        b.putString("extra_locate_highlight_text", this.highlightText);
        // toIntArray unboxes every element, so a list must hold only non-null Integer values. For
        // example, starts [3, 10] become int[]{3, 10}.
        b.putIntArray("extra_locate_highlight_starts", CollectionsKt.toIntArray(this.highlightStarts));
        b.putIntArray("extra_locate_highlight_ends", CollectionsKt.toIntArray(this.highlightEnds));
        return b;
    }

    /**
     * Uses the same four keys as toBundle, so readers of either form find identical extras. intent
     * must not be null.
     */
    public final void writeToIntent(Intent intent) {
        intent.putExtra("extra_locate_sentence_id", this.sentenceId);
        intent.putExtra("extra_locate_highlight_text", this.highlightText);
        intent.putExtra("extra_locate_highlight_starts", CollectionsKt.toIntArray(this.highlightStarts));
        intent.putExtra("extra_locate_highlight_ends", CollectionsKt.toIntArray(this.highlightEnds));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleLocateRequest)) {
            return false;
        }
        ArticleLocateRequest articleLocateRequest = (ArticleLocateRequest) other;
        // The lists are compared with List equality, element by element and in order, so [3, 10]
        // and [10, 3] differ.
        if (!Intrinsics.areEqual(this.sentenceId, articleLocateRequest.sentenceId) || !Intrinsics.areEqual(this.highlightText, articleLocateRequest.highlightText) || !Intrinsics.areEqual(this.highlightStarts, articleLocateRequest.highlightStarts) || !Intrinsics.areEqual(this.highlightEnds, articleLocateRequest.highlightEnds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with sentenceId.hashCode() * 31 and folds in highlightText, then highlightStarts,
        // through helpers given 31. The hash of highlightEnds is added last.
        return this.highlightEnds.hashCode() + androidx.compose.animation.OooO00o_2.OooOO0(this.highlightStarts, androidx.compose.animation.OooO00o_2.OooO(this.highlightText, this.sentenceId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ArticleLocateRequest(sentenceId=" + this.sentenceId + ", highlightText=" + this.highlightText + ", highlightStarts=" + this.highlightStarts + ", highlightEnds=" + this.highlightEnds + ")";
    }
}
