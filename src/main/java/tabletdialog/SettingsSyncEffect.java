package tabletdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.OooO0O0_2;

/**
 * Sizing shared by the tablet user dialogs (TabletUserDialogLayout, TabletUserDialogScrollLayout),
 * done as the other tablet dialog layouts do it (TabletVipNoticeLayout): the window centred and
 * wrap-content tall, at most 560dp wide with 24dp free on each side, the content at most the
 * screen height less 48dp tall.
 */
public final class SettingsSyncEffect {
    private SettingsSyncEffect() {
    }

    /** The height spec capped at the screen height less 48dp (at least 1dp), as an AT_MOST spec. */
    public static int limitHeightSpec(int heightMeasureSpec, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        int maxHeightDp = view.getResources().getConfiguration().screenHeightDp - 48;
        if (maxHeightDp < 1) {
            maxHeightDp = 1;
        }
        int maxHeight = OooO0O0_2.OooOo(maxHeightDp * displayMetrics.density);
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, View.MeasureSpec.getSize(heightMeasureSpec));
        }
        return View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
    }

    /** Makes the view full width and its dialog window centred, wrap-content tall and at most 560dp wide. */
    public static void sizeDialogWindow(View view) {
        Context context = view.getContext();
        Activity activity = null;
        // Unwrap the context until the hosting Activity is found.
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() == context) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
        View rootView = view.getRootView();
        if (!(rootView.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
        int widthDp = view.getResources().getConfiguration().screenWidthDp - 48;
        if (widthDp < 1) {
            widthDp = 1;
        }
        windowParams.width = OooO0O0_2.OooOo(Math.min(560, widthDp) * view.getResources().getDisplayMetrics().density);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = android.view.Gravity.CENTER;
        activity.getWindowManager().updateViewLayout(rootView, windowParams);
    }
}
