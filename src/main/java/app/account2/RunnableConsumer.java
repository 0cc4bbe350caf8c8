/*
 * RxJava Consumer that runs the stored runnable once for each emitted item; the item is cast to
 * JsonElement, so other types throw ClassCastException, and its content is not read.
 */
package app.account2;

import androidx.media3.common.util.OooO00o_2;

import com.google.gson.JsonElement;

import io.reactivex.functions.Consumer;

/**
    RunnableConsumer - 收到 JsonElement 后执行 runnable 的 Consumer
 */
public final class RunnableConsumer implements Consumer {
    public final Runnable runnable;

    public RunnableConsumer(OooO00o_2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void accept(Object o) {
        JsonElement json = (JsonElement) o;
        runnable.run();
    }
}
