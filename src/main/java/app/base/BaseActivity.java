/*
 * Abstract activity base that holds one optional non-cancelable loading dialog and ties setup and
 * teardown to the lifecycle. On creation it sets the status bar colour, hides the action bar and
 * runs ARouter injection. Pause and resume are reported to MobclickAgent. On destruction it
 * dismisses the dialog before the remaining cleanup calls.
 */
package app.base;

import adsdk.util.AdUtils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.o00000O0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.blankj.utilcode.util.o00oO0o_2;
import com.umeng.analytics.MobclickAgent;

import app.ui.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public LoadingDialog loadingDialog;
    /*--关闭加载框--*/
    public final void dismissLoading() {
        // Dismisses and drops the current dialog, so the next show call builds a fresh one; with
        // no dialog it does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    /*--显示加载框--*/
    public final void showLoading(String message) {
        // Any existing dialog is closed first so the new one carries the given message.
        dismissLoading();
        loadingDialog = new LoadingDialog(this,message);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void showDefaultLoading() {
        // Unlike showLoading, an existing dialog is reused here, so one created with a message
        // keeps showing that message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.applyStatusBarColorSafe(this,"#141416");
        /* 隐藏标题栏 */
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        ARouter.getInstance().inject(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        dismissLoading();

        o000OOo_2 unlockStatus = o000OOo_2.OooO0oO;
        o00000O0_2.OooO0o0(new o00oO0o_2(0));
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
