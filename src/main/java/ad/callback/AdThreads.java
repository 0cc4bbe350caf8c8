/*
 * Shares one lazily created single-thread executor and a main-looper Handler across the ad
 * callback code, plus a random sampler that sometimes stores a serial number in private
 * preferences. submit and execute both create the executor on first use while holding the class
 * lock, so tasks from either method run one at a time in arrival order.
 */
package ad.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AdThreads {
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Random random = new Random();

    public static synchronized Future submit(Callable task) {
        if (executor == null) {
            // One core thread, one maximum thread and an unbounded queue mean tasks are never
            // rejected for capacity and run first in, first out; the 30 s keep-alive never applies
            // because no thread exceeds the core size.
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return executor.submit(task);
    }

    // 5% 采样，写到 sp 里
    public static void saveSample(Context ctx, String serialNo) {
        if (ctx == null) return;
        // nextInt(100) yields 0..99 and only 0..4 pass, so about 5 calls in 100 write the value.
        if (random.nextInt(100) >= 5) return;   // 95% 不走
        try {
            ctx.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
                    .edit()
                    .putString("ks", serialNo)
                    .apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(task);
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }
}
