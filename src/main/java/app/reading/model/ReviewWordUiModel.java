/*
 * Immutable value holding nine required strings for one word, identified by wordId. The
 * constructor rejects a null in any of them, so toString, hashCode and equals read the fields
 * without null guards. equals compares all nine fields in declaration order, and hashCode folds
 * the same nine in that same order, so equal objects always hash equally.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewWordUiModel {
    /**
     * Filled from the constructor parameter named id; toString prints it under the label "id=",
     * not "wordId=".
     */
    public final String wordId;
    public final String word;
    public final String partOfSpeech;
    public final String phoneticUk;
    public final String phoneticUs;
    public final String coreZh;
    public final String contextZh;
    public final String sourceSentenceEn;
    public final String sourceSentenceZh;

    public ReviewWordUiModel(String id, String word, String partOfSpeech, String phoneticUk, String phoneticUs, String coreZh, String contextZh, String sourceSentenceEn, String sourceSentenceZh) {
        // A null argument throws here before any field is assigned, so no partly filled instance
        // is ever returned to the caller.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(phoneticUk, "phoneticUk");
        Intrinsics.checkNotNullParameter(phoneticUs, "phoneticUs");
        Intrinsics.checkNotNullParameter(coreZh, "coreZh");
        Intrinsics.checkNotNullParameter(contextZh, "contextZh");
        Intrinsics.checkNotNullParameter(sourceSentenceEn, "sourceSentenceEn");
        Intrinsics.checkNotNullParameter(sourceSentenceZh, "sourceSentenceZh");
        // Each field is final and assigned once, so an instance cannot change after construction.
        this.wordId = id;
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.phoneticUk = phoneticUk;
        this.phoneticUs = phoneticUs;
        this.coreZh = coreZh;
        this.contextZh = contextZh;
        this.sourceSentenceEn = sourceSentenceEn;
        this.sourceSentenceZh = sourceSentenceZh;
    }

    @Override
    public final String toString() {
        // The label for wordId is "id", matching the constructor parameter name rather than the
        // field name.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ReviewWordUiModel(id=").append(this.wordId)
                .append(", word=").append(this.word).append(", partOfSpeech=").append(this.partOfSpeech).append(", phoneticUk=")
                .append(this.phoneticUk).append(", phoneticUs=").append(this.phoneticUs).append(", coreZh=").append(this.coreZh)
                .append(", contextZh=").append(this.contextZh).append(", sourceSentenceEn=").append(this.sourceSentenceEn)
                .append(", sourceSentenceZh="), this.sourceSentenceZh, ")");
    }

    @Override
    public final int hashCode() {
        // wordId's hash starts the result already multiplied by 31. Every following field except
        // the last is passed to the same helper with 31, and sourceSentenceZh's hash is added at
        // the end with no further multiplier. Reordering these lines changes the hash values
        // without breaking equality.
        int result = this.wordId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.word, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.partOfSpeech, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.phoneticUk, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.phoneticUs, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.coreZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.contextZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.sourceSentenceEn, result, 31);
        return this.sourceSentenceZh.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are checked in declaration order, and the first mismatch returns false. Only when
        // all eight earlier strings match does the result depend on the sourceSentenceZh
        // comparison.
        if (this == o) {
            return true;
        } else if (!(o instanceof ReviewWordUiModel)) {
            return false;
        } else {
            ReviewWordUiModel other = (ReviewWordUiModel)o;
            if (!Intrinsics.areEqual(this.wordId, other.wordId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.word, other.word)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partOfSpeech, other.partOfSpeech)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneticUk, other.phoneticUk)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneticUs, other.phoneticUs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coreZh, other.coreZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contextZh, other.contextZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceSentenceEn, other.sourceSentenceEn)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sourceSentenceZh, other.sourceSentenceZh);
            }
        }
    }
}
