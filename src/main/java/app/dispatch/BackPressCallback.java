/*
 * Back-press handler shared by the guide and main screens, with the constructor choosing the mode:
 * 0 for GuideActivity, 1 for MainActivity. In guide mode it steps the ViewPager2 back one page
 * with animation, and finishes the activity when already on the first page. In main mode, pressing
 * back on page 4 jumps to page 0; on any other page the press is passed on to the normal back
 * handling.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.GuideActivity;
import com.zaltabex.module_host.MainActivity;

import app.feedback.binding.VariantPanelBinding;


public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * handleOnBackPressed casts activity according to this value, so mode and activity type must
     * match, which each constructor guarantees.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public BackPressCallback(GuideActivity guideActivity) {
        // The callback is enabled from construction, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.mode = 0;
        this.activity = guideActivity;
    }

    public BackPressCallback(MainActivity mainActivity) {
        super(true);
        this.mode = 1;
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.mode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                GuideActivity guideActivity = (GuideActivity) appCompatActivity;
                VariantPanelBinding variantPanelBinding = guideActivity.binding;
                if (variantPanelBinding != null) {
                    // Example: on page 2 this gives 1, and the pager animates there. On page 0 it
                    // gives -1, and the activity finishes.
                    int currentItem = ((ViewPager2) variantPanelBinding.secondView).getCurrentItem() - 1;
                    if (currentItem >= 0) {
                        VariantPanelBinding variantPanelBinding2 = guideActivity.binding;
                        if (variantPanelBinding2 != null) {
                            ((ViewPager2) variantPanelBinding2.secondView).setCurrentItem(currentItem, true);
                            return;
                        } else {
                            // The binding is a late-initialised property. The helper always throws
                            // here, so the throw after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        guideActivity.finish();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                // On page 4, back returns to the first page without animation instead of leaving
                // the screen.
                if (((ViewPager2) mainActivity.binding.sixthView).getCurrentItem() == 4) {
                    ((ViewPager2) mainActivity.binding.sixthView).setCurrentItem(0, false);
                    return;
                } else {
                    // The callback disables itself before re-dispatching so the dispatcher skips
                    // it and the next handler or the default behaviour runs. It re-enables
                    // afterwards so the next press is intercepted again.
                    setEnabled(false);
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                    return;
                }
        }
    }
}
