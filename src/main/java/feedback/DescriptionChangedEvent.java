/*
 * Event carrying the full new description text. Equality and hashing follow that text alone, so
 * two events with the same text are equal.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

public final class DescriptionChangedEvent implements ReportEvent {
    public final String value;

    public DescriptionChangedEvent(String value) {
        // hashCode calls value.hashCode directly and relies on this constructor check.
        ReadingUtilsKt.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String toString() {
        return "DescriptionChanged(value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptionChangedEvent)) {
            return false;
        }
        DescriptionChangedEvent descriptionChangedEvent = (DescriptionChangedEvent) other;
        return Intrinsics.areEqual(this.value, descriptionChangedEvent.value);
    }
}
