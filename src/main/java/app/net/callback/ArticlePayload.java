/*
 * Immutable value holding a response body with three millisecond timestamps, with value equality
 * over all four fields. equals compares body through a null-tolerant check and compares the longs
 * directly. hashCode and toString take the fields in the same order: body, startMs, headersMs,
 * bodyMs.
 */
package app.net.callback;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.OooO00o_2;

import androidx.compose.material3.OooO0OO_2;

public final class ArticlePayload {
    public final long bodyMs;
    public final String body;

    public final long headersMs;

    public final long startMs;

    public ArticlePayload(String body, long startMs, long headersMs, long bodyMs) {
        this.body = body;
        this.startMs = startMs;
        this.headersMs = headersMs;
        this.bodyMs = bodyMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticlePayload)) return false;
        ArticlePayload o = (ArticlePayload) other;
        
        String otherBody = o.body;
        if (!(Intrinsics.areEqual(this.body, otherBody))) return false;
        
        if (this.startMs != o.startMs) return false;
        
        if (this.headersMs != o.headersMs) return false;
        
        if (this.bodyMs != o.bodyMs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Body may be null; a null body hashes as 0, so such a payload can still serve as a hash
        // key, and it equals another payload only if that one's body is also null.
        int res = body == null ? 0 : body.hashCode();
        res *= 31;
        
        res = OooO0OO_2.OooO0Oo(startMs, res, 31);
        
        res = OooO0OO_2.OooO0Oo(headersMs, res, 31);
        return res + Long.hashCode(bodyMs);
    }

    @Override
    public final String toString() {
        // Output has the form ArticlePayload(body=..., startMs=..., headersMs=..., bodyMs=...).
        return OooO00o_2.OooOOo0(new StringBuilder("ArticlePayload(body=").append(body).append(", startMs=")
                .append(startMs).append(", headersMs=").append(headersMs).append(", bodyMs="), bodyMs, ")");
    }
}
