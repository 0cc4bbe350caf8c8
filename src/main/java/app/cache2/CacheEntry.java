/*
 * Mutable record pairing a cached string with the time it was saved and its lifetime in
 * milliseconds.
 */
package app.cache2;

public final class CacheEntry {
  public long savedAt;
  public long ttlMillis;
  public String value;
}
