/*
 * Pairs a saved file's path with its Uri as a plain value. Equality compares both fields, hashCode
 * is the uri hash plus 31 times the path hash, and toString prints SavedPdf(path=..., uri=...).
 */
package app.reading.article;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SavedPdf {
  public final String path;
  public final Uri uri;

  public SavedPdf(String path2, Uri uri2) {
    this.path = path2;
    this.uri = uri2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SavedPdf)) {
      return false;
    }
    SavedPdf savedPdf = (SavedPdf) obj;
    return Intrinsics.areEqual(this.path, savedPdf.path) && Intrinsics.areEqual(this.uri, savedPdf.uri);
  }

  @Override
  public final int hashCode() {
    return this.uri.hashCode() + (this.path.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "SavedPdf(path=" + this.path + ", uri=" + this.uri + ")";
  }
}
