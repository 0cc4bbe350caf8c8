/*
 * Event carrying newly picked image paths. The view model puts them ahead of the existing ones.
 * Equality and hashing compare the list contents.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImagesAddedEvent implements ReportEvent {
    public final List<String> paths;

    public ImagesAddedEvent(ArrayList<String> list) {
        // The list is stored as given, with no copy or null check, so later changes by the caller
        // show through this event.
        this.paths = list;
    }

    @Override
    public final String toString() {
        return "ImagesAdded(paths=" + this.paths + ")";
    }

    @Override
    public final int hashCode() {
        return this.paths.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagesAddedEvent)) {
            return false;
        }
        ImagesAddedEvent imagesAddedEvent = (ImagesAddedEvent) other;
        return Intrinsics.areEqual(this.paths, imagesAddedEvent.paths);
    }
}
