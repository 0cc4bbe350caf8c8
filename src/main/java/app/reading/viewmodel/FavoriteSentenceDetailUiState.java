/*
 * Holds one immutable snapshot of a favorite-sentence detail view: saved and removed flags, the
 * local item and its analysis detail, a load state with error text, article tags, cover URL and
 * titles, and a selected word with its popup model, loading flag and error text. Changes go
 * through the static copy, which builds a fresh instance from an existing one. A bit mask decides,
 * field by field, whether the old value or the passed argument is used. equals, hashCode and
 * toString cover all fifteen fields in declaration order.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;

import kotlin.Triple;
import app.reading.model.LoadState;
import app.reading.model.SentenceAnalysisDetailUiModel;
import app.reading.model.WordUiModel;
import app.util.PlatformUtils;

/** UiState for the favorite sentence detail page */
public final class FavoriteSentenceDetailUiState {
    /**
     * The constructor, copy, equals, hashCode and toString all list the fields in this order.
     * Adding a field means updating all five, and copy then needs a new mask bit above 0x4000.
     */
    public final boolean isSaved;
    public final LocalFavoriteSentenceItem local;
    public final SentenceAnalysisDetailUiModel detail;
    public final LoadState loadState;
    public final String errorMessage;
    public final boolean removed;
    public final String articleCategoryTag;
    public final String articleLevelTag;
    public final Triple selectedWord;
    public final WordUiModel wordPopup;
    public final boolean wordLoading;
    public final String wordError;
    public final String articleCoverUrl;
    public final String articleTitleEn;
    public final String articleTitleZh;

    public FavoriteSentenceDetailUiState(boolean isSaved, LocalFavoriteSentenceItem local,
            SentenceAnalysisDetailUiModel detail, LoadState loadState, String errorMessage, boolean removed,
            String articleCategoryTag, String articleLevelTag, Triple selectedWord, WordUiModel wordPopup,
            boolean wordLoading, String wordError, String articleCoverUrl, String articleTitleEn,
            String articleTitleZh) {
        // Six references are checked before anything is stored: loadState, both article tags,
        // articleCoverUrl and both titles. The other six, local, detail, errorMessage,
        // selectedWord, wordPopup and wordError, may be null. equals, hashCode and toString handle
        // null for those six.
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        Intrinsics.checkNotNullParameter(articleCategoryTag, "articleCategoryTag");
        Intrinsics.checkNotNullParameter(articleLevelTag, "articleLevelTag");
        Intrinsics.checkNotNullParameter(articleCoverUrl, "articleCoverUrl");
        Intrinsics.checkNotNullParameter(articleTitleEn, "articleTitleEn");
        Intrinsics.checkNotNullParameter(articleTitleZh, "articleTitleZh");
        this.isSaved = isSaved;
        this.local = local;
        this.detail = detail;
        this.loadState = loadState;
        this.errorMessage = errorMessage;
        this.removed = removed;
        this.articleCategoryTag = articleCategoryTag;
        this.articleLevelTag = articleLevelTag;
        this.selectedWord = selectedWord;
        this.wordPopup = wordPopup;
        this.wordLoading = wordLoading;
        this.wordError = wordError;
        this.articleCoverUrl = articleCoverUrl;
        this.articleTitleEn = articleTitleEn;
        this.articleTitleZh = articleTitleZh;
    }

