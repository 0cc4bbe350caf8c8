/*
 * Interface with no members, so implementing it adds no behavior and only marks a type.
 */
package app.reading.model;

public interface UiMarker2 {}
