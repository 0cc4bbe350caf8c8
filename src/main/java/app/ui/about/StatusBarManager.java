/*
 * Puts selected activities and their dialog windows into an edge-to-edge layout with transparent
 * status and navigation bars, and picks light or dark bar icons from the content behind them. As
 * an activity lifecycle callback it calls updateStatusBarStyle on each start and resume. For
 * activities on the exact-name list, that call first wraps the content view once in a frame, then
 * configures the window through setupActivityWindow and applyTransparentBars. Dialogs go through
 * adaptDialog or adaptWindow, which register the dialog's decor view so that applyTransparentBars
 * can weigh icon colour against dimming and findWindowForView can map a view back to that window.
 * All state sits in static weak maps keyed by window, activity or decor view.
 */
package app.ui.about;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.compose.ui.window.DialogWindowProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dorvero.ph.R;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.WeakHashMap;


import compat.WindowApi29;

import app.reading.article.NavigationBarUtils;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;


/**
 * Lays the listed screens and their dialogs out behind transparent system bars and picks
 * light or dark bar icons to match the content.
 */
public final class StatusBarManager implements Application.ActivityLifecycleCallbacks {
    public static final StatusBarManager INSTANCE = new StatusBarManager();

    public static final WeakHashMap<Window, Boolean> adaptedWindows = new WeakHashMap<>();

    /**
     * Activities whose content is already wrapped in the extra frame; updateStatusBarStyle runs on
     * every start and resume, so this check keeps the wrap to one pass per activity instance.
     */
    public static final WeakHashMap<Activity, Boolean> adaptedActivities = new WeakHashMap<>();

    /**
     * Maps a dialog's decor view to its window, with the window held through a WeakReference;
     * applyTransparentBars looks windows up here by decor view and findWindowForView by root view.
     */
    public static final WeakHashMap<View, WeakReference<Window>> decorViewWindows = new WeakHashMap<>();

    /**
     * Exact class names that get the content wrap and an unspecified orientation on creation;
     * every name here also passes shouldAdaptActivity.
     */
    public static final Set<String> fullBleedActivityNames = SetsKt.setOf(new String[]{
            "com.zaltabex.module_host.LauncherActivity",
            "com.zaltabex.libbasecoreui.ui.PrivacyWebActivity",
            "com.zaltabex.libbasecoreui.ui.CustomerServiceActivity",
            "com.zaltabex.libbasecoreui.ui.AboutUsActivity",
            "com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity",
            "com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity",
            "com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity",
            "com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity",
            "com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity",
            "com.zaltabex.module_user.activity.vip.OpenVipActivity",
            "com.zaltabex.module_reading.ui.mine.UpdateNoticeActivity"
    });

    public static boolean enabled;

    /**
     * Moves an activity window under the system bars, but does nothing when the
     * adapt_protocol_page resource is false.
     */
    public static final void setupActivityWindow(Activity activity, boolean isDark) {
        if (!activity.getResources().getBoolean(R.bool.adapt_protocol_page)) {
            return;
        }
        Window window = activity.getWindow();
        adaptedWindows.put(window, Boolean.TRUE);
        // FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION
        window.clearFlags(201326592);
        window.addFlags(Integer.MIN_VALUE);
        // With decor fitting off, content extends behind the bars, so insets have to be handled by
        // the views themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        applyTransparentBars(window, isDark);
    }

    /**
     * Matches by class name: one of the listed exact names, three further exact names, or a
     * package prefix. Classes under the reading ui prefix are excluded when their name contains
     * ReadingAudioLaunchActivity. The result is always false when the resource flag is off.
     */
    public static boolean shouldAdaptActivity(Activity activity) {
        if (!activity.getResources().getBoolean(R.bool.adapt_protocol_page)) {
            return false;
        }
        String name = activity.getClass().getName();
        return fullBleedActivityNames.contains(name)
                || Intrinsics.areEqual(name, "com.zaltabex.module_host.MainActivity")
                || Intrinsics.areEqual(name, "com.zaltabex.module_host.GuideActivity")
                || Intrinsics.areEqual(name, "com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity")
                || StringsKt.startsWith(name, "com.sy.module_permission_center_hmy.", false)
                || StringsKt.startsWith(name, "com.zaltabex.lib_pictureselect.activity.", false)
                || (StringsKt.startsWith(name, "com.zaltabex.module_reading.ui.", false)
                && !StringsKt.contains(name, "ReadingAudioLaunchActivity", false))
                || StringsKt.startsWith(name, "com.zaltabex.module_user.activity.", false)
                || StringsKt.startsWith(name, "com.zaltabex.module_user.ui.", false)
                || StringsKt.startsWith(name, "com.zaltabex.module_user.vip.", false);
    }

