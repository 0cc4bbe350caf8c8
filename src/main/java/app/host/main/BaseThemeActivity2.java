/*
 * Styles the status bar from the app-wide night mode when created. It then asks the subclass for a
 * view model and, if one is given, routes its status stream to MainThemeObserver variant 0, which
 * shows or dismisses loading, and its finish stream to variant 1, which closes the activity.
 */
package app.host.main;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.OooO0o_2;
import com.bumptech.glide.OooOO0_2;

import app.base.BaseActivity;

import app.viewmodel.FeedbackViewModel;

public abstract class BaseThemeActivity2 extends BaseActivity {
    public FeedbackViewModel viewModel;

    public abstract FeedbackViewModel createViewModel();

    public void applyStatusBarStyle() {
        boolean z = true;
        OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.defaultStatusBarColor));
        OooO0o_2.Oooo00o(this, AppCompatDelegate.getDefaultNightMode() == 1);
        boolean z2 = AppCompatDelegate.getDefaultNightMode() == 1;
        Window window = getWindow();
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Only night mode 1 (MODE_NIGHT_NO) sets bit 16, the light navigation bar flag; any other
        // mode clears that bit through the & -17 mask.
        if (z2) {
            systemUiVisibility |= 16;
        } else {
            z = false;
        }
        decorView.setSystemUiVisibility(z ? systemUiVisibility : systemUiVisibility & (-17));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyStatusBarStyle();
        FeedbackViewModel baseViewModel = createViewModel();
        this.viewModel = baseViewModel;
        // A null view model is allowed: then no observers are attached.
        if (baseViewModel != null) {
            baseViewModel.statusLive.observe(this, new MainThemeObserver(this, 0));
            this.viewModel.finishLive.observe(this, new MainThemeObserver(this, 1));
        }
    }
}
