/*
 * Marker interface for navigation events; it declares no members of its own.
 */
package app.reading.viewmodel;

public interface NavigationEvent {
}
