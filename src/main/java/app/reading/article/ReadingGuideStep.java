/*
 * Immutable value for one onboarding step: the element to highlight plus title and description
 * text, compared field by field.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single step in the onboarding guide.
 */
public final class ReadingGuideStep {
    public final GuideStepType target;
    public final String title;
    public final String description;

    public ReadingGuideStep(GuideStepType target, String title, String description) {
        // Only target is null-checked; title and description are stored as given.
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        this.title = title;
        this.description = description;
    }

    public final GuideStepType getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingGuideStep)) {
            return false;
        }
        ReadingGuideStep readingGuideStep = (ReadingGuideStep) obj;
        // Steps are equal when target matches by identity and title and description match under
        // Intrinsics.areEqual.
        if (this.target != readingGuideStep.target || !Intrinsics.areEqual(this.title, readingGuideStep.title) || !Intrinsics.areEqual(this.description, readingGuideStep.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from all three fields that equals compares, so equal steps get equal hashes;
        // description's hash is added to the combined target and title value.
        return this.description.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.title, this.target.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReadingGuideStep(target=" + this.target + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
