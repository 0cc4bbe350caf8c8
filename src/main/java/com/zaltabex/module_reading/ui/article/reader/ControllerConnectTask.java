/*
 * Finishes connecting a media controller in two steps. Step 0 posts a step-1 copy of this task to
 * the holder's main handler. Step 1 blocks on the holder's controller future and passes the
 * resulting MediaController to attachController. Any throwable, including checked ones from the
 * future, leaves run() as it is, without being wrapped.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;


public final class ControllerConnectTask implements Runnable {
    public final int step;
    public final ReadingAudioController controllerHolder;

    public ControllerConnectTask(ReadingAudioController readingAudioController, int i) {
        this.step = i;
        this.controllerHolder = readingAudioController;
    }

    @Override
    public final void run() {
        try {
            int i = this.step;
            ReadingAudioController readingAudioController = this.controllerHolder;
            // Every step other than 0 takes the default branch, so any nonzero step waits on the
            // future and attaches.
            switch (i) {
                case 0:
                    readingAudioController.mainHandler.post(new ControllerConnectTask(readingAudioController, 1));
                    return;
                default:
                    // get() blocks until the future completes. When this is reached through step
                    // 0, both the wait and the attach run on the main handler's thread.
                    Object obj = readingAudioController.controllerFuture.get();
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    readingAudioController.attachController((MediaController) obj);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Future.get() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