    /** Copies the state; every bit set in {@code mask} keeps the value of {@code state} for that field. */
    public static FavoriteSentenceDetailUiState copy(FavoriteSentenceDetailUiState state, boolean isSaved,
            LocalFavoriteSentenceItem local, SentenceAnalysisDetailUiModel detail, LoadState loadState,
            String errorMessage, boolean removed, String articleCategoryTag, String articleLevelTag,
            Triple selectedWord, WordUiModel wordPopup, boolean wordLoading, String wordError,
            String articleCoverUrl, String articleTitleEn, String articleTitleZh, int mask) {
        // Each mask bit matches one parameter after state, from 0x1 for isSaved through 0x4000 for
        // articleTitleZh. For example, to change only loadState a caller passes 0x7FF7, which is
        // all fifteen bits 0x7FFF minus 0x8. Every field then comes from state, and only loadState
        // comes from the argument. A mask of 0 takes every argument as given, and bits above
        // 0x4000 have no effect.
        boolean newIsSaved = (mask & 1) != 0 ? state.isSaved : isSaved;
        LocalFavoriteSentenceItem newLocal = (mask & 2) != 0 ? state.local : local;
        SentenceAnalysisDetailUiModel newDetail = (mask & 4) != 0 ? state.detail : detail;
        LoadState newLoadState;
        if ((mask & 8) != 0) {
            newLoadState = state.loadState;
        } else {
            newLoadState = loadState;
        }
        String newErrorMessage = (mask & 0x10) != 0 ? state.errorMessage : errorMessage;
        boolean newRemoved = (mask & 0x20) != 0 ? state.removed : removed;
        String newArticleCategoryTag;
        if ((mask & 0x40) != 0) {
            newArticleCategoryTag = state.articleCategoryTag;
        } else {
            newArticleCategoryTag = articleCategoryTag;
        }
        String newArticleLevelTag;
        if ((mask & 0x80) != 0) {
            newArticleLevelTag = state.articleLevelTag;
        } else {
            newArticleLevelTag = articleLevelTag;
        }
        Triple newSelectedWord = (mask & 0x100) != 0 ? state.selectedWord : selectedWord;
        WordUiModel newWordPopup = (mask & 0x200) != 0 ? state.wordPopup : wordPopup;
        boolean newWordLoading = (mask & 0x400) != 0 ? state.wordLoading : wordLoading;
        String newWordError = (mask & 0x800) != 0 ? state.wordError : wordError;
        String newArticleCoverUrl;
        if ((mask & 0x1000) != 0) {
            newArticleCoverUrl = state.articleCoverUrl;
        } else {
            newArticleCoverUrl = articleCoverUrl;
        }
        String newArticleTitleEn;
        if ((mask & 0x2000) != 0) {
            newArticleTitleEn = state.articleTitleEn;
        } else {
            newArticleTitleEn = articleTitleEn;
        }
        String newArticleTitleZh;
        if ((mask & 0x4000) != 0) {
            newArticleTitleZh = state.articleTitleZh;
        } else {
            newArticleTitleZh = articleTitleZh;
        }
        // These checks run on the merged values. When a bit is clear, the caller's argument passes
        // straight through, so a null given for one of these six fields fails here with the
        // field's name, before the constructor runs.
        Intrinsics.checkNotNullParameter(newLoadState, "loadState");
        Intrinsics.checkNotNullParameter(newArticleCategoryTag, "articleCategoryTag");
        Intrinsics.checkNotNullParameter(newArticleLevelTag, "articleLevelTag");
        Intrinsics.checkNotNullParameter(newArticleCoverUrl, "articleCoverUrl");
        Intrinsics.checkNotNullParameter(newArticleTitleEn, "articleTitleEn");
        Intrinsics.checkNotNullParameter(newArticleTitleZh, "articleTitleZh");
        // A new instance is returned even when the mask keeps every field, so code comparing
        // states should use equals rather than ==.
        return new FavoriteSentenceDetailUiState(newIsSaved, newLocal, newDetail, newLoadState, newErrorMessage,
                newRemoved, newArticleCategoryTag, newArticleLevelTag, newSelectedWord, newWordPopup,
                newWordLoading, newWordError, newArticleCoverUrl, newArticleTitleEn, newArticleTitleZh);
    }

    /**
     * Seven fields have accessor methods, and the other eight are read through their public final
     * fields. An accessor and its field always give the same value.
     */
    public final String getArticleTitleEn() {
        return articleTitleEn;
    }

