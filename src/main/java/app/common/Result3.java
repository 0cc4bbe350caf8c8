/*
 * Wraps a failure's Throwable so it can be stored and compared as a value: two instances are equal
 * when their exceptions are equal, and the hash and text come from the exception.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import java.io.Serializable;

public final class Result3 implements Serializable {
    public final Throwable exception;

    public Result3(Throwable exception) {
        ReadingUtilsKt.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Result3) {
            Throwable otherException = ((Result3) other).exception;
            if (Intrinsics.areEqual(this.exception, otherException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Failure followed by the exception's text in parentheses, e.g.
        // Failure(java.io.IOException: timeout).
        return "Failure(" + this.exception + ")";
    }
}
