/*
 * Runs a controller action against a ReadingAudioController's MediaController. A variant-0
 * instance only reposts a variant-1 copy with the same controller and action onto mainHandler, so
 * the real work happens on that handler's thread. The variant-1 run finds a controller and passes
 * it to the action.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;


public final class ControllerRunnable implements Runnable {
    /**
     * 0 means repost to mainHandler; any other value means resolve the controller and run the
     * action.
     */
    public final int variant;
    public final ReadingAudioController audioController;
    public final Function1 action;

    public ControllerRunnable(ReadingAudioController readingAudioController, Function1 function1, int i) {
        this.variant = i;
        this.audioController = readingAudioController;
        this.action = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = this.variant;
            Function1 function1 = this.action;
            ReadingAudioController readingAudioController = this.audioController;
            switch (i) {
                case 0:
                    readingAudioController.mainHandler.post(new ControllerRunnable(readingAudioController, function1, 1));
                    return;
                default:
                    MediaController mediaController = readingAudioController.mediaController;
                    // When no controller is cached yet, the result of controllerFuture is taken
                    // and must be non-null. It is handed to attachController before the action
                    // sees it.
                    if (mediaController == null) {
                        mediaController = (MediaController) readingAudioController.controllerFuture.get();
                        Intrinsics.checkNotNull(mediaController);
                        readingAudioController.attachController(mediaController);
                    }
                    function1.invoke(mediaController);
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
