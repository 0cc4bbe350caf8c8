/*
 * Value object that pairs an export target's Uri with its path, both nullable, with equality and
 * hashing over both fields.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class PersonalInfoExportDestination {

    public final Uri uri;
    public final String path;

    public PersonalInfoExportDestination(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PersonalInfoExportDestination)) {
            return false;
        }
        PersonalInfoExportDestination destination = (PersonalInfoExportDestination)object;
        if (!Intrinsics.areEqual((Object)uri, (Object)destination.uri)) return false;
        if (!Intrinsics.areEqual((Object)path, (Object)destination.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0: a destination with a null uri and a null path hashes to 0 + 0
        // * 31 = 0, so even an empty destination hashes and compares without throwing.
        int i = uri == null ? 0 : uri.hashCode();
        return (path == null ? 0 : path.hashCode()) + i * 31;
    }

    @Override
    public final String toString() {
        return "PersonalInfoExportDestination(uri=" + uri + ", path=" + path + ")";
    }
}
