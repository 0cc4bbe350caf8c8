/*
 * Bundles a library session, a future, the requesting controller and an int index so one of two
 * session callbacks can run as a plain Runnable, for example as a future listener.
 */
package androidx.media3.session;

/** Runs one of two library session callbacks for a future and an index, chosen by {@code selector}. */
public final class LibraryIndexedFutureTask implements Runnable {
    public final int index;
    public final MediaLibrarySessionImpl sessionImpl;
    public final com.google.common.util.concurrent.ListenableFuture future;
    public final MediaSession.ControllerInfo controllerInfo;
    public final int selector;

    /**
     * Index and selector are both ints and sit side by side at the end, so swapping them at a call
     * site still compiles but picks a different callback and passes the wrong index.
     */
    public LibraryIndexedFutureTask(MediaLibrarySessionImpl mediaLibrarySessionImpl, com.google.common.util.concurrent.ListenableFuture future, MediaSession.ControllerInfo controllerInfo, int index, int selector) {
        this.selector = selector;
        this.sessionImpl = mediaLibrarySessionImpl;
        this.future = future;
        this.controllerInfo = controllerInfo;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        com.google.common.util.concurrent.ListenableFuture future = this.future;
        MediaLibrarySessionImpl mediaLibrarySessionImpl = this.sessionImpl;
        int index = this.index;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        // Selector 0 picks the first callback; any other value picks the second.
        switch (selector) {
            case 0:
                MediaLibrarySessionImpl.Oooo0oo(mediaLibrarySessionImpl, future, controllerInfo, index);
                return;
            default:
                MediaLibrarySessionImpl.Oooo0o(mediaLibrarySessionImpl, future, controllerInfo, index);
                return;
        }
    }
}
