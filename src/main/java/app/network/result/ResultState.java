/*
 * Base type for request outcomes; it declares no members, so subclasses carry all the data.
 */
package app.network.result;

public abstract class ResultState {
}
