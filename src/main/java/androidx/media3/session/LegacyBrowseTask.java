/*
 * Captures a legacy browse request as the library stub, the controller, the pending legacy result,
 * a string and an extras bundle, so it can be posted and run later. Three constructors take the
 * same five values in different orders; the order alone fixes selector at 2, 1 or 0, and run
 * passes the values to the matching stub callback.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

/** Runs one of three legacy library service callbacks; the constructor used picks the callback. */
public final class LegacyBrowseTask implements Runnable {
    public final MediaLibraryServiceLegacyStub stub;
    public final MediaSession.ControllerInfo controllerInfo;
    public final MediaBrowserServiceCompat.Result result;
    public final Bundle bundle;
    public final String stringValue;
    public final int selector;

    /**
     * String before Bundle after the result gives selector 2, which reaches the default branch.
     */
    public LegacyBrowseTask(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, String stringValue, Bundle bundle) {
        this.selector = 2;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.stringValue = stringValue;
        this.bundle = bundle;
    }

    /**
     * String as the second argument gives selector 1.
     */
    public LegacyBrowseTask(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, String stringValue, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle) {
        this.selector = 1;
        this.stub = mediaLibraryServiceLegacyStub;
        this.stringValue = stringValue;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.bundle = bundle;
    }

    /**
     * Bundle before String after the result gives selector 0. Swapping these two argument types at
     * a call site picks another constructor, and so another callback, without a compile error; a
     * bare null literal in either slot is ambiguous and does not compile.
     */
    public LegacyBrowseTask(MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub, MediaSession.ControllerInfo controllerInfo, MediaBrowserServiceCompat.Result result, Bundle bundle, String stringValue) {
        this.selector = 0;
        this.stub = mediaLibraryServiceLegacyStub;
        this.controllerInfo = controllerInfo;
        this.result = result;
        this.bundle = bundle;
        this.stringValue = stringValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        MediaBrowserServiceCompat.Result result = this.result;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        MediaLibraryServiceLegacyStub mediaLibraryServiceLegacyStub = this.stub;
        Bundle bundle = this.bundle;
        String stringValue = this.stringValue;
        // Every callback gets the same argument order, whichever constructor built the task.
        switch (selector) {
            case 0:
                MediaLibraryServiceLegacyStub.OooO0OO(mediaLibraryServiceLegacyStub, controllerInfo, result, bundle, stringValue);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.OooOOo0(mediaLibraryServiceLegacyStub, controllerInfo, result, bundle, stringValue);
                return;
            default:
                MediaLibraryServiceLegacyStub.OooO(mediaLibraryServiceLegacyStub, controllerInfo, result, bundle, stringValue);
                return;
        }
    }
}
