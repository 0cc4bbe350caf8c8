package app.reading.model;

/**
 * Marker interface with no members, implemented by the event classes here, such as Refresh.
 */
public interface UiEvent {
}
