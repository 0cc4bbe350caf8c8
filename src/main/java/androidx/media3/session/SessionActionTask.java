/*
 * Binds a session implementation to one of four actions that need nothing else, so the action can
 * be posted as a Runnable.
 */
package androidx.media3.session;

/** Runs one of four session actions, chosen by {@code selector}. */
public final class SessionActionTask implements Runnable {
    public final int selector;
    public final MediaSessionImpl sessionImpl;

    public SessionActionTask(MediaSessionImpl session, int selector) {
        this.selector = selector;
        this.sessionImpl = session;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        MediaSessionImpl mediaSessionImpl = this.sessionImpl;
        // Selectors 0, 1 and 2 each pick their own callback; 3 and any other value, including
        // negative ones, run the default one.
        switch (selector) {
            case 0:
                MediaSessionImpl.OooOo(mediaSessionImpl);
                return;
            case 1:
                MediaSessionImpl.Oooo0(mediaSessionImpl);
                return;
            case 2:
                MediaSessionImpl.OooO0O0(mediaSessionImpl);
                return;
            default:
                MediaSessionImpl.OooOOOo(mediaSessionImpl);
                return;
        }
    }
}
