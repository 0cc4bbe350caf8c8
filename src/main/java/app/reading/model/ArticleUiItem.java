/*
 * Empty marker interface: it declares no methods, so implementing it only adds a shared type.
 */
package app.reading.model;

public interface ArticleUiItem {
}
