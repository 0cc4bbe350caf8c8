/*
 * Holds a controller implementation, an index and a media item so that, once the remote session
 * binder and a sequence number are available, one of two controller callbacks can send them;
 * selector 0 picks the first and any other value the second.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

/** Sends a media item and an index to the remote session through one of two controller callbacks. */
public final class RemoteItemTask implements MediaControllerImplBase.RemoteSessionTask {
    public final int index;
    public final MediaControllerImplBase controllerImpl;
    public final MediaItem mediaItem;
    public final int selector;

    /**
     * No range check on the index and no null check on the media item are made here.
     */
    public RemoteItemTask(MediaControllerImplBase mediaControllerImplBase, int index, MediaItem mediaItem, int selector) {
        this.selector = selector;
        this.controllerImpl = mediaControllerImplBase;
        this.index = index;
        this.mediaItem = mediaItem;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iSession, int seq) {
        int selector = this.selector;
        MediaControllerImplBase mediaControllerImplBase = this.controllerImpl;
        MediaItem mediaItem = this.mediaItem;
        int index = this.index;
        switch (selector) {
            case 0:
                MediaControllerImplBase.Oooo00o(mediaControllerImplBase, index, mediaItem, iSession, seq);
                return;
            default:
                MediaControllerImplBase.o0000oO(mediaControllerImplBase, index, mediaItem, iSession, seq);
                return;
        }
    }
}
