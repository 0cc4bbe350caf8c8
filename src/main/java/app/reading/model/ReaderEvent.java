/*
 * Member-free interface grouping OpenSentence, SearchQueryChanged, TabSelected, ToggleSearch and
 * UnfavoriteSentence under one type.
 */
package app.reading.model;

public interface ReaderEvent {
}
