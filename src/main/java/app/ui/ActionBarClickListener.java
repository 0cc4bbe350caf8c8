/*
 * Forwards a click on a MyActionBar item to the callback stored on that bar, and clickType, fixed
 * at construction, chooses which callback. Each branch reads the bar's listener field at click
 * time, so a listener set after this object is built still takes effect. Only the back branch has
 * a fallback: it closes the hosting activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.zaltabex.libbasecoreui.widget.MyActionBar;


import callback.ActionBarCallback;

/**
 * @program 导航栏点击事件
 **/
public final class ActionBarClickListener implements View.OnClickListener {

    public final MyActionBar actionBar;

    /**
     * 0 selects the home listener, 1 the back listener, and 2 and 3 both the menu listener. Any
     * other value goes to the home listener with id 0.
     */
    public final int clickType;

    public ActionBarClickListener(MyActionBar myActionBar, int i) {
        this.clickType = i;
        this.actionBar = myActionBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        MyActionBar myActionBar = this.actionBar;
        // Every listener is called through ActionBarCallback (WrapperHolder implements it).
        // With no listener, a click does nothing, except for back.
        switch (i) {
            case 0:
                ActionBarCallback actionBarCallback = myActionBar.homeListener;
                if (actionBarCallback != null) {
                    ActionBarCallback wrapperHolder = actionBarCallback;
                    Integer num = view.getId();
                    wrapperHolder.navigateUserSettings(num);
                    return;
                }
                return;
            // Example: clickType 1 with backListener null skips the callback and finishes the
            // activity. This needs the bar's context to be an Activity, or the cast throws.
            case 1:
                ActionBarCallback actionBarCallback2 = myActionBar.backListener;
                if (actionBarCallback2 != null) {
                    ActionBarCallback wrapperHolder2 = actionBarCallback2;
                    Integer num2 = view.getId();
                    wrapperHolder2.navigateUserSettings(num2);
                    return;
                }
                ((Activity) myActionBar.context).finish();
                return;
            case 2:
                ActionBarCallback actionBarCallback3 = myActionBar.menuListener;
                if (actionBarCallback3 != null) {
                    ActionBarCallback wrapperHolder3 = actionBarCallback3;
                    Integer num3 = view.getId();
                    wrapperHolder3.navigateUserSettings(num3);
                    return;
                }
                return;
            // Behaves the same as case 2: these clicks also reach menuListener with the view's id.
            case 3:
                ActionBarCallback actionBarCallback4 = myActionBar.menuListener;
                if (actionBarCallback4 != null) {
                    ActionBarCallback wrapperHolder4 = actionBarCallback4;
                    Integer num4 = view.getId();
                    wrapperHolder4.navigateUserSettings(num4);
                    return;
                }
                return;
            default:
                ActionBarCallback actionBarCallback5 = myActionBar.homeListener;
                if (actionBarCallback5 != null) {
                    ActionBarCallback wrapperHolder5 = actionBarCallback5;
                    // Sends a fixed 0 instead of the view's id, so the listener cannot tell which
                    // view was clicked.
                    Integer num5 = 0;
                    wrapperHolder5.navigateUserSettings(num5);
                    return;
                }
                return;
        }
    }
}