    /**
     * Wider than shouldAdaptActivity by exactly the ReadingAudioLaunchActivity class. That
     * activity's dialogs and views are therefore adapted, while the lifecycle updates skip its own
     * window.
     */
    public static boolean isAdaptEnabled(Activity activity) {
        if (shouldAdaptActivity(activity)) {
            return true;
        }
        return activity.getResources().getBoolean(R.bool.adapt_protocol_page)
                && Intrinsics.areEqual(
                        activity.getClass().getName(),
                        "com.zaltabex.module_reading.ui.article.reader.ReadingAudioLaunchActivity");
    }

    public static void updateStatusBarStyle(final Activity activity) {
        if (!shouldAdaptActivity(activity)) return;
        // Starts from the window's current state: if light status bars with dark icons are set,
        // the content counts as light. Activities not on the exact-name list keep this value
        // unchanged.
        boolean isDark = !WindowCompat.getInsetsController(activity.getWindow(),
                activity.getWindow().getDecorView()).isAppearanceLightStatusBars();
        String name = activity.getClass().getName();
        if (fullBleedActivityNames.contains(name)) {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            // After the first pass, the content's first child is the wrapper frame, so later calls
            // read the frame's background.
            final View childAt = viewGroup.getChildAt(0);
            if (childAt == null) return;
            if (!Intrinsics.areEqual(adaptedActivities.get(activity), Boolean.TRUE)) {
                // First pass: wrap the content in a frame that carries the background and the insets padding
                TypedValue typedValue = new TypedValue();
                activity.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
                Drawable background = childAt.getBackground();
                if (background == null) {
                    background = new ColorDrawable(typedValue.data);
                }
                ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
                // Backgrounds that are not a ColorDrawable, such as gradients or bitmaps, fall
                // back to the theme's colorBackground for the luminance test.
                int color = colorDrawable != null ? colorDrawable.getColor() : typedValue.data;
                // Luminance below 0.5 counts as dark: a white background (luminance 1.0) gives
                // isDark false and dark icons, while Color.rgb(18, 20, 24), about 0.007, gives
                // true.
                isDark = ColorUtils.calculateLuminance(color) < 0.5;
                // Descendants must stop applying their own system-window padding now that the
                // wrapper takes over the insets.
                disableFitsSystemWindows(childAt);
                // The child is detached before being added to the frame, because a view can have
                // only one parent.
                viewGroup.removeView(childAt);
                FrameLayout frameLayout = new FrameLayout(activity);
                frameLayout.setBackground(background);
                frameLayout.addView(childAt, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                viewGroup.addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ViewCompat.setOnApplyWindowInsetsListener(frameLayout,
                        new androidx.compose.ui.graphics.colorspace.OooO00o_2(0));
                adaptedActivities.put(activity, Boolean.TRUE);
                // Asks for a fresh insets dispatch so the new frame gets the current bar insets at
                // once rather than on a later layout change.
                ViewCompat.requestApplyInsets(frameLayout);
            } else {
                Drawable background2 = childAt.getBackground();
                ColorDrawable colorDrawable2 = background2 instanceof ColorDrawable ? (ColorDrawable) background2 : null;
                // -1 is opaque white, so a frame without a ColorDrawable background is treated as
                // light and isDark becomes false.
                isDark = ColorUtils.calculateLuminance(colorDrawable2 != null ? colorDrawable2.getColor() : -1) < 0.5;
            }
        }
        setupActivityWindow(activity, isDark);
    }

    /**
     * Clears fitsSystemWindows on the view and then, depth-first, on every descendant.
     */
    public static final void disableFitsSystemWindows(View view) {
        view.setFitsSystemWindows(false);
        if (view instanceof ViewGroup viewGroup) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                disableFitsSystemWindows(childAt);
            }
        }
    }

    /**
     * For activity windows, isDark passes through unchanged to the icon appearance; only
     * registered dialog windows have it recomputed.
     */
    public static final void applyTransparentBars(Window window, boolean isDark) {
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configureBars(window);
            NavigationBarUtils.disableNavigationBarContrast(window);
        }
        WeakReference<Window> weakReference = decorViewWindows.get(window.getDecorView());
        // Windows registered through adaptWindow: pick icons by contrast against the (possibly dimmed) backdrop
        if ((weakReference != null ? weakReference.get() : null) == window) {
            // A dim amount is used only when bit 2 of the window flags is set; otherwise no
            // dimming is assumed.
            float dimAmount = (window.getAttributes().flags & 2) != 0
                    ? com.bumptech.glide.OooO0o_2.OooOo0(window.getAttributes().dimAmount, 0.0f, 1.0f) : 0.0f;
            // Dimming is modelled as black at dimAmount opacity, so 0.6 gives alpha 153.
            int argb = Color.argb((int) (dimAmount * 255), 0, 0, 0);
            int rgb = isDark ? Color.rgb(18, 20, 24) : Color.WHITE;
            // Icons turn light when white contrasts at least as well as black. For example, with
            // no dim over white, white scores 1 and black 21, so isDark is false. With 0.6 dim
            // over white the backdrop is gray 102, where white scores about 5.7 and black about
            // 3.7, so isDark is true.
            isDark = ColorUtils.calculateContrast(Color.WHITE, ColorUtils.compositeColors(argb, rgb))
                    >= ColorUtils.calculateContrast(Color.BLACK, ColorUtils.compositeColors(argb, rgb));
        }
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        // isDark true asks for light icons on both bars, and false asks for dark icons.
        insetsController.setAppearanceLightStatusBars(!isDark);
        insetsController.setAppearanceLightNavigationBars(!isDark);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (shouldAdaptActivity(activity)) {
            String name = activity.getClass().getName();
            if (fullBleedActivityNames.contains(name)) {
                // Listed full-bleed screens drop any fixed orientation from their declaration.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs again on resume; the adaptedActivities check stops the content wrap from repeating.
        updateStatusBarStyle(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateStatusBarStyle(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears this activity's markers; decorViewWindows entries are left to weak-key
        // collection.
        adaptedWindows.remove(activity.getWindow());
        adaptedActivities.remove(activity);
    }

    /**
     * Adapts an arbitrary window, usually a dialog's, when its host activity is enabled. Unlike
     * setupActivityWindow, it leaves decor fitting as it is.
     */
    public static final void adaptWindow(Context context, Window window, boolean isDark) {
        Activity findActivity = findActivity(context);
        if (findActivity == null || !isAdaptEnabled(findActivity)) {
            return;
        }
        adaptedWindows.put(window, Boolean.TRUE);
        // Registration makes applyTransparentBars weigh the dim, and it lets findWindowForView
        // reach this window from any view inside it.
        decorViewWindows.put(window.getDecorView(), new WeakReference<>(window));
        // FLAG_TRANSLUCENT_STATUS | FLAG_TRANSLUCENT_NAVIGATION
        window.clearFlags(201326592);
        window.addFlags(Integer.MIN_VALUE);
        applyTransparentBars(window, isDark);
    }

    public static final void adaptDialog(Dialog dialog) {
        Context context = dialog.getContext();
        Activity findActivity = findActivity(context);
        if (findActivity == null || !isAdaptEnabled(findActivity)) {
            return;
        }
        // The dialog takes its darkness from the host activity's current status-bar appearance.
        boolean isDark = !WindowCompat.getInsetsController(findActivity.getWindow(),
                findActivity.getWindow().getDecorView()).isAppearanceLightStatusBars();
        Window window = dialog.getWindow();
        // A dialog without a window is left as it is.
        if (window != null) {
            Context context2 = dialog.getContext();
            adaptWindow(context2, window, isDark);
        }
    }

    /**
     * Looks in order for a registered dialog window by root view, then an ancestor that is a
     * Compose DialogWindowProvider, then the activity's window. It returns null only when no
     * activity is found.
     */
    public static final Window findWindowForView(View view) {
        Context context = view.getContext();
        Activity findActivity = findActivity(context);
        if (findActivity != null && isAdaptEnabled(findActivity)) {
            WeakReference<Window> weakReference = decorViewWindows.get(view.getRootView());
            if (weakReference != null) {
                Window window = weakReference.get();
                if (window != null) return window;
            }
            // Walk up the parents looking for a Compose dialog that owns its own window
            DialogWindowProvider provider = (DialogWindowProvider) SequencesKt.firstOrNull(SequencesKt.filter(
                    SequencesKt.generateSequence(view.getParent(), parent ->
                            parent instanceof View ? ((View) parent).getParent() : null),
                    obj -> obj instanceof DialogWindowProvider));
            if (provider != null) return provider.getWindow();
        }
        // Also reached when adapting is off, which skips both dialog lookups.
        return findActivity != null ? findActivity.getWindow() : null;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. It returns null for a context that
     * is not a wrapper, for a null base, or for a wrapper whose base is itself, which would
     * otherwise loop forever.
     */
    public static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != context) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }
}
