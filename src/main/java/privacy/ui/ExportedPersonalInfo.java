/*
 * Value object describing one exported personal-information file by its content Uri, display name
 * and path, with field-by-field equality.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.compose.animation.OooO00o_2;

public final class ExportedPersonalInfo {

    public final Uri uri;
    public final String name;
    public final String path;

    public ExportedPersonalInfo(Uri uri, String name, String path) {
        // Only uri and path are checked for null here; name may be null, and equals uses
        // Intrinsics.areEqual, so a null name compares without throwing.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(path, "path");
        this.uri = uri;
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ExportedPersonalInfo)) {
            return false;
        }
        ExportedPersonalInfo info = (ExportedPersonalInfo) object;
        if (!Intrinsics.areEqual(uri, info.uri)) return false;
        if (!Intrinsics.areEqual(name, info.name)) return false;
        if (!Intrinsics.areEqual(path, info.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // uri's hash times 31 and name go through OooO00o_2.OooO, and path's hash is added to the
        // result; all three fields feed both equals and hashCode, so equal objects hash alike.
        return path.hashCode() + OooO00o_2.OooO(name, uri.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ExportedPersonalInfo(uri=" + uri + ", name=" + name + ", path=" + path + ")";
    }
}
