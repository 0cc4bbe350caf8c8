/*
 * Wraps a controller's task together with the session and the controller info so it can be queued
 * and later handed to a session callback. The first constructor fixes selector to 0 and the second
 * to 1, so which callback run reaches depends only on which constructor built the task.
 */
package androidx.media3.session;

/** Runs a task for a controller; the constructor used picks the session callback. */
public final class ControllerRunnableTask implements Runnable {
    public final MediaSession.ControllerInfo controllerInfo;
    public final Runnable runnable;
    public final MediaSessionImpl sessionImpl;
    public final int selector;

    public ControllerRunnableTask(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, Runnable runnable) {
        this.selector = 0;
        this.sessionImpl = mediaSessionImpl;
        this.controllerInfo = controllerInfo;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        Runnable runnable = this.runnable;
        MediaSessionImpl mediaSessionImpl = this.sessionImpl;
        switch (selector) {
            case 0:
                MediaSessionImpl.OooO0Oo(mediaSessionImpl, controllerInfo, runnable);
                return;
            default:
                MediaSessionImpl.OooO0o(mediaSessionImpl, controllerInfo, runnable);
                return;
        }
    }

    /**
     * Takes the runnable as the narrower OooO00o_2 type and lists it before the controller info,
     * which keeps this signature distinct from the first constructor's.
     */
    public ControllerRunnableTask(MediaSessionImpl mediaSessionImpl, OooO00o_2 runnable, MediaSession.ControllerInfo controllerInfo) {
        this.selector = 1;
        this.sessionImpl = mediaSessionImpl;
        this.runnable = runnable;
        this.controllerInfo = controllerInfo;
    }
}
