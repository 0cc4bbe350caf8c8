package privacy.ui;

import app.util.ReadingUtilsKt;

import android.net.Uri;

import androidx.compose.animation.OooO00o_2;

public final class ExportedPersonalInfo {

    public final Uri uri;
    public final String name;
    public final String path;

    /**
     * uri and path are checked non-null here, but name may be null. For that reason equals
     * compares every field null-safely.
     */
    public ExportedPersonalInfo(Uri uri, String name, String path) {
        ReadingUtilsKt.checkParameterNotNull(uri, "uri");
        ReadingUtilsKt.checkParameterNotNull(path, "path");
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
        if (!ReadingUtilsKt.equalsNullable(uri, info.uri)) return false;
        if (!ReadingUtilsKt.equalsNullable(name, info.name)) return false;
        if (!ReadingUtilsKt.equalsNullable(path, info.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return path.hashCode() + OooO00o_2.OooO(name, uri.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The output lists all three fields in constructor order.
        return "ExportedPersonalInfo(uri=" + uri + ", name=" + name + ", path=" + path + ")";
    }
}
