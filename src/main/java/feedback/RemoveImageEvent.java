/*
 * Event naming one image to drop by its zero-based position in the current image list. Events with
 * the same index are equal and hash alike.
 */
package feedback;

public final class RemoveImageEvent implements ReportEvent {
    public final int index;

    public RemoveImageEvent(int i) {
        // Negative or too-large values are accepted; in that case the view model removes nothing.
        this.index = i;
    }

    @Override
    public final String toString() {
        return "RemoveImage(index=" + this.index + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveImageEvent)) {
            return false;
        }
        return this.index == ((RemoveImageEvent) other).index;
    }
}
