/*
 * Immutable value for one article paragraph as shown in the UI: its id, its position, the textEn
 * and textZh strings, an optional analysis model and its list of sentences. Equality, hashing and
 * the text form all cover these six fields, so a paragraph can be compared or used as a key by
 * content alone.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import java.util.List;

public final class ArticleParagraphUiModel {

    public final String paragraphId;
    public final int order;
    public final String textEn;
    public final String textZh;
    public final ParagraphAnalysisUiModel analysis;
    /**
     * Raw list whose element type is not fixed here; it is stored as given.
     */
    public final List sentences;

    /**
     * id, textEn and textZh must be non-null and analysis may be null. sentences is not checked
     * here, yet hashCode calls its hashCode directly, so callers need to pass a list.
     */
    public ArticleParagraphUiModel(String id, int order, String textEn,
                                   String str,
                                   ParagraphAnalysisUiModel paragraphAnalysisUiModel,
                                   List sentences) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        Intrinsics.checkNotNullParameter(str, "textZh");
        this.paragraphId = id;
        this.order = order;
        this.textEn = textEn;
        this.textZh = str;
        this.analysis = paragraphAnalysisUiModel;
        this.sentences = sentences;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ArticleParagraphUiModel)) {
            return false;
        }
        ArticleParagraphUiModel other2 = (ArticleParagraphUiModel) other;

        // order is compared as a primitive; the other fields go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.paragraphId, other2.paragraphId)) return false;
        if (this.order != other2.order) return false;
        if (!Intrinsics.areEqual(this.textEn, other2.textEn)) return false;
        if (!Intrinsics.areEqual(this.textZh, other2.textZh)) return false;
        if (!Intrinsics.areEqual(this.analysis, other2.analysis)) return false;
        if (!Intrinsics.areEqual(this.sentences, other2.sentences)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals with multiplier 31 and counts a
        // missing analysis as 0.
        int result = this.paragraphId.hashCode() * 31;
        int result2 = OooO00o_2.OooO0OO(this.order, result, 31);
        int result3 = OooO00o_2.OooO(this.textEn, result2, 31);
        int result4 = OooO00o_2.OooO(this.textZh, result3, 31);
        ParagraphAnalysisUiModel paragraphAnalysisUiModel = this.analysis;
        int result5 = (result4 + (paragraphAnalysisUiModel == null ? 0 : paragraphAnalysisUiModel.hashCode())) * 31;
        return this.sentences.hashCode() + result5;
    }

    @Override
    public final String toString() {
        // Prints the field paragraphId under the label id, matching the constructor parameter
        // name.
        return "ArticleParagraphUiModel(id=" + this.paragraphId + ", order=" + this.order + ", textEn=" + this.textEn + ", textZh=" + this.textZh + ", analysis=" + this.analysis + ", sentences=" + this.sentences + ')';
    }
}
