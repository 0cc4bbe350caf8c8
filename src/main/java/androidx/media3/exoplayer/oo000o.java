/*
 * Runnable that holds a target and one argument. It forwards them to ExoPlayerImpl or
 * ExoPlayerImplInternal by tag, so the call can be posted to another thread's queue.
 */
package androidx.media3.exoplayer;

public final class oo000o implements Runnable {
    public final int OooO0oo;
    public final Object OooO;
    public final Object OooOO0;

    public oo000o(Object target, Object argument, int i) {
        this.OooO0oo = i;
        this.OooO = target;
        this.OooOO0 = argument;
    }

    @Override
    public final void run() {
        int i = this.OooO0oo;
        Object argument = this.OooOO0;
        Object target = this.OooO;
        // Tag 0 needs an ExoPlayerImpl with a PlaybackInfoUpdate. Every other tag needs an
        // ExoPlayerImplInternal with a PlayerMessage.
        switch (i) {
            case 0:
                ExoPlayerImpl.OooOOo0((ExoPlayerImpl) target, (ExoPlayerImplInternal.PlaybackInfoUpdate) argument);
                return;
            default:
                ExoPlayerImplInternal.OooO00o((ExoPlayerImplInternal) target, (PlayerMessage) argument);
                return;
        }
    }
}
