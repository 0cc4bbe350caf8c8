/*
 * Click handler bound to an activity, whose mode picks the action: 0 opens the comment flow
 * through PublicFunction.goComment and then finishes the activity, and any other value just
 * finishes it.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public ButtonClickListener(BaseActivity baseActivity, int i) {
        mode = i;
        activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0: 去评论后关闭页面; 其他: 直接关闭页面
        switch (mode){
            case 0:
                Activity baseActivity = activity;

                // getClass() throws NullPointerException here if activity is null, before
                // goComment runs.
                baseActivity.getClass();
                PublicFunction.goComment(baseActivity);
                baseActivity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
