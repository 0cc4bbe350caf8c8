/*
 * Enumerates two strictness levels, STRICT and LENIENT, with no behavior.
 */
package app.json;

public enum ParseStrictness {
    STRICT,
    LENIENT
}
