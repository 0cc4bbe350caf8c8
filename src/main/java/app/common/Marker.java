/*
 * Single sentinel object that UnsafeLazy compares by identity to mean no value yet.
 */
package app.common;

public final class Marker {
    public static final Marker INSTANCE = new Marker();
}
