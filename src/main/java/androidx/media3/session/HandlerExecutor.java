/*
 * Adapts an Android Handler to the Executor interface so callbacks run on the handler's thread.
 * Every selector other than 0 posts the runnable straight to the handler.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor that runs tasks on a handler; selector 0 goes through the notification manager. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int selector;

    public HandlerExecutor(int selector, Handler handler) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int selector = this.selector;
        Handler handler = this.handler;
        // Cases 1 to 3 and the default behave the same; post's boolean result is dropped, so a
        // runnable posted after the handler's looper has quit never runs and no error is raised.
        switch (selector) {
            case 0:
                MediaNotificationManager.OooO0Oo(handler, runnable);
                return;
            case 1:
                handler.post(runnable);
                return;
            case 2:
                handler.post(runnable);
                return;
            case 3:
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