    public final SentenceAnalysisDetailUiModel getDetail() {
        return detail;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final LocalFavoriteSentenceItem getLocal() {
        return local;
    }

    public final LoadState getLoadState() {
        return loadState;
    }

    public final Triple getSelectedWord() {
        return selectedWord;
    }

    public final boolean isSaved() {
        return isSaved;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch. Nullable references go through Intrinsics.areEqual, which counts two nulls as
        // equal and otherwise calls equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteSentenceDetailUiState)) {
            return false;
        }
        FavoriteSentenceDetailUiState state = (FavoriteSentenceDetailUiState) other;
        if (isSaved != state.isSaved) {
            return false;
        }
        if (!Intrinsics.areEqual(local, state.local)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, state.detail)) {
            return false;
        }
        // loadState is compared by identity rather than through areEqual. Two states match here
        // only if they hold the very same LoadState object.
        if (loadState != state.loadState) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, state.errorMessage)) {
            return false;
        }
        if (removed != state.removed) {
            return false;
        }
        if (!Intrinsics.areEqual(articleCategoryTag, state.articleCategoryTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(articleLevelTag, state.articleLevelTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedWord, state.selectedWord)) {
            return false;
        }
        if (!Intrinsics.areEqual(wordPopup, state.wordPopup)) {
            return false;
        }
        if (wordLoading != state.wordLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(wordError, state.wordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(articleCoverUrl, state.articleCoverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(articleTitleEn, state.articleTitleEn)) {
            return false;
        }
        return Intrinsics.areEqual(articleTitleZh, state.articleTitleZh);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, multiplying by 31 after each one. A
        // null nullable field adds 0, while the six constructor-checked fields are dereferenced
        // directly. For example, isSaved = true starts result at Boolean.hashCode(true) * 31 =
        // 1231 * 31 = 38161. int overflow in later steps wraps around silently.
        int result = Boolean.hashCode(isSaved) * 31;
        result = (result + (local == null ? 0 : local.hashCode())) * 31;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        result = (loadState.hashCode() + result) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        result = (Boolean.hashCode(removed) + result) * 31;
        result = (articleCategoryTag.hashCode() + result) * 31;
        result = (articleLevelTag.hashCode() + result) * 31;
        result = (result + (selectedWord == null ? 0 : selectedWord.hashCode())) * 31;
        result = (result + (wordPopup == null ? 0 : wordPopup.hashCode())) * 31;
        result = (Boolean.hashCode(wordLoading) + result) * 31;
        result = (result + (wordError == null ? 0 : wordError.hashCode())) * 31;
        result = (articleCoverUrl.hashCode() + result) * 31;
        result = (articleTitleEn.hashCode() + result) * 31;
        return articleTitleZh.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteSentenceDetailUiState(isSaved=");
        sb.append(isSaved);
        sb.append(", local=");
        sb.append(local);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", loadState=");
        sb.append(loadState);
        // errorMessage is printed under the label error, not under its field name. Search log
        // output for error= to find it.
        sb.append(", error=");
        sb.append(errorMessage);
        sb.append(", removed=");
        sb.append(removed);
        sb.append(", articleCategoryTag=");
        sb.append(articleCategoryTag);
        sb.append(", articleLevelTag=");
        sb.append(articleLevelTag);
        sb.append(", selectedWord=");
        sb.append(selectedWord);
        sb.append(", wordPopup=");
        sb.append(wordPopup);
        sb.append(", wordLoading=");
        sb.append(wordLoading);
        sb.append(", wordError=");
        sb.append(wordError);
        sb.append(", articleCoverUrl=");
        sb.append(articleCoverUrl);
        sb.append(", articleTitleEn=");
        sb.append(articleTitleEn);
        sb.append(", articleTitleZh=");
        sb.append(articleTitleZh);
        sb.append(")");
        return sb.toString();
    }
}
