package worker;

import java.util.concurrent.ExecutorService;

/**
 * Executor holder, with a shared cached thread pool.
 */
public final class ExecutorHolder {

    public ExecutorService executor;
    public static final java.util.concurrent.ExecutorService CACHED_POOL;
    static {
        // Creates threads on demand and reuses idle ones; this one pool is shared by every holder.
        CACHED_POOL = java.util.concurrent.Executors.newCachedThreadPool();
    }

}
