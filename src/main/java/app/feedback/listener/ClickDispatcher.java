package app.feedback.listener;

import ads.gdt.DispatchRunnable;

import android.content.res.TypedArray;
import android.view.MenuItem;
import android.view.View;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.activity.PlayVideoActivity;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.google.android.material.datepicker.o0ooOOo_2;
import com.google.android.material.datepicker.oo000o;
import com.google.android.material.navigation.OooOO0O_2;
import com.google.android.material.navigation.OooO_2;

import app.media.select.AllMediaFragment;
import app.media.select.NetPicFragment;
import app.media.select.PhotoFragment;
import app.media.select.VideoFragment;

import dialog.BidLossTask;

import protocol.ProtocolDialog;

import ui.permission.PermissionNoticeDialog;

/**
 * 统一点击监听器：根据持有的 kind 将点击转发到不同目标。
 */
public final class ClickDispatcher implements View.OnClickListener {
    /** 分发目标对象（类型取决于 kind）。 */
    public final Object target;
    /** 点击分发种类：switch 决定调用目标的哪个方法。 */
    public final int kind;

    /**
     * kind fixes how onClick casts target; a target of another type throws ClassCastException on
     * click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // 先禁用 view，256ms 后投递 DispatchRunnable
                WebBrowserView wbView = (WebBrowserView) target;
                // Without a webEventProxy the click is ignored and the view stays enabled.
                if (wbView.webEventProxy == null) break;
                // A disabled view gets no further clicks, so repeat taps are dropped until
                // something re-enables it; the runnable runs no sooner than 256 ms.
                v.setEnabled(false);
                WebBrowserView.mainHandler.postDelayed(new DispatchRunnable(this, v, 9), 256L);
                // 区分返回键 vs 刷新按钮
                if (v == wbView.backButton) {
                    AuthActivity auth = (AuthActivity) wbView.webEventProxy;
                    // Locking the proxy serializes this with any other code that synchronizes on
                    // the same instance.
                    synchronized (auth) {
                        auth.performAuth();
                    }
                } else if (v == wbView.refreshButton) {
                    AuthActivity auth2 = (AuthActivity) wbView.webEventProxy;
                    synchronized (auth2) {
                        wbView.getWebView().reload();
                        // INVISIBLE hides the button but keeps its layout space.
                        wbView.getRefreshButton().setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case 1:
                ((PlayVideoActivity) target).finish();
                break;
            case 2:
                // 通知 PictureSelectActivity 确认选择
                ((PictureSelectActivity) ((AllMediaFragment) target).getActivity()).confirmSelection();
                break;
            case 3:
                ((PictureSelectActivity) ((NetPicFragment) target).getActivity()).confirmSelection();
                break;
            case 4:
                ((PictureSelectActivity) ((VideoFragment) target).getActivity()).confirmSelection();
                break;
            case 5:
                ((PictureSelectActivity) ((PhotoFragment) target).getActivity()).confirmSelection();
                break;
            case 6:
                ((OneFeedbackActivity) target).finish();
                break;
            case 7:
                ((ReportFeedbackActivity) target).finish();
                break;
            case 8:
                ((ThreeFeedbackActivity) target).finish();
                break;
            case 9:
                ((TwoFeedbackActivity) target).finish();
                break;
            case 10:
                ((ProtocolDialog) target).dismiss();
                break;
            case 11:
                // 点击外部时按 windowCloseOnTouchOutside 取消对话框
                BidLossTask dialog = (BidLossTask) target;
                if (dialog.touchCancelable && dialog.isShowing()) {
                    if (!dialog.touchCancelResolved) {
                        // The theme attribute is read once and cached via touchCancelResolved; a
                        // theme without it counts as true, and the TypedArray must be recycled.
                        TypedArray ta = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.touchCancelOnTouchOutside = ta.getBoolean(0, true);
                        ta.recycle();
                        dialog.touchCancelResolved = true;
                    }
                    if (dialog.touchCancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            case 12:
                // 日期选择器：年/日标题切换模式
                o0ooOOo_2 calendarView = (o0ooOOo_2) target;
                // Only YEAR and DAY toggle; any other mode is left unchanged.
                if (calendarView.OooOOO == oo000o.YEAR) {
                    calendarView.OooO0OO(oo000o.DAY);
                } else if (calendarView.OooOOO == oo000o.DAY) {
                    calendarView.OooO0OO(oo000o.YEAR);
                }
                break;
            // Although it appears before case 13, default handles every kind outside 0–13, so such
            // a target must be a PermissionNoticeDialog.
            default:
                // 权限说明弹窗：点击后按需关闭并回调
                PermissionNoticeDialog permDialog = (PermissionNoticeDialog) target;
                if (permDialog.dismissOnAction) {
                    permDialog.dismiss();
                }
                // The listener runs after any dismiss and receives the same clicked view.
                View.OnClickListener confirm = permDialog.confirmListener;
                if (confirm != null) confirm.onClick(v);
                break;
            case 13:
                // 底栏菜单项：执行菜单动作
                OooO_2 navItem = (OooO_2) v;
                MenuItem menuItem = navItem.getItemData();
                OooOO0O_2 navView = (OooOO0O_2) target;
                MenuItem menuItem2 = menuItem;
                // When performItemAction returns false, the item is marked checked and onClick
                // returns at once.
                if (!navView.Oooo0o0.performItemAction(menuItem, navView.Oooo0OO, 0)) {
                    // performItemAction 未消费事件时，手动标记为已选中
                    menuItem2.setChecked(true);
                    return;
                }
                break;
        }
    }
}
