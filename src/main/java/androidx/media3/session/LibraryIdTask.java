/*
 * Holds a string id for a library request arriving through the session stub; run gets the session,
 * controller and sequence number and returns whatever the chosen stub callback returns.
 */
package androidx.media3.session;

/** Runs one of two library stub callbacks with a string id, chosen by {@code selector}. */
public final class LibraryIdTask implements MediaSessionStub.SessionTask {
    public final int selector;
    public final String id;

    public LibraryIdTask(String id, int selector) {
        this.selector = selector;
        this.id = id;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        int selector = this.selector;
        String id = this.id;
        // The session must be a library session; a plain session makes this cast throw
        // ClassCastException before either callback runs.
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
        switch (selector) {
            case 0:
                return MediaSessionStub.OooO0o0(id, mediaLibrarySessionImpl, controllerInfo, sequenceNumber);
            default:
                return MediaSessionStub.Oooo00o(id, mediaLibrarySessionImpl, controllerInfo, sequenceNumber);
        }
    }
}
