package app.ui;

/**
 * Listener type that ArticleWebView.setWebViewListener accepts; the web view keeps no listener
 * (the setter ignores it), so the type declares nothing.
 */
public interface WebViewListener {
}
