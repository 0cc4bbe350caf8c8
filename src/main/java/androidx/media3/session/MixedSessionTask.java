/*
 * Packs three unrelated deferred calls into one Runnable: a notification manager update, a legacy
 * stub inner callback with a list and a controller, and a session stub task run with session,
 * controller and sequence number. Target and the two arguments are stored as Object and cast only
 * in run, so a wrong mix of selector and values fails there with ClassCastException, not at
 * construction.
 */
package androidx.media3.session;

import java.util.List;

/** Runs one of three unrelated callbacks; the arguments are stored untyped and cast per {@code selector}. */
public final class MixedSessionTask implements Runnable {
    public final Object target;
    public final int intArgument;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int selector;

    /**
     * Selector 0 or 1 must come with the matching target and argument types; any other selector is
     * treated as the stub case.
     */
    public MixedSessionTask(int intArgument, int selector, Object target, Object firstArgument, Object secondArgument) {
        this.selector = selector;
        this.target = target;
        this.intArgument = intArgument;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        int intArgument = this.intArgument;
        Object secondArgument = this.secondArgument;
        Object firstArgument = this.firstArgument;
        Object target = this.target;
        switch (selector) {
            case 0:
                MediaNotificationManager.OooO0o0((MediaNotificationManager) target, intArgument, (MediaSession) firstArgument, (MediaNotification) secondArgument);
                return;
            case 1:
                MediaSessionLegacyStub$2.OooO00o((MediaSessionLegacyStub$2) target, intArgument, (List) firstArgument, (MediaSession.ControllerInfo) secondArgument);
                return;
            default:
                MediaSessionStub.OooOoO0((MediaSessionStub.SessionTask) target, (MediaSessionImpl) firstArgument, (MediaSession.ControllerInfo) secondArgument, intArgument);
                return;
        }
    }

    /**
     * Fixes selector to 2 and types the arguments, so the stub case cannot be built with
     * mismatched values.
     */
    public MixedSessionTask(MediaSessionStub.SessionTask task, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        this.selector = 2;
        this.target = task;
        this.firstArgument = sessionImpl;
        this.secondArgument = controllerInfo;
        this.intArgument = seq;
    }
}
