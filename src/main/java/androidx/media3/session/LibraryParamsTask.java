/*
 * Holds a string, an int and library params for two directions. On the browser side, run casts the
 * controller implementation to a browser implementation and calls one of two controller stub
 * callbacks picked by selector; on the session side, run with a controller callback and sequence
 * number always calls one library session callback and ignores selector.
 */
package androidx.media3.session;

/** Carries a string, a number and library params to a browser or a controller callback, chosen by {@code selector}. */
public final class LibraryParamsTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final int number;
    public final String stringValue;
    public final MediaLibraryService.LibraryParams params;
    public final int selector;

    public LibraryParamsTask(int number, String stringValue, int selector, MediaLibraryService.LibraryParams libraryParams) {
        this.selector = selector;
        this.stringValue = stringValue;
        this.number = number;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int selector = this.selector;
        int number = this.number;
        String stringValue = this.stringValue;
        MediaLibraryService.LibraryParams libraryParams = this.params;
        // Throws ClassCastException if the controller implementation is not a browser one, before
        // either callback runs.
        MediaBrowserImplBase mediaBrowserImplBase = (MediaBrowserImplBase) mediaControllerImplBase;
        switch (selector) {
            case 0:
                MediaControllerStub.OooO(stringValue, number, libraryParams, mediaBrowserImplBase);
                return;
            default:
                MediaControllerStub.OooOO0o(stringValue, number, libraryParams, mediaBrowserImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
        MediaLibrarySessionImpl.Oooo(this.stringValue, this.number, this.params, controllerCb, sequenceNumber);
    }
}
