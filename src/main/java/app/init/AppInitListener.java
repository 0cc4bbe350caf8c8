package app.init;

/**
 * Listener MyApplication hands to ZmdManager.init after privacy consent. Nothing reads a result
 * from it.
 */
public final class AppInitListener {
}
