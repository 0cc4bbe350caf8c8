/*
 * Immutable snapshot of the report form: article context, chosen reasons, free-text description,
 * attached image paths and a submitting flag. copy builds the next snapshot by taking each field
 * from either the old state or the argument, as a bit mask chooses. Value-style equals and
 * hashCode let state flows tell one snapshot from another.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import androidx.compose.animation.OooO00o_2;

import java.util.List;
import java.util.Set;

public final class ContentReportUiState {
    public final FeedbackArticleContext articleContext;
    public final Set selectedReasons;
    public final String description;
    public final List imagePaths;
    public final boolean isSubmitting;

    public ContentReportUiState(FeedbackArticleContext articleContext, Set selectedReasons, String description, List imagePaths, boolean isSubmitting) {
        // The article context may be null; the other three reference fields go through
        // checkNotNullParameter.
        ReadingUtilsKt.checkNotNullParameter(selectedReasons, "selectedReasons");
        ReadingUtilsKt.checkNotNullParameter(description, "description");
        ReadingUtilsKt.checkNotNullParameter(imagePaths, "imagePaths");
        this.articleContext = articleContext;
        this.selectedReasons = selectedReasons;
        this.description = description;
        this.imagePaths = imagePaths;
        this.isSubmitting = isSubmitting;
    }

    // A set bit in mask keeps the field from state; bit 1 clear drops the article context.
    public static ContentReportUiState copy(ContentReportUiState state, Set selectedReasons, String description, List imagePaths, boolean isSubmitting, int mask) {
        // Example: mask 29 is 1+4+8+16, so only bit 2 is clear. The reasons then come from the
        // argument, while the other four fields, context included, are kept from state.
        FeedbackArticleContext articleContext = (mask & 1) != 0 ? state.articleContext : null;
        Set reasons = (mask & 2) != 0 ? state.selectedReasons : selectedReasons;
        String text = (mask & 4) != 0 ? state.description : description;
        List paths = (mask & 8) != 0 ? state.imagePaths : imagePaths;
        boolean submitting = (mask & 0x10) != 0 ? state.isSubmitting : isSubmitting;
        // These checks run after the choice is made, so a null argument matters only when its bit
        // is clear and the argument is actually used.
        ReadingUtilsKt.checkNotNullParameter(reasons, "selectedReasons");
        ReadingUtilsKt.checkNotNullParameter(text, "description");
        ReadingUtilsKt.checkNotNullParameter(paths, "imagePaths");
        return new ContentReportUiState(articleContext, reasons, text, paths, submitting);
    }

    @Override
    public final String toString() {
        return "ContentReportUiState(articleContext=" + this.articleContext + ", selectedReasons=" + this.selectedReasons + ", description=" + this.description + ", imagePaths=" + this.imagePaths + ", isSubmitting=" + this.isSubmitting + ")";
    }

    @Override
    public final int hashCode() {
        FeedbackArticleContext context = this.articleContext;
        // A null article context contributes 0. Each later field is added to the running result,
        // which is multiplied by 31, in field order.
        int result = (context == null ? 0 : context.hashCode()) * 31;
        result = (this.selectedReasons.hashCode() + result) * 31;
        // The description and the image list are combined through OooO00o_2 together with the
        // running result and 31.
        result = OooO00o_2.OooO(this.description, result, 31);
        result = OooO00o_2.OooOO0(this.imagePaths, result, 31);
        // The flag is added last, with no further multiply.
        return Boolean.hashCode(this.isSubmitting) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentReportUiState)) {
            return false;
        }
        ContentReportUiState contentReportUiState = (ContentReportUiState) other;
        // Fields are compared in declaration order and the first mismatch ends the check. Two null
        // article contexts count as equal.
        if (!Intrinsics.areEqual(this.articleContext, contentReportUiState.articleContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedReasons, contentReportUiState.selectedReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, contentReportUiState.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePaths, contentReportUiState.imagePaths)) {
            return false;
        }
        return this.isSubmitting == contentReportUiState.isSubmitting;
    }
}
