/*
 * Pairs the legacy session stub with a player wrapper so one of two stub callbacks can run later
 * as a plain Runnable.
 */
package androidx.media3.session;

/** Runs one of two legacy stub callbacks for a player wrapper, chosen by {@code selector}. */
public final class LegacyPlayerTask implements Runnable {
    public final PlayerWrapper playerWrapper;
    public final MediaSessionLegacyStub stub;
    public final int selector;

    public LegacyPlayerTask(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper, int selector) {
        this.selector = selector;
        this.stub = mediaSessionLegacyStub;
        this.playerWrapper = playerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        PlayerWrapper playerWrapper = this.playerWrapper;
        MediaSessionLegacyStub mediaSessionLegacyStub = this.stub;
        // Selector 0 picks the first callback; any other value takes the default branch, so
        // callers only need to tell 0 from non-zero.
        switch (selector) {
            case 0:
                MediaSessionLegacyStub.OooOOO0(mediaSessionLegacyStub, playerWrapper);
                return;
            default:
                MediaSessionLegacyStub.OooO0O0(mediaSessionLegacyStub, playerWrapper);
                return;
        }
    }
}
