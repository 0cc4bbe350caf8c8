package compat;

import android.view.Window;

/** API 29 window calls (StatusBarManager.applyTransparentBars): no system scrim behind the transparent status bar. */
public final class WindowApi29 {
    private WindowApi29() {
    }

    public static void configureBars(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
