package app.reading.compose;

/**
 * Marker with no members for the host activity of the home pages. ColorCacheAction and
 * DisposableEffectLambda take it and cast it to MainActivity.
 */
public interface HostCallbacks {
}
