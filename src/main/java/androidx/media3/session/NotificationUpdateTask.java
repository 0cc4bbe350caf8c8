/*
 * Defers one of two calls that each take a target, two objects and a flag: a notification manager
 * update for a session and notification, or a legacy stub callback with media items and their
 * start position plus a controller. Each constructor types its arguments and fixes the selector,
 * so the casts in run always match the stored values.
 */
package androidx.media3.session;

/** Runs one of two callbacks; the arguments are stored untyped and cast per {@code selector}. */
public final class NotificationUpdateTask implements Runnable {
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;
    public final boolean flag;
    public final int selector;

    public NotificationUpdateTask(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, MediaNotification mediaNotification, boolean flag) {
        this.selector = 0;
        this.target = mediaNotificationManager;
        this.firstArgument = mediaSession;
        this.secondArgument = mediaNotification;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        boolean flag = this.flag;
        Object secondArgument = this.secondArgument;
        Object firstArgument = this.firstArgument;
        Object target = this.target;
        switch (selector) {
            case 0:
                MediaNotificationManager.OooO0oO((MediaNotificationManager) target, (MediaSession) firstArgument, (MediaNotification) secondArgument, flag);
                return;
            default:
                // This callback takes the flag second and the controller last, unlike the stored
                // field order.
                MediaSessionLegacyStub$1.OooO00o((MediaSessionLegacyStub$1) target, (MediaSession.MediaItemsWithStartPosition) firstArgument, flag, (MediaSession.ControllerInfo) secondArgument);
                return;
        }
    }

    /**
     * Sets selector 1; the controller info goes into the second slot even though it is the last
     * constructor argument.
     */
    public NotificationUpdateTask(MediaSessionLegacyStub$1 callback, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo) {
        this.selector = 1;
        this.target = callback;
        this.firstArgument = mediaItemsWithStartPosition;
        this.flag = flag;
        this.secondArgument = controllerInfo;
    }
}
