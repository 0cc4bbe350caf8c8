/*
 * Serves two unrelated uses through one set of four slots: as a legacy stub task they are the
 * stub, a session command, an argument bundle and a result receiver; as an async function they are
 * the controller info, the library session, a string and library params. Only the method matching
 * how the task was filled may be called, since the casts in the other throw ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.common.util.concurrent.AsyncFunction;

/** Holds four untyped values; each method casts them to the types its callback needs. */
public final class LibraryCallbackTask implements MediaSessionLegacyStub.SessionTask, AsyncFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LibraryCallbackTask(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.OooOO0O((MediaSessionLegacyStub) this.first, (SessionCommand) this.second, (Bundle) this.third, (ResultReceiver) this.fourth, controllerInfo);
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object result) {
        return MediaLibraryService.MediaLibrarySession.Callback.OooO0O0((MediaSession.ControllerInfo) this.first, (MediaLibraryService.MediaLibrarySession) this.second, (String) this.third, (MediaLibraryService.LibraryParams) this.fourth, (LibraryResult) result);
    }
}
