/*
 * Implemented by UnsafeLazy and InitializedLazy: getValue yields the value, and isInitialized
 * tells whether it exists yet.
 */
package app.common;

public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
