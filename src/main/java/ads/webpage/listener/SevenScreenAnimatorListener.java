/*
 * Animator update listener for the seven-screen web page that applies each frame's value to the
 * page. The type chosen at construction picks the branch. Types 0, 1 and 3, and any unlisted
 * value, read the animated value as an Integer and pass it to the page's OooOO0. Types 2 and 4
 * read it as a Float and apply it as alpha to the OooOo0 and Oooo000 views.
 */
package ads.webpage.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class SevenScreenAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must match the animator's value type: a Float animator with type 0, or an Integer animator
     * with type 2 or 4, fails with ClassCastException at the cast.
     */
    public final int type;
    public final TTSevenScreenWebPageActivity page;

    public SevenScreenAnimatorListener(TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity, int i) {
        this.type = i;
        this.page = tTSevenScreenWebPageActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int i = TTSevenScreenWebPageActivity.Oooo0o;
                // SevenScreenTouchLayout also calls OooOO0 for drag offsets, clamped there to
                // 0..OooOOoo; values from the animator reach it without that clamp.
                this.page.OooOO0(intValue);
                return;
            case 1:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int i2 = TTSevenScreenWebPageActivity.Oooo0o;
                this.page.OooOO0(intValue2);
                return;
            case 2:
                View view = this.page.OooOo0;
                // Each view is optional and a null one is skipped; both get the same alpha, so an
                // animated value of 0.5f makes both half transparent.
                if (view != null) {
                    view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                }
                View view2 = this.page.Oooo000;
                if (view2 != null) {
                    view2.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            case 3:
                int intValue3 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int i3 = TTSevenScreenWebPageActivity.Oooo0o;
                this.page.OooOO0(intValue3);
                return;
            case 4:
                View view3 = this.page.OooOo0;
                if (view3 != null) {
                    view3.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                }
                View view4 = this.page.Oooo000;
                if (view4 != null) {
                    view4.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            default:
                int intValue4 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                int i4 = TTSevenScreenWebPageActivity.Oooo0o;
                this.page.OooOO0(intValue4);
                return;
        }
    }
}
