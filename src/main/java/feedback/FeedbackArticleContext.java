/*
 * Holds the details of the article a feedback or report form refers to: its id, title, content
 * version and read-position label, with value equality over all four. The constructor rejects null
 * for the three strings, so equals, hashCode and toString call methods on them without further
 * checks. The form bodies in this package read only articleTitle from it.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;


public final class FeedbackArticleContext {

    public final String articleId;

    public final String articleTitle;

    /**
     * Because equals and hashCode both use this field, two contexts that differ only in version
     * are unequal.
     */
    public final int contentVersion;

    public final String readPositionLabel;

    public FeedbackArticleContext(String articleId,
                                   String articleTitle,
                                   int contentVersion,
                                   String readPositionLabel) {
        // checkNotNullParameter throws before any field is assigned, so a null argument means no
        // object is returned.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        Intrinsics.checkNotNullParameter(readPositionLabel, "readPositionLabel");
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.contentVersion = contentVersion;
        this.readPositionLabel = readPositionLabel;
    }

    @Override
    public final String toString() {
        // A fully qualified name is needed here because the import already binds OooO00o_2 to the
        // androidx class used in hashCode. The builder, the label and the closing text are handed
        // to OooOOo to finish the string.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("FeedbackArticleContext(articleId=")
                .append(this.articleId)
                .append(", articleTitle=").append(this.articleTitle)
                .append(", contentVersion=").append(this.contentVersion)
                .append(", readPositionLabel="), this.readPositionLabel, ")");
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.articleId.hashCode() * 31;
        // Each helper folds the next field into the running hash with multiplier 31.
        int titleHash = OooO00o_2.OooO(this.articleTitle, iHashCode, 31);
        int versionHash = OooO00o_2.OooO0OO(this.contentVersion, titleHash, 31);
        // The label hash is added last, with no further multiplication by 31.
        return this.readPositionLabel.hashCode() + versionHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackArticleContext)) {
            return false;
        }
        FeedbackArticleContext feedbackArticleContext = (FeedbackArticleContext) other;
        // Fields are compared in the order id, title, version, label, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.articleId, feedbackArticleContext.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleTitle, feedbackArticleContext.articleTitle)) {
            return false;
        }
        if (this.contentVersion != feedbackArticleContext.contentVersion) {
            return false;
        }
        return Intrinsics.areEqual(this.readPositionLabel, feedbackArticleContext.readPositionLabel);
    }
}
