/*
 * Turns off enforced navigation-bar contrast on the given window; Window offers this call from API
 * level 29.
 */
package app.reading.article;

import android.view.Window;

public abstract class NavigationBarUtils {
    public static void disableNavigationBarContrast(Window $this$disableNavigationBarContrast) {
        $this$disableNavigationBarContrast.setNavigationBarContrastEnforced(false);
    }
}
