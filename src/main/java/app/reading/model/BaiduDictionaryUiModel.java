/*
 * Holds one dictionary lookup result for display as an immutable value: a common translation,
 * lists of simple meanings, parts, English entries, tags and related words, a related-word type
 * label and a core-word flag. The constructor null-checks four references and stores every
 * argument by reference, and equals, hashCode and toString all cover the same eight fields, so two
 * instances built from equal data compare equal.
 */
package app.reading.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BaiduDictionaryUiModel {
    public final String commonTranslation;
    public final List englishEntries;
    public final boolean isCoreWord;
    public final List parts;
    public final String relatedWordType;
    public final List relatedWords;
    public final List simpleMeanings;
    public final List tags;

    /**
     * parts, englishEntries and relatedWords are not null-checked and may arrive null; they are
     * declared ArrayList here but held as List. The lists are assigned without copying, so a
     * caller that later mutates one changes this model's equality and hash.
     */
    public BaiduDictionaryUiModel(String commonTranslation, List simpleMeanings, ArrayList parts, ArrayList englishEntries, List tags, String relatedWordType, ArrayList relatedWords, boolean isCoreWord) {
        Intrinsics.checkNotNullParameter(commonTranslation, "commonTranslation");
        Intrinsics.checkNotNullParameter(simpleMeanings, "simpleMeanings");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(relatedWordType, "relatedWordType");
        this.commonTranslation = commonTranslation;
        this.simpleMeanings = simpleMeanings;
        this.parts = parts;
        this.englishEntries = englishEntries;
        this.tags = tags;
        this.relatedWordType = relatedWordType;
        this.relatedWords = relatedWords;
        this.isCoreWord = isCoreWord;
    }

    /**
     * Only relatedWordType, relatedWords and tags have getters; the other fields are read directly
     * as public finals.
     */
    public final String getRelatedWordType() {
        return this.relatedWordType;
    }

    public final List getRelatedWords() {
        return this.relatedWords;
    }

    public final List getTags() {
        return this.tags;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in constructor order and the method returns false at the first
        // mismatch. Intrinsics.areEqual is null-safe, so the unchecked lists can be null on both
        // sides and still compare equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaiduDictionaryUiModel)) {
            return false;
        }
        BaiduDictionaryUiModel baiduDictionaryUiModel = (BaiduDictionaryUiModel) o;
        if (!Intrinsics.areEqual(this.commonTranslation, baiduDictionaryUiModel.commonTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simpleMeanings, baiduDictionaryUiModel.simpleMeanings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parts, baiduDictionaryUiModel.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishEntries, baiduDictionaryUiModel.englishEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, baiduDictionaryUiModel.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedWordType, baiduDictionaryUiModel.relatedWordType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedWords, baiduDictionaryUiModel.relatedWords)) {
            return false;
        }
        if (this.isCoreWord == baiduDictionaryUiModel.isCoreWord) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds from commonTranslation, which the constructor guarantees is non-null, then threads
        // the running result through the helper calls with multiplier 31; the core-word flag's
        // hash is added last with no further multiply.
        int result = this.commonTranslation.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.simpleMeanings, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.parts, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.englishEntries, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.tags, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.relatedWordType, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.relatedWords, result, 31);
        return Boolean.hashCode(this.isCoreWord) + result;
    }

    @Override
    public final String toString() {
        return "BaiduDictionaryUiModel(commonTranslation=" + this.commonTranslation + ", simpleMeanings=" + this.simpleMeanings + ", parts=" + this.parts + ", englishEntries=" + this.englishEntries + ", tags=" + this.tags + ", relatedWordType=" + this.relatedWordType + ", relatedWords=" + this.relatedWords + ", isCoreWord=" + this.isCoreWord + ")";
    }
}
