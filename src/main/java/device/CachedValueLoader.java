package device;

import android.os.SystemClock;
import android.util.SparseArray;

import app.intent.BannerState;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Values that are slow to read (device id, active network): each slot keeps its last value for the
 * given time, and a fresh read is waited for at most the given timeout (see BaseEncoder's callers).
 */
public final class CachedValueLoader {
    private static final SparseArray<Object> values = new SparseArray<>();
    private static final SparseArray<Long> readAt = new SparseArray<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private CachedValueLoader() {
    }

    /**
     * The slot's value when it is younger than ttl; else the task's answer, which is kept. With
     * onWorker the task runs on a worker thread (the device id may not be read on the main thread)
     * and is waited for at most timeout; a timeout or a failure answers the previous value (or null).
     * The tag names the reader kind and the state and last flag are not used here.
     */
    public static Object load(int slot, long ttl, TimeUnit ttlUnit, int tag, Callable task, boolean onWorker,
            long timeout, TimeUnit timeoutUnit, BannerState state, boolean quick) {
        long now = SystemClock.elapsedRealtime();
        synchronized (values) {
            Long at = readAt.get(slot);
            if (at != null && now - at < ttlUnit.toMillis(ttl)) {
                return values.get(slot);
            }
        }
        Object value;
        try {
            if (onWorker) {
                Future future = worker.submit(task);
                value = future.get(timeout, timeoutUnit);
            } else {
                value = task.call();
            }
        } catch (Exception e) {
            synchronized (values) {
                return values.get(slot);
            }
        }
        synchronized (values) {
            values.put(slot, value);
            readAt.put(slot, now);
        }
        return value;
    }
}
