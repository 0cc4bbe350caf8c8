/*
 * Defers startup of DeferredSdkInitializer in two steps. Mode 0 posts a mode-1 runnable to the
 * view's message queue, and mode 1 asks AndroidX App Startup to initialise that component using
 * the application context.
 */
package app.dispatch;

import android.view.View;

import androidx.startup.AppInitializer;

import com.zaltabex.libbasecoreui.startup.DeferredSdkInitializer;

public final class DeferredInitRunnable implements Runnable {
    public final int mode;
    public final View view;

    public DeferredInitRunnable(View view2, int i) {
        this.mode = i;
        this.view = view2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        View view2 = this.view;
        switch (i) {
            case 0:
                // Posting again places the initialisation after any messages already queued on the
                // view's thread.
                view2.post(new DeferredInitRunnable(view2, 1));
                return;
            default:
                AppInitializer.getInstance(view2.getContext().getApplicationContext()).initializeComponent(DeferredSdkInitializer.class);
                return;
        }
    }
}
