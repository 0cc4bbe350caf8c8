/*
 * Wraps a pending intent so a session can pass it to a controller callback with a sequence number;
 * which of two session callbacks runs depends on selector.
 */
package androidx.media3.session;

import android.app.PendingIntent;

/** Sends a pending intent to a controller through one of two session callbacks. */
public final class PendingIntentTask implements MediaSessionImpl.RemoteControllerTask {
    public final int selector;
    public final PendingIntent pendingIntent;

    public PendingIntentTask(int selector, PendingIntent pendingIntent) {
        this.selector = selector;
        this.pendingIntent = pendingIntent;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int sequenceNumber) {
        int selector = this.selector;
        PendingIntent pendingIntent = this.pendingIntent;
        // Only 0 picks the first callback; every other value goes to the second.
        switch (selector) {
            case 0:
                MediaSessionImpl.OooOo0O(pendingIntent, controllerCb, sequenceNumber);
                return;
            default:
                MediaSessionImpl.OooO0oo(pendingIntent, controllerCb, sequenceNumber);
                return;
        }
    }
}
