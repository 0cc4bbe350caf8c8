/*
 * Immutable value pairing an exported PDF's file path with its Uri, with equality, hashing and
 * text form over both fields.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;


public final class PdfExportSuccessUi {
    public final String path;
    public final Uri uri;

    public PdfExportSuccessUi(String path, Uri uri) {
        // Both arguments are rejected when null, so equals, hashCode and toString can use them
        // without checks.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.path = path;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfExportSuccessUi)) {
            return false;
        }
        PdfExportSuccessUi that = (PdfExportSuccessUi) other;
        return Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public int hashCode() {
        // path times 31 plus uri's hash, built from the same two fields equals compares, so equal
        // objects always hash equally.
        return this.uri.hashCode() + this.path.hashCode() * 31;
    }

    public String toString() {
        return "PdfExportSuccessUi(path=" + this.path + ", uri=" + this.uri + ")";
    }
}
