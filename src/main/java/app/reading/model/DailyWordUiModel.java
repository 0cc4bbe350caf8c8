/*
 * Immutable display model for one daily word: the lemma, its part of speech, a Chinese definition
 * and the title of the article it came from. equals checks the four fields in that order and
 * returns false at the first mismatch. hashCode folds them together with the multiplier 31.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class DailyWordUiModel {
    public final String lemma;
    public final String partOfSpeech;
    public final String definitionZh;
    public final String sourceArticleTitle;

    public DailyWordUiModel(String lemma, String partOfSpeech, String definitionZh, String sourceArticleTitle) {
        // partOfSpeech is the only field left unchecked, so it may be null. equals compares it
        // with Intrinsics.areEqual, which treats two nulls as equal.
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(sourceArticleTitle, "sourceArticleTitle");
        this.lemma = lemma;
        this.partOfSpeech = partOfSpeech;
        this.definitionZh = definitionZh;
        this.sourceArticleTitle = sourceArticleTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyWordUiModel)) {
            return false;
        }
        DailyWordUiModel other = (DailyWordUiModel) obj;
        if (!Intrinsics.areEqual(this.lemma, other.lemma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partOfSpeech, other.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definitionZh, other.definitionZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceArticleTitle, other.sourceArticleTitle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts as lemma's hash times 31. partOfSpeech and then definitionZh are each
        // passed to OooO together with the running value and 31. sourceArticleTitle's hash is
        // added last, without a further multiply.
        int iHashCode = this.lemma.hashCode() * 31;
        int partHash = androidx.compose.animation.OooO00o_2.OooO(this.partOfSpeech, iHashCode, 31);
        int definitionHash = androidx.compose.animation.OooO00o_2.OooO(this.definitionZh, partHash, 31);
        return this.sourceArticleTitle.hashCode() + definitionHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyWordUiModel(lemma=");
        sb.append(this.lemma);
        sb.append(", partOfSpeech=");
        sb.append(this.partOfSpeech);
        sb.append(", definitionZh=");
        sb.append(this.definitionZh);
        sb.append(", sourceArticleTitle=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.sourceArticleTitle, ")");
    }
}
