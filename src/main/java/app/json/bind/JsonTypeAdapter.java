package app.json.bind;

/**
 * The type JsonSerializer reads its adapters as; every adapter (TypeAdapter2) tells by kind
 * and accepts(Class) which values it converts.
 */
public interface JsonTypeAdapter {
}
