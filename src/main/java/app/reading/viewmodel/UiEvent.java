/*
 * Marker interface for one-off UI events; it declares no members.
 */
package app.reading.viewmodel;

public interface UiEvent {
}
