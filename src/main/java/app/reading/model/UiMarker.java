/*
 * Declares UiMarker, an empty interface with no methods to implement.
 */
package app.reading.model;

public interface UiMarker {}
