/*
 * Immutable event naming one FeedbackType; the constructor rejects null, and equality compares
 * enum identity, so two events for the same type are equal and share that type's hash code.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleType implements FeedbackEvent {
    public final FeedbackType type;

    public ToggleType(FeedbackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ToggleType) && this.type == ((ToggleType) other).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleType(type=" + this.type + ")";
    }
}
