/*
 * Empty marker type; setting one on WebBrowserView installs its routing WebViewClient.
 */
package app.feedback.listener;

public interface WebClientProxy {
}
