/*
 * Failure outcome of ResultState that carries a message; the no-argument constructor supplies a
 * default message saying the request failed and the local user system is used instead.
 */
package app.network.result;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackResult extends ResultState {

    public final String msg;

    public FallbackResult(String s) {
        // A null message is rejected here, so msg is never null and equals and hashCode can
        // dereference it directly.
        Intrinsics.checkNotNullParameter(s, "msg");
        this.msg = s;
    }

    public FallbackResult() {
        this("请求失败,走本地用户系统");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FallbackResult)) {
            return false;
        }
        FallbackResult defaultresult = (FallbackResult) object;
        // Two instances are equal exactly when their messages match, which agrees with hashCode.
        if (!msg.equals(defaultresult.msg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return msg.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(msg=" + msg + ")";
    }
}
