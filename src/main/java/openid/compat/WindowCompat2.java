package openid.compat;

import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

public abstract class WindowCompat2 {

    /**
     * Applies outline spot shadow color to a View.
     *
     * @param color the shadow color
     * @param view the target view
     */
    public static void applyOutlineSpotShadowColor(int color, View view) {
        // Available only from API 28; call only on that release or later.
        view.setOutlineSpotShadowColor(color);
    }

    /**
     * Sets short edges cutout mode for LayoutParams.
     *
     * @param params the LayoutParams to modify
     */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams params) {
        // Both the field and this mode exist only from API 28.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Configures line spacing fallbacks for StaticLayout builder.
     *
     * @param builder the StaticLayout.Builder instance
     * @param enabled whether to use line spacing fallbacks
     */
    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean enabled) {
        // This builder method exists only from API 28.
        builder.setUseLineSpacingFromFallbacks(enabled);
    }

    /**
     * Applies outline ambient shadow color to a View.
     *
     * @param color the shadow color
     * @param view the target view
     */
    public static void applyOutlineAmbientShadowColor(int color, View view) {
        // Available only from API 28.
        view.setOutlineAmbientShadowColor(color);
    }

    /**
     * Sets always cutout mode for LayoutParams.
     *
     * @param params the LayoutParams to modify
     */
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams params) {
        // The ALWAYS mode exists only from API 30, later than the field itself.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
