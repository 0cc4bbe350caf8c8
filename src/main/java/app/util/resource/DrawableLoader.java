/*
 * Loads a drawable by resource id. It prefers AppCompatResources and falls back to
 * ResourcesCompat, with a process-wide flag that turns off the AppCompat path once its classes
 * turn out to be missing.
 */
package app.util.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.OooO0O0_2;

public abstract class DrawableLoader {
    /**
     * Marked volatile so that a false written by one thread is seen by later calls on other
     * threads.
     */
    public static volatile boolean useAppCompat = true;

    public static final int scalePx(float factor, int value) {
        // Multiplies in float before delegating. For factor 1.5 and value 10, it passes 15.0 to
        // OooO0O0_2.OooOo.
        return OooO0O0_2.OooOo((float) value * factor);
    }

    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompat) {
                // A non-null theme is applied by wrapping resourceContext, so AppCompat resolves
                // attributes against that theme.
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not available; use ResourcesCompat from now on.
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // The exception is rethrown when both contexts share a package name. For a different
            // package, the drawable comes from ContextCompat instead.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(resourceContext, resId);
        } catch (Resources.NotFoundException e) {
        }

        // Reached when the flag is off, after NoClassDefFoundError, or after NotFoundException. A
        // null theme falls back to resourceContext's own theme.
        Resources.Theme resolvedTheme;
        if (theme == null) {
            resolvedTheme = resourceContext.getTheme();
        } else {
            resolvedTheme = theme;
        }

        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, resolvedTheme);
    }
}
