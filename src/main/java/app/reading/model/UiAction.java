/*
 * Declares no methods, so implementing it only tags a type as a UiAction.
 */
package app.reading.model;

public interface UiAction {
}
