/*
 * Carries the image paths chosen in one pick and is compared by value: two events whose path lists
 * are equal in the same order are equal and share a hash code.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;


import java.util.ArrayList;
import java.util.List;

/**
 * 添加反馈截图后的事件。
 * FeedbackViewModel 会合并新选图片和已有截图，并限制最多 3 张图片。
 */
public final class ImagesAddedEvent2 implements FeedbackEvent {
    /**
     * Kept as passed to the constructor, so order and duplicates reach FeedbackViewModel, which
     * places these paths before the existing ones.
     */
    public final List<String> paths;

    public ImagesAddedEvent2(@NonNull ArrayList<String> paths) {
        this.paths = paths;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagesAddedEvent2)) {
            return false;
        }
        ImagesAddedEvent2 event = (ImagesAddedEvent2) other;
        if (!Intrinsics.areEqual(this.paths, event.paths)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.paths.hashCode();
    }

    @NonNull
    public String toString() {
        return "ImagesAdded(paths=" + this.paths + ")";
    }
}
