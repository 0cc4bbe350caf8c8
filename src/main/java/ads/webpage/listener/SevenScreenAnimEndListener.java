/*
 * Applies state changes to a TTSevenScreenWebPageActivity when an animation finishes, with the
 * mode given at construction choosing the branch. The listener keeps no state besides the activity
 * and mode, so every branch writes straight into the activity's fields and views.
 */
package ads.webpage.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lorradex.dp.BottomGradientHintView;
import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class SevenScreenAnimEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final TTSevenScreenWebPageActivity activity;

    public SevenScreenAnimEndListener(final TTSevenScreenWebPageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Modes 0 to 4 have their own branches. Any other value, such as 5, falls to default,
        // which only hides OooOo0 and Oooo000.
        switch (this.mode) {
            case 0:
                // All three flags are cleared before finish(), so the activity closes with none of
                // them set.
                this.activity.OooOOOO = false;
                this.activity.OooOOOo = false;
                this.activity.OooOOo0 = false;
                this.activity.finish();
                break;
            case 1:
                this.activity.OooOOOo = true;
                this.activity.OooOOo0 = false;
                this.activity.OooOo = 0.0f;
                // Oooo000 may be null, so each use is guarded, but the flags above are still
                // written either way.
                if (this.activity.Oooo000 != null) {
                    this.activity.Oooo000.setVisibility(View.GONE);
                }
                this.activity.OooOO0O(0.0f);
                break;
            case 2:
                this.activity.OooOOOo = false;
                this.activity.OooOOo0 = false;
                // Copies OooOOo into OooOo, where mode 1 resets OooOo to 0.
                this.activity.OooOo = this.activity.OooOOo;
                break;
            case 3:
                if (this.activity.Oooo000 != null) {
                    this.activity.Oooo000.v();
                }
                break;
            case 4:
                this.activity.OooOOOO = true;
                this.activity.OooOOo0 = false;
                this.activity.OooOo = this.activity.OooOOo;
                if (this.activity.Oooo000 != null) {
                    this.activity.Oooo000.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (this.activity.OooOo0 != null) {
                    this.activity.OooOo0.setVisibility(View.GONE);
                }
                if (this.activity.Oooo000 != null) {
                    this.activity.Oooo000.setVisibility(View.GONE);
                }
                break;
        }
    }
}
