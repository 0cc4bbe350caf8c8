/*
 * Function1 bodies used as Compose DisposableEffect blocks that set the system bar icon style for
 * a screen, with the mode deciding what the host is cast to. Each branch checks its
 * DisposableEffectScope receiver, gets a WindowInsetsControllerCompat, and passes !darkMode as the
 * light-bar flag for both bars. Mode 1 works from any View: it finds the view's window, may
 * recolour its bars, and returns an object holding the earlier colours and flags. Every other mode
 * returns a NoOpDisposable.
 */
package app.ui.about;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.DisposableEffectScope;
import app.bridge.ColorKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity;
import com.sy.module_permission_center_hmy.PermissionManagerActivity;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;

import kotlin.jvm.functions.Function1;

import app.reading.theme.ThemeColors;
import vip.ui.BaseVipActivity;

public final class StatusBarStyleEffect implements Function1 {
    public final int mode;
    public final KeyEvent.Callback host;
    /**
     * When true, every branch turns light-bar appearance off, which gives light icons suited to
     * dark bars; when false, bars get dark icons.
     */
    public final boolean darkMode;

    public StatusBarStyleEffect(KeyEvent.Callback callback, boolean z, int i) {
        this.mode = i;
        this.host = callback;
        this.darkMode = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        KeyEvent.Callback callback = this.host;
        switch (i) {
            case 0:
                // Each mode expects its own host type, so a host of the wrong type throws
                // ClassCastException at the cast.
                final AppCompatActivity appCompatActivity = (AppCompatActivity) callback;
                boolean z = this.darkMode;
                // checkNotNullParameter throws if the receiver is null, so invoke must be called
                // with the DisposableEffect scope.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Uses the activity's decor view for the insets controller; modes 0, 2, 3, 4, 5, 6
                // and the default branch differ only in the host type they cast to.
                WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(appCompatActivity.getWindow(), appCompatActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
                boolean z2 = !z;
                insetsController.setAppearanceLightStatusBars(z2);
                insetsController.setAppearanceLightNavigationBars(z2);
                return new NoOpDisposable();
            case 1:
                final View view = (View) callback;
                boolean z3 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Mode 1 finds the Window through StatusBarManager.findWindowForView, which may
                // return null; each later step checks for that, so with no window nothing changes
                // and every captured value is null.
                final Window windowFindWindowForView = StatusBarManager.findWindowForView(view);
                final WindowInsetsControllerCompat insetsController2 = windowFindWindowForView != null ? WindowCompat.getInsetsController(windowFindWindowForView, view) : null;
                // Both bar colours are read before anything changes, and they are passed with the
                // appearance flags to the returned object.
                final Integer numValueOf = windowFindWindowForView != null ? Integer.valueOf(windowFindWindowForView.getStatusBarColor()) : null;
                final Integer numValueOf2 = windowFindWindowForView != null ? Integer.valueOf(windowFindWindowForView.getNavigationBarColor()) : null;
                if (windowFindWindowForView != null) {
                    // Windows listed in StatusBarManager.adaptedWindows are handed to
                    // applyTransparentBars with the darkMode flag, and other windows get theme
                    // colours instead.
                    if (StatusBarManager.adaptedWindows.containsKey(windowFindWindowForView)) {
                        StatusBarManager.applyTransparentBars(windowFindWindowForView, z3);
                    } else {
                        // A bar colour of 0 (fully transparent) is left alone. Any other value is
                        // replaced: the status bar with ThemeColors' background colour and the
                        // navigation bar with its icon tint colour, both converted through
                        // toArgb_8_81llA.
                        if (numValueOf == null || numValueOf.intValue() != 0) {
                            windowFindWindowForView.setStatusBarColor(ColorKt.toArgb_8_81llA(ThemeColors.getBackgroundColor()));
                        }
                        if (numValueOf2 == null || numValueOf2.intValue() != 0) {
                            windowFindWindowForView.setNavigationBarColor(ColorKt.toArgb_8_81llA(ThemeColors.getIconTintColor()));
                        }
                    }
                }
                // The light-appearance flags are captured before they are overwritten, in the same
                // way as the colours above.
                final Boolean boolValueOf = insetsController2 != null ? Boolean.valueOf(insetsController2.isAppearanceLightStatusBars()) : null;
                final Boolean boolValueOf2 = insetsController2 != null ? Boolean.valueOf(insetsController2.isAppearanceLightNavigationBars()) : null;
                if (insetsController2 != null) {
                    insetsController2.setAppearanceLightStatusBars(!z3);
                }
                if (insetsController2 != null) {
                    insetsController2.setAppearanceLightNavigationBars(!z3);
                }
                // The controller sits between the two flags in the argument list, so the
                // status-bar flag is fourth and the navigation-bar flag sixth; any change to this
                // constructor must keep that order.
                return new app.reading.theme.StatusBarStyleEffect(windowFindWindowForView, numValueOf, numValueOf2, boolValueOf, insetsController2, boolValueOf2);
            case 2:
                // Mode 2 accepts any ComponentActivity, so it also covers AppCompatActivity hosts
                // like the one in mode 0.
                final ComponentActivity componentActivity = (ComponentActivity) callback;
                boolean z4 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowInsetsControllerCompat insetsController3 = WindowCompat.getInsetsController(componentActivity.getWindow(), componentActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController3, "getInsetsController(...)");
                boolean z5 = !z4;
                insetsController3.setAppearanceLightStatusBars(z5);
                insetsController3.setAppearanceLightNavigationBars(z5);
                return new NoOpDisposable();
            case 3:
                final UserInfoActivity userInfoActivity = (UserInfoActivity) callback;
                boolean z6 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowInsetsControllerCompat insetsController4 = WindowCompat.getInsetsController(userInfoActivity.getWindow(), userInfoActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController4, "getInsetsController(...)");
                boolean z7 = !z6;
                insetsController4.setAppearanceLightStatusBars(z7);
                insetsController4.setAppearanceLightNavigationBars(z7);
                return new NoOpDisposable();
            case 4:
                final PermissionManagerActivity permissionManagerActivity = (PermissionManagerActivity) callback;
                boolean z8 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowInsetsControllerCompat insetsController5 = WindowCompat.getInsetsController(permissionManagerActivity.getWindow(), permissionManagerActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController5, "getInsetsController(...)");
                boolean z9 = !z8;
                insetsController5.setAppearanceLightStatusBars(z9);
                insetsController5.setAppearanceLightNavigationBars(z9);
                return new NoOpDisposable();
            case 5:
                final PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) callback;
                boolean z10 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowInsetsControllerCompat insetsController6 = WindowCompat.getInsetsController(personalInfoActivity.getWindow(), personalInfoActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController6, "getInsetsController(...)");
                boolean z11 = !z10;
                insetsController6.setAppearanceLightStatusBars(z11);
                insetsController6.setAppearanceLightNavigationBars(z11);
                return new NoOpDisposable();
            case 6:
                final Activity activity = (Activity) callback;
                boolean z12 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Mode 6 casts the host first to Activity and then to PrivacySettingActivity, so
                // only a PrivacySettingActivity host works.
                final PrivacySettingActivity privacySettingActivity = (PrivacySettingActivity) activity;
                WindowInsetsControllerCompat insetsController7 = WindowCompat.getInsetsController(privacySettingActivity.getWindow(), privacySettingActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController7, "getInsetsController(...)");
                boolean z13 = !z12;
                insetsController7.setAppearanceLightStatusBars(z13);
                insetsController7.setAppearanceLightNavigationBars(z13);
                return new NoOpDisposable();
            default:
                // Every mode outside 0 through 6, negative values included, ends up here and needs
                // a BaseVipActivity host.
                final BaseVipActivity baseVipActivity = (BaseVipActivity) callback;
                boolean z14 = this.darkMode;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                WindowInsetsControllerCompat insetsController8 = WindowCompat.getInsetsController(baseVipActivity.getWindow(), baseVipActivity.getWindow().getDecorView());
                Intrinsics.checkNotNullExpressionValue(insetsController8, "getInsetsController(...)");
                boolean z15 = !z14;
                insetsController8.setAppearanceLightStatusBars(z15);
                insetsController8.setAppearanceLightNavigationBars(z15);
                return new NoOpDisposable();
        }
    }
}
