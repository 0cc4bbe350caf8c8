/*
 * Restores window chrome when a Compose disposable effect ends. It writes back the saved status
 * and navigation bar colors and the light or dark bar icon settings, each only if it was captured
 * as non-null.
 */
package app.reading.theme;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ui.about.StatusBarManager;

public final class StatusBarStyleEffect implements DisposableEffectResult {
    public final WindowInsetsControllerCompat insetsController;
    public final Boolean lightNavigationBars;
    public final Boolean lightStatusBars;
    public final Integer navigationBarColor;
    public final Integer statusBarColor;
    public final Window window;

    public StatusBarStyleEffect(Window window, Integer num, Integer num2, Boolean bool, WindowInsetsControllerCompat windowInsetsControllerCompat, Boolean bool2) {
        this.window = window;
        this.statusBarColor = num;
        this.navigationBarColor = num2;
        this.lightStatusBars = bool;
        this.insetsController = windowInsetsControllerCompat;
        this.lightNavigationBars = bool2;
    }

    @Override
    public void dispose() {
        StatusBarManager statusBarManager = StatusBarManager.INSTANCE;
        // Windows registered in StatusBarManager.adaptedWindows are left entirely alone, so
        // nothing is restored over their current styling.
        if (this.window != null && StatusBarManager.adaptedWindows.containsKey(this.window)) {
            return;
        }
        Integer num = this.statusBarColor;
        // A null window skips only the color restores; the icon appearance below still applies
        // through the insets controller.
        if (num != null && this.window != null) {
            this.window.setStatusBarColor(num.intValue());
        }
        Integer num2 = this.navigationBarColor;
        if (num2 != null && this.window != null) {
            this.window.setNavigationBarColor(num2.intValue());
        }
        Boolean bool = this.lightStatusBars;
        if (bool != null && this.insetsController != null) {
            this.insetsController.setAppearanceLightStatusBars(bool.booleanValue());
        }
        Boolean bool2 = this.lightNavigationBars;
        // A Boolean left null means that appearance was not captured, so it stays unchanged.
        if (bool2 == null || this.insetsController == null) {
            return;
        }
        this.insetsController.setAppearanceLightNavigationBars(bool2.booleanValue());
    }
}
