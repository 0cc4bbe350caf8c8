/*
 * Releases the held controller when run, so the release can be posted to an executor or handler
 * instead of being called in place.
 */
package androidx.media3.session;

public final class ControllerReleaseTask implements Runnable {
    public final int selector;
    public final MediaController controller;

    public ControllerReleaseTask(MediaController controller, int selector) {
        this.selector = selector;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.release();
    }
}
