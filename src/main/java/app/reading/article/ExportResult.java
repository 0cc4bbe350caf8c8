/*
 * Common base type for ExportSuccess and ExportFailure; it declares no members.
 */
package app.reading.article;

public abstract class ExportResult {
}
