/*
 * Common type of DefaultState, SuccessState and FailState; it declares no methods.
 */
package app.datasync;

public interface SwitchState {
}
