/*
 * Holds a library session, a future and the requesting controller so that one of two session
 * callbacks can run as a plain Runnable, fitting anywhere a Runnable listener is accepted, such as
 * ListenableFuture.addListener.
 */
package androidx.media3.session;

/** Runs one of two library session callbacks for a future, chosen by {@code selector}. */
public final class LibraryFutureTask implements Runnable {
    public final MediaLibrarySessionImpl sessionImpl;
    public final com.google.common.util.concurrent.ListenableFuture future;
    public final MediaSession.ControllerInfo controllerInfo;
    public final int selector;

    public LibraryFutureTask(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, MediaSession.ControllerInfo controllerInfo, int selector) {
        this.selector = selector;
        this.sessionImpl = mediaLibrarySessionImpl;
        this.future = future;
        this.controllerInfo = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.sessionImpl;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        com.google.common.util.concurrent.ListenableFuture future = this.future;
        // Selector 0 picks the first callback and any other value the second; none of the three
        // values is null-checked here.
        switch (selector) {
            case 0:
                MediaLibrarySessionImpl.OoooO00(mediaLibrarySessionImpl, future, controllerInfo);
                return;
            default:
                MediaLibrarySessionImpl.Oooo0O0(mediaLibrarySessionImpl, future, controllerInfo);
                return;
        }
    }
}
