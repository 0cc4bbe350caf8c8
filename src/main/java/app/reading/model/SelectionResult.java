/*
 * Abstract base class with no members for selection results; PhraseOrSentence extends it, and
 * SelectionPanelState holds one as its result.
 */
package app.reading.model;

public abstract class SelectionResult {}
