/*
 * Code and label pair for a reading category, plus a static map from five hyphenated codes to
 * display names. equals, hashCode and toString cover both fields.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReadingCategory {
    /**
     * Built with MapsKt.mapOf from five Pairs. A lookup by code gives the label, and an unknown
     * code gives null.
     */
    public static final Map categories = MapsKt.mapOf(new Pair("business-politics", "商业与政治"), new Pair("science-tech", "科学与技术"), new Pair("health-lifestyle", "健康与生活"), new Pair("culture-society", "文化与社会"), new Pair("travel-experiences", "旅行与体验"));
    public final String code;
    public final String label;

    /**
     * Only code is null-checked. label may be null, which hashCode maps to 0 and toString prints
     * as null.
     */
    public ReadingCategory(String code, String label) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadingCategory)) {
            return false;
        }
        ReadingCategory other = (ReadingCategory) o;
        String s = other.code;
        if (!Intrinsics.areEqual(this.code, s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.code.hashCode() * 31;
        int i2 = i + (this.label == null ? 0 : this.label.hashCode());
        return i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ReadingCategory(code=").append(this.code).append(", label="), this.label, ")");
    }
}
