/*
 * Puts single platform calls on window insets, surface transactions and job builders behind static
 * methods; callers should check the device API level first, as these platform methods exist only
 * on newer releases.
 */
package androidx.media3.session;

import android.app.job.JobInfo;
import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class DisplayApiHelper {
    public static void applyDrawTransaction(AttachedSurfaceControl control, SurfaceControl.Transaction displayTransaction) {
        control.applyTransactionOnDraw(displayTransaction);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Index 0 is the platform's top-left rounded corner position and 1 is top-right; the
        // result is null when the display has no rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void makeJobExpedited(JobInfo.Builder b) {
        b.setExpedited(true);
    }
}
