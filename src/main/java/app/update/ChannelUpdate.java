/*
 * Describes a version as an int code and a name string, compared by value. equals checks the int
 * first, then compares the name with Intrinsics.areEqual. hashCode multiplies the code by 31 and
 * adds the name's hash.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelUpdate {
    public final int versionCode;
    public final String versionName;

    public ChannelUpdate(int i, String str) {
        this.versionCode = i;
        this.versionName = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelUpdate)) {
            return false;
        }
        ChannelUpdate channelUpdate = (ChannelUpdate) obj;
        int i = channelUpdate.versionCode;
        if (this.versionCode != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, channelUpdate.versionName)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.versionCode);
        // Example: versionCode 3 and versionName "a" give 3 * 31 + 97 = 190.
        return this.versionName.hashCode() + (iHashCode * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChannelUpdate(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }
}
