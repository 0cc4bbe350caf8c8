/*
 * Memberless interface that ContinueLearningEvent and MarkMasteredEvent implement as their common
 * type.
 */
package app.reading.model;

public interface ReadingEvent {
}
