/*
 * Static one-call wrappers around platform APIs. Most configure an
 * android.net.http.UrlRequest.Builder: headers, the HTTP method, an upload body with its executor,
 * and whether a direct executor is allowed. The rest set a SurfaceView lifecycle or create a
 * SurfaceSyncGroup. No helper checks its arguments, so a null builder or view fails inside the
 * platform call.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import java.util.concurrent.Executor;

public abstract class OooO_2 {
    public static void OooOO0O(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    /**
     * The caller supplies the whole Range header value, such as bytes=0-1023, because nothing here
     * formats or validates it.
     */
    public static void OooOO0(UrlRequest.Builder builder, String str) {
        builder.addHeader("Range", str);
    }

    public static void OooOOoo(UrlRequest.Builder builder, String str) {
        builder.addHeader("User-Agent", str);
    }

    public static void OooOo0(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    /**
     * The executor given here is the one the platform uses to call back into the upload provider.
     */
    public static void OooO(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    /**
     * Passes a fixed lifecycle constant straight through, with no check of the platform version
     * before the call.
     */
    public static void OooOOOO(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static UrlRequest.Builder OooO0Oo(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    /**
     * The sync group is created with a fixed name string, so every group made here shares that
     * name.
     */
    public static SurfaceSyncGroup OooO0oO() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}
