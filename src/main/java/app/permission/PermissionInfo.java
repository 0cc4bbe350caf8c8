/*
 * Value holder pairing a resource id with a permission's name, description, item list and request
 * tip, with value-based equals, hashCode and toString. Equality and hashing both use all five
 * fields, so instances built from equal arguments behave as the same key in maps and sets.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

import java.util.List;

public final class PermissionInfo {
    public final String name;
    public final String description;
    public final int resId;
    public final List items;
    public final String requestTip;

    public PermissionInfo(int resId, String name, String description, String requestTip, List items) {
        // Only requestTip is rejected when null, which lets hashCode call requestTip.hashCode()
        // without a guard; name may be null and then hashes as 0.
        Intrinsics.checkNotNullParameter(requestTip, "requestTip");
        this.name = name;
        this.description = description;
        this.resId = resId;
        this.items = items;
        this.requestTip = requestTip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionInfo)) {
            return false;
        }
        PermissionInfo otherPermissionInfo = (PermissionInfo)other;
        String otherName = otherPermissionInfo.name;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so null
        // names, descriptions or lists compare without throwing.
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, otherPermissionInfo.description)) {
            return false;
        }
        if (resId != otherPermissionInfo.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(items, otherPermissionInfo.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestTip, otherPermissionInfo.requestTip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = name == null ? 0 : name.hashCode();
        // Each following step passes the partial hash, the multiplier 31 and the next field to a
        // helper, taking the fields in the same order that equals compares them.
        int hashed = hash * 31;
        int hashString = OooO00o_2.OooO(description, hashed, 31);
        int hashInt = OooO00o_2.OooO0OO(resId, hashString, 31);
        int hashList = OooO00o_2.OooOO0(items, hashInt, 31);
        return requestTip.hashCode() + hashList;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PermissionParis(name=");
        stringBuilder.append(name);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        stringBuilder.append(", res=");
        stringBuilder.append(resId);
        stringBuilder.append(", list=");
        stringBuilder.append(items);
        stringBuilder.append(", requestTip=");
        return android.support.v4.media.OooO00o_2.OooOOo(stringBuilder, requestTip, ")");
    }
}
