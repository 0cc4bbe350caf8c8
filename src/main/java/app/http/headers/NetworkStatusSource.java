/*
 * Contract for querying whether a network is available and for stopping the source.
 */
package app.http.headers;

public interface NetworkStatusSource {

    boolean hasNetwork();

    void shutdown();
}
