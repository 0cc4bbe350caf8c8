/*
 * Report effect holding one message text and compared by value, so equal messages give equal
 * effects and the same hash code. It implements ReportEffect, and because it is a separate class
 * from ShowMessageEffect, the feedback collector's ShowMessageEffect check does not match it.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;


import android.support.v4.media.OooO00o_2;

/**
 * 要求页面显示一条提示消息的效果。
 */
public final class ShowMessageEvent implements ReportEffect {
    public final String message;

    public ShowMessageEvent(@NonNull String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMessageEvent)) {
            return false;
        }
        ShowMessageEvent event = (ShowMessageEvent) other;
        if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowMessage(message=");
        // Builds from the same prefix as ShowMessageEffect, so the prefix alone does not show
        // which class produced the text.
        return OooO00o_2.OooOOo(sb, this.message, ")");
    }
}
