/*
 * Immutable value holder for the reading screen's palette: six Compose colors kept as packed long
 * values plus the body text color as a plain ARGB int, with value-based equals, hashCode and
 * toString.
 */
package app.reading.theme;

import androidx.compose.ui.graphics.Color;

public final class ReadingPageColors {
    /**
     * The long fields hold Compose Color values in packed form, so they are compared, hashed and
     * printed through the app.bridge.Color helpers.
     */
    public final long background;
    public final long surface;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long divider;
    public final int bodyTextArgb;

    /**
     * Arguments go in field order: background, surface, the three text levels, divider, then the
     * body text ARGB int.
     */
    public ReadingPageColors(long j, long j2, long j3, long j4, long j5, long j6, int i) {
        this.background = j;
        this.surface = j2;
        this.textPrimary = j3;
        this.textSecondary = j4;
        this.textTertiary = j5;
        this.divider = j6;
        this.bodyTextArgb = i;
    }

    public final long getBackground() {
        return this.background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingPageColors)) {
            return false;
        }
        ReadingPageColors readingPageColors = (ReadingPageColors) obj;
        // Two instances are equal only when all seven fields match; the int field is compared
        // directly with ==.
        return app.bridge.Color.equals_impl0(this.background, readingPageColors.background) && app.bridge.Color.equals_impl0(this.surface, readingPageColors.surface) && app.bridge.Color.equals_impl0(this.textPrimary, readingPageColors.textPrimary) && app.bridge.Color.equals_impl0(this.textSecondary, readingPageColors.textSecondary) && app.bridge.Color.equals_impl0(this.textTertiary, readingPageColors.textTertiary) && app.bridge.Color.equals_impl0(this.divider, readingPageColors.divider) && this.bodyTextArgb == readingPageColors.bodyTextArgb;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from background's
        // hash times 31 and adding bodyTextArgb's hash last, so equal instances hash equally.
        return Integer.hashCode(this.bodyTextArgb) + androidx.compose.animation.OooO00o_2.OooO0Oo(this.divider, androidx.compose.animation.OooO00o_2.OooO0Oo(this.textTertiary, androidx.compose.animation.OooO00o_2.OooO0Oo(this.textSecondary, androidx.compose.animation.OooO00o_2.OooO0Oo(this.textPrimary, androidx.compose.animation.OooO00o_2.OooO0Oo(this.surface, app.bridge.Color.hashCode_impl(this.background) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String str = app.bridge.Color.toString_impl(this.background);
        String str2 = app.bridge.Color.toString_impl(this.surface);
        String str3 = app.bridge.Color.toString_impl(this.textPrimary);
        String str4 = app.bridge.Color.toString_impl(this.textSecondary);
        String str5 = app.bridge.Color.toString_impl(this.textTertiary);
        String str6 = app.bridge.Color.toString_impl(this.divider);
        // Output looks like ReadingPageColors(background=..., surface=..., ..., bodyTextArgb=N),
        // with each color rendered by toString_impl.
        StringBuilder builder = androidx.compose.material3.OooO0OO_2.OooOo0o("ReadingPageColors(background=", str, ", surface=", str2, ", textPrimary=");
        androidx.fragment.app.OooO_2.OooOoO0(builder, str3, ", textSecondary=", str4, ", textTertiary=");
        androidx.fragment.app.OooO_2.OooOoO0(builder, str5, ", divider=", str6, ", bodyTextArgb=");
        return android.support.v4.media.OooO00o_2.OooOOOO(builder, this.bodyTextArgb, ")");
    }
}
