/*
 * Routes one click to one of several screens or dialogs, chosen by the kind code fixed at
 * construction. The target is stored as Object and cast in onClick according to kind, so a target
 * of the wrong type for its kind throws ClassCastException at click time. Kinds 1 and 6–9 finish
 * an activity, 2–5 ask a media fragment's hosting PictureSelectActivity to confirm the selection,
 * 10 dismisses a dialog, 11 handles outside-touch cancellation, and every other value is treated
 * as a permission notice dialog.
 */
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

import app.media.select.AllMediaFragment;
import app.media.select.NetPicFragment;
import app.media.select.PhotoFragment;
import app.media.select.VideoFragment;

import dialog.BidLossTask;

import app.vip.dialog.ProtocolDialog;

import ui.permission.PermissionNoticeDialog;

/**
 * 统一点击监听器：根据持有的 kind 将点击转发到不同目标。
 */
public final class ClickDispatcher implements View.OnClickListener {
    /** 分发目标对象（类型取决于 kind）。 */
    public final Object target;
    /** 点击分发种类：switch 决定调用目标的哪个方法。 */
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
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
                // Acts only while the dialog is showing and allows touch cancellation; the theme
                // lookup below runs once, and its answer is cached on the dialog in
                // touchCancelOnTouchOutside.
                if (dialog.touchCancelable && dialog.isShowing()) {
                    if (!dialog.touchCancelResolved) {
                        TypedArray ta = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Defaults to true when the theme does not define the attribute; recycle
                        // must follow the read to release the TypedArray.
                        dialog.touchCancelOnTouchOutside = ta.getBoolean(0, true);
                        ta.recycle();
                        dialog.touchCancelResolved = true;
                    }
                    if (dialog.touchCancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            // Catches every kind not listed above, including 0 and negatives, so any unknown code
            // is cast to PermissionNoticeDialog.
            default:
                // 权限说明弹窗：点击后按需关闭并回调
                PermissionNoticeDialog permDialog = (PermissionNoticeDialog) target;
                if (permDialog.dismissOnAction) {
                    permDialog.dismiss();
                }
                // The confirm listener runs after the optional dismiss and receives the same
                // clicked view; with a null listener the click only dismisses, or does nothing
                // when dismissOnAction is false.
                View.OnClickListener confirm = permDialog.confirmListener;
                if (confirm != null) confirm.onClick(v);
                break;
        }
    }
}
