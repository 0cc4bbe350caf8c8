/*
 * Computes its value on the first getValue by calling initializer, which the caller must set
 * beforehand, then caches the result and drops the initializer.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements Lazy, Serializable {
    public Object value = Marker.INSTANCE;
    public Function0 initializer;

    /**
     * Serialization writes an InitializedLazy instead, so a value that has not been computed yet
     * is computed first.
     */
    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        // Marker.INSTANCE stands for "not computed yet".
        if (this.value == Marker.INSTANCE) {
            Function0 function = this.initializer;
            // Intrinsics.checkNotNull throws NullPointerException if initializer was never set.
            Intrinsics.checkNotNull(function);
            // If the initializer throws, value stays the marker and initializer is kept, so the
            // next call tries again.
            this.value = function.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != Marker.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
