/*
 * Effect telling the feedback screen to show one message; FeedbackEffectCollector reads message
 * from it. Equality and hash code depend only on message, so two effects with the same text are
 * equal.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;


import android.support.v4.media.OooO00o_2;

/**
 * 要求反馈页面显示一条提示消息的效果。
 */
public final class ShowMessageEffect implements LearningRepository {
    public final String message;

    public ShowMessageEffect(@NonNull String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMessageEffect)) {
            return false;
        }
        ShowMessageEffect effect = (ShowMessageEffect) other;
        if (!Intrinsics.areEqual(this.message, effect.message)) {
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
        // Starts the builder with the "ShowMessage(message=" prefix and passes it, the message and
        // a closing parenthesis to OooO00o_2.OooOOo, whose result is returned.
        return OooO00o_2.OooOOo(sb, this.message, ")");
    }
}
