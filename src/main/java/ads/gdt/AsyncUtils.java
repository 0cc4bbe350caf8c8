/*
 * Shared threading helpers for the ad code. They post work to the main looper, run or submit
 * background work on one lazily created pool, and sometimes record a tag in shared preferences.
 */
package ads.gdt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built on the first execute or submit call; both methods synchronize on the class, so only
     * one pool is ever created. One thread with an unbounded queue runs tasks one at a time, in
     * submission order.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Random random = new Random();

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(task);
    }

    public static synchronized Future submit(Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        return executor.submit(callable);
    }

    // Stores the tag in shared preferences for roughly 5% of calls.
    public static void recordGdtTest(Context context, String tag) {
        if (context == null) {
            return;
        }
        if (random.nextInt(100) < 5) {
            try {
                // Mode 0 is private mode. Each recorded call overwrites the single "gdt" key, so
                // only the latest tag is kept, and apply writes it in the background.
                context.getSharedPreferences("cb_test", 0).edit().putString("gdt", tag).apply();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
