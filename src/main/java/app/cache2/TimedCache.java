/*
 * Keeps a process-wide map from string keys to cache entries that expire one day after they are
 * stored. Reads remove expired or null-valued entries lazily, so nothing else purges the map.
 */
package app.cache2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache {

  public static final ConcurrentHashMap entries = new ConcurrentHashMap();

  public static String getCachedValue(String key) {
    ConcurrentHashMap localEntries = entries;
    if (localEntries == null) {
      return null;
    } else {
      CacheEntry entry = (CacheEntry) localEntries.get(key);
      if (entry == null) {
        return null;
      }
      long savedAt = entry.savedAt;
      long ttlMillis = entry.ttlMillis;
      long now = System.currentTimeMillis();
      // Comparing elapsed time against the lifetime is how expiry is decided: an entry saved at
      // 1000 and read at 86401000 has 86400000 elapsed, which is not less than the lifetime, so it
      // is treated as expired.
      if (now - savedAt < ttlMillis) {
        String value = entry.value;
        if (value != null) {
          return value;
        }
      }
      // The two-argument remove deletes only this exact entry, so a newer value stored meanwhile
      // under the same key survives.
      localEntries.remove(key, entry);
      return null;
    }
  }

  public static void putCachedValue(String key, String value) {
    // Null is stored as an empty string, so a later read returns "" rather than treating the key
    // as missing.
    String v = value == null ? "" : value;
    ConcurrentHashMap localEntries = entries;
    // A new entry each time, so a reader's remove(key, entry) of an expired one never drops it.
    CacheEntry entry = new CacheEntry();
    entry.value = v;
    // one day
    entry.ttlMillis = 86400000L;
    entry.savedAt = System.currentTimeMillis();
    localEntries.put(key, entry);
  }
}
