/*
 * Value holder that groups the three titled lists of a privacy page (agreements, permissions and
 * personal items) with an email TextView. Equality, hashing and the string form cover all seven
 * fields in declaration order.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.compose.animation.OooO00o_2;
import androidx.recyclerview.widget.RecyclerView;

public final class PrivacySections {
    public final String agreementTitle;
    public final RecyclerView agreements;
    public final RecyclerView permissions;
    public final String permissionTitle;
    public final RecyclerView personal;
    public final String personalTitle;
    public final TextView email;

    /**
     * Only the three titles are checked; a null title throws at once, before any field is
     * assigned.
     */
    public PrivacySections(String agreementTitle, RecyclerView recyclerView, String permissionTitle, RecyclerView recyclerView2, String personalTitle, RecyclerView recyclerView3, TextView textView) {
        Intrinsics.checkNotNullParameter(agreementTitle, "agreementTitle");
        Intrinsics.checkNotNullParameter(permissionTitle, "permissionTitle");
        Intrinsics.checkNotNullParameter(personalTitle, "personalTitle");
        this.agreementTitle = agreementTitle;
        this.agreements = recyclerView;
        this.permissionTitle = permissionTitle;
        this.permissions = recyclerView2;
        this.personalTitle = personalTitle;
        this.personal = recyclerView3;
        this.email = textView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacySections)) {
            return false;
        }
        PrivacySections privacySections = (PrivacySections) obj;
        // Fields are compared with areEqual, which treats two nulls as equal; the views compare
        // through their own equals.
        return Intrinsics.areEqual(this.agreementTitle, privacySections.agreementTitle) && Intrinsics.areEqual(this.agreements, privacySections.agreements) && Intrinsics.areEqual(this.permissionTitle, privacySections.permissionTitle) && Intrinsics.areEqual(this.permissions, privacySections.permissions) && Intrinsics.areEqual(this.personalTitle, privacySections.personalTitle) && Intrinsics.areEqual(this.personal, privacySections.personal) && Intrinsics.areEqual(this.email, privacySections.email);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field; the title
        // steps pass through OooO00o_2.OooO.
        int hashCode = this.agreementTitle.hashCode() * 31;
        int permissionTitleHash = OooO00o_2.OooO(this.permissionTitle, (this.agreements.hashCode() + hashCode) * 31, 31);
        int personalTitleHash = OooO00o_2.OooO(this.personalTitle, (this.permissions.hashCode() + permissionTitleHash) * 31, 31);
        RecyclerView recyclerView3 = this.personal;
        // personal and email add 0 when null, so a null view hashes the same as a view whose hash
        // is 0.
        int hashCode2 = (personalTitleHash + (recyclerView3 == null ? 0 : recyclerView3.hashCode())) * 31;
        TextView textView = this.email;
        return hashCode2 + (textView != null ? textView.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Names each field in declaration order; the views print through their own toString.
        return "PrivacySections(agreementTitle=" + this.agreementTitle + ", agreements=" + this.agreements + ", permissionTitle=" + this.permissionTitle
                + ", permissions=" + this.permissions + ", personalTitle=" + this.personalTitle + ", personal=" + this.personal + ", email="
                + this.email + ")";
    }
}
