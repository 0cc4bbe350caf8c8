/*
 * A failed ExportResult carrying a message. Equality and hashCode both rest only on that message,
 * and toString prints it as Failure(message=...).
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFailure extends ExportResult {
  public final String message;

  public ExportFailure(String str) {
    super();
    this.message = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ExportFailure)) {
      return false;
    }
    ExportFailure exportFailure = (ExportFailure) obj;
    // Intrinsics.areEqual compares null-safely, so two failures with null messages count as equal
    // here.
    return Intrinsics.areEqual(this.message, exportFailure.message);
  }

  @Override
  public final int hashCode() {
    return this.message.hashCode();
  }

  @Override
  public final String toString() {
    return "Failure(message=" + this.message + ")";
  }
}
