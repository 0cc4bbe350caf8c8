/*
 * Pairs a code string with a url string as a value object, and either string may be null. equals
 * compares code, then url, with the null-safe Intrinsics.areEqual. hashCode counts a null field as
 * 0, so a null code with url "a" hashes to 0 * 31 + 97 = 97.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.OooO00o_2;

public final class UpdateNoticeConfig {
    public final String code;
    public final String url;

    public UpdateNoticeConfig(String str, String str2) {
        this.code = str;
        this.url = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNoticeConfig)) {
            return false;
        }
        UpdateNoticeConfig updateNoticeConfig = (UpdateNoticeConfig) obj;
        String str = updateNoticeConfig.code;
        if (!Intrinsics.areEqual(this.code, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, updateNoticeConfig.url)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.code;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is built in a StringBuilder up to the url label. OooO00o_2.OooOOo then receives
        // the builder, the url and the closing parenthesis, and its result is returned.
        StringBuilder sb = new StringBuilder("UpdateNoticeConfig(code=");
        sb.append(this.code);
        sb.append(", url=");
        return OooO00o_2.OooOOo(sb, this.url, ")");
    }
}
