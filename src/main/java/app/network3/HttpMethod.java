/*
 * Lists GET and POST; fromName throws IllegalArgumentException on unknown names.
 */
package app.network3;

public enum HttpMethod {
    GET,
    POST;

    public static HttpMethod fromName(String name) {
        return Enum.valueOf(HttpMethod.class, name);
    }

    public static HttpMethod[] allValues() {
        return (HttpMethod[]) values().clone();
    }
}
