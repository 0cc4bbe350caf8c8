/*
 * Immutable event carrying one int index; two events are equal and hash alike exactly when their
 * indices match, and no range check is made here.
 */
package feedback;

public final class RemoveImage implements FeedbackEvent {
    public final int index;

    public RemoveImage(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RemoveImage) && this.index == ((RemoveImage) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "RemoveImage(index=" + this.index + ")";
    }
}
