/*
 * Single submit event for the report flow: every SubmitEvent equals INSTANCE, the hash code is a
 * fixed constant and toString gives "Submit". The type carries no data, so compare it with
 * INSTANCE or by equals.
 */
package feedback;

import androidx.annotation.NonNull;

/**
 * 表示提交操作的单例事件。
 */
public final class SubmitEvent implements ReportEvent {
    public static final SubmitEvent INSTANCE = new SubmitEvent();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitEvent)) {
            return false;
        }
        SubmitEvent event = (SubmitEvent) other;
        return true;
    }

    public int hashCode() {
        return -1573077829;
    }

    @NonNull
    public String toString() {
        return "Submit";
    }
}
