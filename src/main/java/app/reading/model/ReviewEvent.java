/*
 * Marker type with no members, shared by several event classes so they can be handled as one type.
 */
package app.reading.model;

public interface ReviewEvent {}
