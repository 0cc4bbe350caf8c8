/*
 * A successful ExportResult holding a saved file's path and its Uri. Both are required to be
 * non-null, and equality, hashing and toString all use the pair.
 */
package app.reading.article;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSuccess extends ExportResult {
  public final String path;
  public final Uri uri;

  public ExportSuccess(String str, Uri uri) {
    super();
    // A null argument makes these checks throw before any field is set.
    Intrinsics.checkNotNullParameter(str, "path");
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.path = str;
    this.uri = uri;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExportSuccess)) {
      return false;
    }
    ExportSuccess exportSuccess = (ExportSuccess) obj;
    return Intrinsics.areEqual(this.path, exportSuccess.path) && Intrinsics.areEqual(this.uri, exportSuccess.uri);
  }

  @Override
  public final int hashCode() {
    // Computed as the uri hash plus 31 times the path hash, consistent with equals comparing both
    // fields.
    return this.uri.hashCode() + (this.path.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "Success(path=" + this.path + ", uri=" + this.uri + ")";
  }
}
