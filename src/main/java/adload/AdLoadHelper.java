package adload;

import adholder.DisposableThemeCallback;

import ads.image.MultiTask;

import android.content.Context;

import app.result.AdInfo;

import java.util.function.Function;

/**
 * Starts a GDT load for GdtAdLoader: the task makes the SDK request for the slot and reports
 * through callback; holder is the state kept for the load's ad type.
 */
public final class AdLoadHelper {
    private AdLoadHelper() {
    }

    public static void load(Context context, AdInfo adInfo, Function callback, Object holder, MultiTask task) {
        task.execute();
    }

    public static void load(Context context, AdInfo adInfo, Function callback, Object holder, DisposableThemeCallback task) {
        task.onLoad();
    }
}
