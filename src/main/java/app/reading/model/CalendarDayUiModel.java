/*
 * Immutable value describing one calendar day's reading summary: a date string, a hasReading flag,
 * and counts of articles and new words. equals, hashCode and toString all cover the same four
 * fields in the same order, so two instances with equal fields compare equal and print the same.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimationHelpers;

public final class CalendarDayUiModel {
    public final String date;
    public final boolean hasReading;
    public final int articleCount;
    public final int newWordCount;

    /**
     * Arguments come in a different order from the fields: the two counts first, then date and
     * hasReading. Unlike most models here, no argument is null-checked.
     */
    public CalendarDayUiModel(int articleCount, int newWordCount, String date, boolean hasReading) {
        this.date = date;
        this.hasReading = hasReading;
        this.articleCount = articleCount;
        this.newWordCount = newWordCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CalendarDayUiModel)) {
            return false;
        }

        CalendarDayUiModel model = (CalendarDayUiModel) o;
        // date is compared with Intrinsics.areEqual, which treats two nulls as equal; the other
        // three fields are primitives compared directly.
        if (!Intrinsics.areEqual(this.date, model.date)) {
            return false;
        }

        if (this.hasReading != model.hasReading) {
            return false;
        }

        if (this.articleCount != model.articleCount) {
            return false;
        }

        return this.newWordCount == model.newWordCount;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from date's hash times 31 and passes through helper calls for
        // hasReading and articleCount. newWordCount's hash is added last, with no further
        // multiply.
        int hash = this.date.hashCode() * 31;
        hash = AnimationHelpers.hashBoolean(this.hasReading, hash, 31);
        hash = AnimationHelpers.hashInt(this.articleCount, hash, 31);
        return Integer.hashCode(this.newWordCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CalendarDayUiModel(date=");
        builder.append(this.date);
        builder.append(", hasReading=");
        builder.append(this.hasReading);
        builder.append(", articleCount=");
        builder.append(this.articleCount);
        builder.append(", newWordCount=");
        builder.append(this.newWordCount);
        builder.append(")");
        return builder.toString();
    }
}
