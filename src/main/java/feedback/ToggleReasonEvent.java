/*
 * Event that flips one report reason in the selection: the reason is added if absent and removed
 * if present. Equality uses the reason's reference identity, while hashing uses its hashCode.
 */
package feedback;

import app.util.ReadingUtilsKt;

public final class ToggleReasonEvent implements ReportEvent {
    public final ReportReason reason;

    public ToggleReasonEvent(ReportReason reason) {
        // A reason is required here; the view model reads it without a null guard.
        ReadingUtilsKt.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "ToggleReason(reason=" + this.reason + ")";
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleReasonEvent)) {
            return false;
        }
        return this.reason == ((ToggleReasonEvent) other).reason;
    }
}
