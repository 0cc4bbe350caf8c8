package ui.support;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The factory of DrawableSizes' handler: a handler of the main thread, on which the drawable
 * painters schedule and drop their redraws.
 */
public final class AdContext {
    private AdContext() {
    }

    public static final Function0<Handler> handlerFactory = () -> new Handler(Looper.getMainLooper());
}
