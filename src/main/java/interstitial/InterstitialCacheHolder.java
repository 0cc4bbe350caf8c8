package interstitial;

import java.util.LinkedHashMap;

/**
 * Full-screen ad observers, keyed by tag.
 */
public abstract class InterstitialCacheHolder {
    /**
     * Insertion-ordered and unsynchronized. An entry leaves only when its observer's activity
     * reaches ON_DESTROY.
     */
    public static final LinkedHashMap<String, InterstitialLifecycleObserver> cache = new LinkedHashMap<>();
}
