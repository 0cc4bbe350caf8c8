/*
 * Builds one shared ThreadPoolExecutor at class load, with equal core and maximum size: 32
 * threads, or half the cores above 64 (128 cores give 64). Its PriorityBlockingQueue orders
 * waiting tasks by their compareTo, as RequestTask defines, and idle threads, core ones included,
 * end after 60 seconds.
 */
package app.network3;

import app.common.GuestTokenObserver;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {
    public static final AtomicInteger counter;
    public static final ExecutorHolder INSTANCE;
    public static final ThreadPoolExecutor executor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        int poolSize = cores > 64 ? cores / 2 : 32;
        counter = new AtomicInteger();
        GuestTokenObserver factory = new GuestTokenObserver(1);
        ExecutorHolder holder = new ExecutorHolder();
        INSTANCE = holder;
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
            poolSize, poolSize, 60L, TimeUnit.SECONDS,
            new PriorityBlockingQueue(), factory
        );
        executor = pool;
        pool.allowCoreThreadTimeOut(true);
    }
}
