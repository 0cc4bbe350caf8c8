package app.reading.model;

/**
 * Marker interface with no members, implemented by NavigateToArticleList and NavigateToCalendar.
 */
public interface NavigationEvent {
}
