/*
 * Holds an int and a boolean used two ways: as a consumer it passes both, flag first, to a stub
 * callback for a player wrapper and ignores selector; as a remote controller task it calls one of
 * two player listener callbacks with the value first.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

/** Carries an int and a flag to a player wrapper or, per {@code selector}, to one of two player listener callbacks. */
public final class PlayerConsumerTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final boolean flag;
    public final int value;
    public final int selector;

    public PlayerConsumerTask(boolean flag, int value, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.value = value;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
        int selector = this.selector;
        boolean flag = this.flag;
        int value = this.value;
        switch (selector) {
            case 0:
                MediaSessionImpl.PlayerListener.OooOOo0(value, flag, controllerCb, sequenceNumber);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooOo0(value, flag, controllerCb, sequenceNumber);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object playerWrapper) {
        MediaSessionStub.OooOo0o(this.flag, this.value, (PlayerWrapper) playerWrapper);
    }

    /**
     * Fixes selector to 1, reaching the default branch of run; the three-argument constructor lets
     * the caller choose 0 instead.
     */
    public PlayerConsumerTask(int value, boolean flag) {
        this.selector = 1;
        this.value = value;
        this.flag = flag;
    }
}
