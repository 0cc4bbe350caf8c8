/*
 * Immutable state of a vocabulary detail view: whether the word is saved, its local record, the
 * loaded detail, the load state, error text, a list of word ids and a current position in that
 * list. The static copy builds a changed state by taking each value either from an existing state
 * or from an argument, chosen by a bit mask. equals, hashCode and toString treat every field as
 * part of the value.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.reading.model.LoadState;
import app.reading.model.VocabularyDetailUiModel;
import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import java.util.List;

public final class VocabularyDetailUiState {

    public final boolean isSaved;

    public final LocalVocabularyItem local;

    public final VocabularyDetailUiModel detail;

    public final LoadState loadState;

    public final String error;

    /**
     * Has no getter and no copy argument; copy either keeps it (mask bit 0x20) or sets it to null.
     */
    public final List wordIds;

    /**
     * Works like wordIds: kept by mask bit 0x40, otherwise reset to 0.
     */
    public final int currentIndex;

    public VocabularyDetailUiState(final boolean b, final LocalVocabularyItem localVocabularyItem, final VocabularyDetailUiModel vocabularyDetailUiModel, final LoadState loadState, final String s, final List list, final int currentIndex) {
        this.isSaved = b;
        this.local = localVocabularyItem;
        this.detail = vocabularyDetailUiModel;
        this.loadState = loadState;
        this.error = s;
        this.wordIds = list;
        this.currentIndex = currentIndex;
    }

    // Bits of mask select which values are taken from the given state instead of the arguments.
    public static VocabularyDetailUiState copy(final VocabularyDetailUiState state, final boolean isSaved, final LocalVocabularyItem local,
            final VocabularyDetailUiModel detail, final LoadState loadState, final String error, final int mask) {
        // Example: mask 0x7E keeps everything but isSaved, which comes from the argument. Mask 0
        // takes the first five values from the arguments and also clears wordIds to null and
        // currentIndex to 0, since those two have no argument.
        boolean newSaved = (mask & 1) != 0 ? state.isSaved : isSaved;
        LocalVocabularyItem newLocal = (mask & 2) != 0 ? state.local : local;
        VocabularyDetailUiModel newDetail = (mask & 4) != 0 ? state.detail : detail;
        LoadState newLoadState = (mask & 8) != 0 ? state.loadState : loadState;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        List newWordIds = (mask & 0x20) != 0 ? state.wordIds : null;
        int newIndex = (mask & 0x40) != 0 ? state.currentIndex : 0;
        return new VocabularyDetailUiState(newSaved, newLocal, newDetail, newLoadState, newError, newWordIds, newIndex);
    }

    public final VocabularyDetailUiModel getDetail() {
        return this.detail;
    }

    public final String getError() {
        return this.error;
    }

    public final LoadState getLoadState() {
        return this.loadState;
    }

    public final boolean isSaved() {
        return this.isSaved;
    }

    public final LocalVocabularyItem getLocal() {
        return this.local;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VocabularyDetailUiState)) {
            return false;
        }
        VocabularyDetailUiState other = (VocabularyDetailUiState) o;
        boolean otherSaved = other.isSaved;
        if (this.isSaved != otherSaved) {
            return false;
        }
        if (!Intrinsics.areEqual(this.local, other.local)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        // loadState is compared by reference, not with equals.
        if (this.loadState != other.loadState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordIds, other.wordIds)) {
            return false;
        }
        return this.currentIndex == other.currentIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, so states that are
        // equal under equals hash alike.
        int i = Boolean.hashCode(this.isSaved) * 31;
        LocalVocabularyItem item = this.local;
        int i1 = (i + (item == null ? 0 : item.hashCode())) * 31;
        VocabularyDetailUiModel model = this.detail;
        int i2 = (i1 + (model == null ? 0 : model.hashCode())) * 31;
        // Unlike the nullable fields, loadState is hashed without a null check, so a null
        // loadState makes hashCode throw NullPointerException.
        int i3 = (this.loadState.hashCode() + i2) * 31;
        String s = this.error;
        int i4 = (i3 + (s != null ? s.hashCode() : 0)) * 31;
        int i5 = androidx.compose.animation.OooO00o_2.OooOO0(this.wordIds, i4, 31);
        return Integer.hashCode(this.currentIndex) + i5;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("VocabularyDetailUiState(isSaved=")
                .append(this.isSaved).append(", local=").append(this.local).append(", detail=").append(this.detail)
                .append(", loadState=").append(this.loadState).append(", error=").append(this.error).append(", wordIds=")
                .append(this.wordIds).append(", currentIndex="), this.currentIndex, ")");
    }
}
