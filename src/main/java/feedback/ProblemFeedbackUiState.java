/*
 * Immutable snapshot of the problem feedback form: an optional article context, the selected
 * feedback types, the description text, the image paths and a submitting flag. Changes are made by
 * copying through copy$default, and canSubmit derives whether the form may be sent. equals and
 * hashCode compare all five fields, so identical snapshots are interchangeable.
 */
package feedback;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProblemFeedbackUiState {
    public final FeedbackArticleContext articleContext;
    public final Set<FeedbackType> selectedTypes;
    public final String description;
    public final List<String> imagePaths;
    public final boolean isSubmitting;

    /**
     * Only the article context may be null; the set, text and list are checked here and stored by
     * reference as given.
     */
    public ProblemFeedbackUiState(FeedbackArticleContext feedbackArticleContext, Set<FeedbackType> selectedTypes, String description, List<String> imagePaths, boolean z) {
        Intrinsics.checkNotNullParameter(selectedTypes, "selectedTypes");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imagePaths, "imagePaths");
        this.articleContext = feedbackArticleContext;
        this.selectedTypes = selectedTypes;
        this.description = description;
        this.imagePaths = imagePaths;
        this.isSubmitting = z;
    }

    // Copies the state; a set bit in the mask keeps the current value, and a clear bit 0 drops the article context.
    public static ProblemFeedbackUiState copy$default(ProblemFeedbackUiState problemFeedbackUiState, Set set, String str, List list, boolean z, int i) {
        // For example, mask 27 (bits 1, 2, 8 and 16 set, bit 4 clear) keeps everything except the
        // description, which comes from str. Passing null for a field whose bit is clear fails the
        // checks below.
        FeedbackArticleContext feedbackArticleContext = (i & 1) != 0 ? problemFeedbackUiState.articleContext : null;
        Set set2 = (i & 2) != 0 ? problemFeedbackUiState.selectedTypes : set;
        String str2 = (i & 4) != 0 ? problemFeedbackUiState.description : str;
        List list2 = (i & 8) != 0 ? problemFeedbackUiState.imagePaths : list;
        boolean z2 = (i & 16) != 0 ? problemFeedbackUiState.isSubmitting : z;
        problemFeedbackUiState.getClass();
        Intrinsics.checkNotNullParameter(set2, "selectedTypes");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(list2, "imagePaths");
        return new ProblemFeedbackUiState(feedbackArticleContext, set2, str2, list2, z2);
    }

    public final boolean canSubmit() {
        // Needs at least one selected type, a description that is neither empty nor whitespace
        // only, and no submission in progress. For example, {OTHER} with "  " gives false, while
        // {OTHER} with "x" and isSubmitting false gives true.
        return !this.selectedTypes.isEmpty() && !StringsKt.isBlank(this.description) && !this.isSubmitting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProblemFeedbackUiState)) {
            return false;
        }
        ProblemFeedbackUiState problemFeedbackUiState = (ProblemFeedbackUiState) obj;
        if (!Intrinsics.areEqual(this.articleContext, problemFeedbackUiState.articleContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTypes, problemFeedbackUiState.selectedTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, problemFeedbackUiState.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePaths, problemFeedbackUiState.imagePaths)) {
            return false;
        }
        return this.isSubmitting == problemFeedbackUiState.isSubmitting;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.articleContext == null ? 0 : this.articleContext.hashCode();
        // Combines the fields with the multiplier 31 in the same order as equals; a null context
        // contributes 0, which keeps the hash consistent with equals.
        return (((((((hashCode * 31) + this.selectedTypes.hashCode()) * 31) + this.description.hashCode()) * 31) + this.imagePaths.hashCode()) * 31) + Boolean.hashCode(this.isSubmitting);
    }

    @Override
    public final String toString() {
        return "ProblemFeedbackUiState(articleContext=" + this.articleContext + ", selectedTypes=" + this.selectedTypes + ", description=" + this.description + ", imagePaths=" + this.imagePaths + ", isSubmitting=" + this.isSubmitting + ")";
    }
}
