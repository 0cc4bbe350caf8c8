/*
 * Bundles a session command, its argument bundle and a selector so the same values can go either
 * to a remote controller callback or to the session stub. The remote-controller path calls one of
 * two session callbacks picked by selector; the stub path ignores selector and returns whatever
 * the stub callback returns.
 */
package androidx.media3.session;

import android.os.Bundle;

/** Forwards a session command and its arguments to a controller or to the session stub. */
public final class CommandCallbackTask implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final SessionCommand command;
    public final Bundle args;
    public final int selector;

    public CommandCallbackTask(int selector, SessionCommand sessionCommand, Bundle bundle) {
        this.selector = selector;
        this.command = sessionCommand;
        this.args = bundle;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
        int selector = this.selector;
        Bundle bundle = this.args;
        SessionCommand sessionCommand = this.command;
        // Only selector 0 picks the first callback; any other value, including negative ones,
        // falls to the default.
        switch (selector) {
            case 0:
                MediaSessionImpl.Oooo00O(sessionCommand, bundle, controllerCb, sequenceNumber);
                return;
            default:
                MediaSessionImpl.OooOoo0(sessionCommand, bundle, controllerCb, sequenceNumber);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int sequenceNumber) {
        return MediaSessionStub.OooOoO(this.command, this.args, mediaSessionImpl, controllerInfo, sequenceNumber);
    }
}
