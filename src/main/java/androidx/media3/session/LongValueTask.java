/*
 * One long value serves three interfaces: as an async function it forwards selector, value and the
 * incoming list to a session callback; as a remote controller task it calls one of two player
 * listener callbacks; as a consumer it hands the value to a stub callback for a player wrapper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.AsyncFunction;

import java.util.List;

/** Carries a long value to a player wrapper, a session callback or one of two player listener callbacks. */
public final class LongValueTask implements MediaSessionImpl.RemoteControllerTask, Consumer, AsyncFunction {
    public final int selector;
    public final long value;

    /**
     * Both constructors store the same fields; a call with two int arguments matches both and does
     * not compile, so one argument must be a long.
     */
    public LongValueTask(int selector, long value) {
        this.selector = selector;
        this.value = value;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public com.google.common.util.concurrent.ListenableFuture apply(Object list) {
        return MediaSession.Callback.OooO00o(this.selector, this.value, (List) list);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
        int selector = this.selector;
        long value = this.value;
        switch (selector) {
            case 0:
                MediaSessionImpl.PlayerListener.OooOO0(value, controllerCb, sequenceNumber);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooOO0o(value, controllerCb, sequenceNumber);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object playerWrapper) {
        // The consumer path ignores selector; an argument that is not a PlayerWrapper throws
        // ClassCastException.
        MediaSessionStub.Oooo00O(this.value, (PlayerWrapper) playerWrapper);
    }

    public LongValueTask(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }
}
