/*
 * Click listener for the guide pager's navigation buttons. Mode 0 moves back one page with
 * animation and does nothing on the first page. Any other mode moves forward one page. From the
 * last page, where the next index equals guidePages.length, it records guide completion in
 * CustomDataStore, opens MainActivity through ARouter and finishes the guide. Every branch reads
 * GuideActivity.binding again and throws UninitializedPropertyAccessException if it is not yet
 * set.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.module_host.GuideActivity;

import app.feedback.binding.VariantPanelBinding;

import app.ads2.CustomDataStore;


public final class GuideNavClickListener implements View.OnClickListener {
    public final int mode;
    public final GuideActivity activity;

    public GuideNavClickListener(GuideActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        GuideActivity guideActivity = this.activity;
        switch (i) {
            case 0:
                VariantPanelBinding variantPanelBinding = guideActivity.binding;
                if (variantPanelBinding != null) {
                    // Example: on page 0 this gives -1, so the tap is ignored, whereas the back
                    // key in BackPressCallback would finish the guide.
                    int currentItem = ((ViewPager2) variantPanelBinding.secondView).getCurrentItem() - 1;
                    if (currentItem >= 0) {
                        VariantPanelBinding variantPanelBinding2 = guideActivity.binding;
                        if (variantPanelBinding2 != null) {
                            ((ViewPager2) variantPanelBinding2.secondView).setCurrentItem(currentItem, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                VariantPanelBinding variantPanelBinding3 = guideActivity.binding;
                if (variantPanelBinding3 != null) {
                    // Example with three guide pages: taps move from page 0 to 1 to 2. A tap on
                    // page 2 gives 3, which is not below 3, so the guide completes.
                    int currentItem2 = ((ViewPager2) variantPanelBinding3.secondView).getCurrentItem() + 1;
                    if (currentItem2 < guideActivity.guidePages.length) {
                        VariantPanelBinding variantPanelBinding4 = guideActivity.binding;
                        if (variantPanelBinding4 != null) {
                            ((ViewPager2) variantPanelBinding4.secondView).setCurrentItem(currentItem2, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // The completion flag is written before leaving the guide. Any code that
                        // reads it must use this exact key.
                        CustomDataStore.putBoolean("app_guide_completed_v1", true);
                        ARouter.getInstance().build("/route/common/MainActivity").navigation();
                        // Finishing the guide removes it from the back stack, so pressing back in
                        // MainActivity does not return here.
                        guideActivity.finish();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
