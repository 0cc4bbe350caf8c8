/*
 * Outcome of one vendor upload: whether it was skipped, why, the request body sent and the
 * response object. The shorter constructors pass a bit mask to the five-argument constructor,
 * naming which trailing arguments take their defaults. An omitted string becomes "" and an omitted
 * response becomes null. equals, hashCode and toString cover all four fields.
 */
package app.attribution;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;


public final class VendorUploadResult {

    public final Object response;

    public final String skipReason;

    public final boolean skipped;

    public final String requestBody;

    public VendorUploadResult(boolean z, String str) {
        // Mask 12 sets bits 4 and 8, so requestBody becomes "" and response becomes null, while
        // skipReason keeps str.
        this(z, str, null, null, 12);
    }

    public VendorUploadResult(boolean z, String str, String str2) {
        // Mask 8 defaults only the response to null.
        this(z, str, str2, null, 8);
    }

    public VendorUploadResult(boolean z, String str, String str2, Object obj) {
        // Mask 0 keeps every argument as given, so a null string here fails the checks below.
        this(z, str, str2, obj, 0);
    }

    public VendorUploadResult(boolean z, String str, String str2, Object obj, int i) {
        // bits of i select the default for each optional argument
        str = (i & 2) != 0 ? "" : str;
        str2 = (i & 4) != 0 ? "" : str2;
        obj = (i & 8) != 0 ? null : obj;
        // Checks run after the defaults are applied, so a null reason passed with bit 2 set
        // becomes "" instead of throwing. No bit touches skipped, so it always takes the argument.
        Intrinsics.checkNotNullParameter(str, "skipReason");
        Intrinsics.checkNotNullParameter(str2, "requestBody");
        this.skipped = z;
        this.skipReason = str;
        this.requestBody = str2;
        this.response = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorUploadResult)) {
            return false;
        }
        VendorUploadResult vendorUploadResult = (VendorUploadResult) obj;
        return this.skipped == vendorUploadResult.skipped && Intrinsics.areEqual(this.skipReason, vendorUploadResult.skipReason) && Intrinsics.areEqual(this.requestBody, vendorUploadResult.requestBody) && Intrinsics.areEqual(this.response, vendorUploadResult.response);
    }

    @Override
    public final int hashCode() {
        int iHashString = OooO00o_2.OooO(this.requestBody, OooO00o_2.OooO(this.skipReason, Boolean.hashCode(this.skipped) * 31, 31), 31);
        Object obj = this.response;
        // A null response adds 0 to the hash.
        return iHashString + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "VendorUploadResult(skipped=" + this.skipped + ", skipReason=" + this.skipReason + ", requestBody=" + this.requestBody + ", response=" + this.response + ")";
    }
}
