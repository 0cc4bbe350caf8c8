/*
 * Immutable state for reviewing a list of words: the phase, the words, a position in them, detail
 * loading and error status, and two tallies. A new state is built through the static copy, whose
 * mask decides which values carry over from the old state. The short constructor supplies defaults
 * for a fresh state. equals and hashCode cover all seven fields, so any changed value yields an
 * unequal state.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.ComposerHelper;
import androidx.compose.animation.OooO00o_2;
import java.util.ArrayList;
import java.util.List;

public final class ReviewUiState {
    public final ReviewPhase phase;
    /**
     * This is a raw List whose element type is not fixed here; equality compares it with the
     * list's own equals.
     */
    public final List words;
    /**
     * Index into words; it is not range-checked here.
     */
    public final int currentIndex;
    public final boolean detailLoading;
    /**
     * Nullable and unchecked; equals matches two nulls, and hashCode treats null as 0.
     */
    public final String detailError;
    /**
     * masteredCount and continueCount are tallies that copy keeps from the old state only when
     * mask bits 0x20 and 0x40 are set.
     */
    public final int masteredCount;
    public final int continueCount;

    public ReviewUiState(ReviewPhase phase, List words, int currentIndex, boolean detailLoading, String detailError,
            int masteredCount, int continueCount) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(words, "words");

        this.phase = phase;
        this.words = words;
        this.currentIndex = currentIndex;
        this.detailLoading = detailLoading;
        this.detailError = detailError;
        this.masteredCount = masteredCount;
        this.continueCount = continueCount;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public ReviewUiState(ReviewPhase phase, ArrayList words, int mask) {
        // Bit 1 selects LOADING and bit 2 selects Kotlin's EmptyList; every other field starts at
        // 0, false or null. For example, mask 3 ignores both arguments and gives a LOADING state
        // with no words.
        this((mask & 1) != 0 ? ReviewPhase.LOADING : phase,
                (mask & 2) != 0 ? kotlin.collections.EmptyList.INSTANCE : words, 0, false, null, 0, 0);
    }

    // Bits of mask select which values are taken over from the given state.
    public static ReviewUiState copy(ReviewUiState state, ReviewPhase phase, ArrayList words, int currentIndex,
            boolean detailLoading, String detailError, int masteredCount, int continueCount, int mask) {
        // Each mask bit covers one parameter in declaration order: 1 phase, 2 words, 4
        // currentIndex, 8 detailLoading, 0x10 detailError, 0x20 masteredCount, 0x40 continueCount.
        // A set bit keeps the state's value and a clear bit takes the argument. For example, mask
        // 0x7B keeps everything except currentIndex, so the result is the same state moved to a
        // new index.
        ReviewPhase newPhase;
        if ((mask & 1) != 0) {
            newPhase = state.phase;
        } else {
            newPhase = phase;
        }

        List newWords;
        if ((mask & 2) != 0) {
            newWords = state.words;
        } else {
            newWords = words;
        }

        int newCurrentIndex = (mask & 4) != 0 ? state.currentIndex : currentIndex;
        boolean newDetailLoading = (mask & 8) != 0 ? state.detailLoading : detailLoading;
        String newDetailError = (mask & 0x10) != 0 ? state.detailError : detailError;
        int newMasteredCount = (mask & 0x20) != 0 ? state.masteredCount : masteredCount;
        int newContinueCount = (mask & 0x40) != 0 ? state.continueCount : continueCount;

        // The null checks run after merging, so a null phase or words argument passes as long as
        // its mask bit pulls the value from state instead.
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newWords, "words");
        return new ReviewUiState(newPhase, newWords, newCurrentIndex, newDetailLoading, newDetailError,
                newMasteredCount, newContinueCount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ReviewUiState)) {
            return false;
        }

        ReviewUiState state = (ReviewUiState) o;
        // Enum constants are singletons, so comparing references is enough here.
        if (this.phase != state.phase) {
            return false;
        }

        if (!Intrinsics.areEqual(this.words, state.words)) {
            return false;
        }

        if (this.currentIndex != state.currentIndex) {
            return false;
        }

        if (this.detailLoading != state.detailLoading) {
            return false;
        }

        if (!Intrinsics.areEqual(this.detailError, state.detailError)) {
            return false;
        }

        if (this.masteredCount != state.masteredCount) {
            return false;
        }

        return this.continueCount == state.continueCount;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as in equals: detailError contributes 0 when null,
        // and continueCount is added last without a multiply.
        int hash = this.phase.hashCode() * 31;
        hash = OooO00o_2.OooOO0(this.words, hash, 31);
        hash = OooO00o_2.OooO0OO(this.currentIndex, hash, 31);
        hash = OooO00o_2.OooOO0O(this.detailLoading, hash, 31);
        String error = this.detailError;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        hash = OooO00o_2.OooO0OO(this.masteredCount, hash, 31);
        return Integer.hashCode(this.continueCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReviewUiState(phase=")
                .append(this.phase)
                .append(", words=")
                .append(this.words)
                .append(", currentIndex=")
                .append(this.currentIndex)
                .append(", detailLoading=")
                .append(this.detailLoading)
                .append(", detailError=")
                .append(this.detailError)
                .append(", masteredCount=")
                .append(this.masteredCount)
                .append(", continueCount=");
        return ComposerHelper.finishBuilderWithInt(builder, this.continueCount, ")");
    }
}
