/*
 * Fragment base that runs ARouter injection on attach and on create, keeps an optional loading
 * dialog, and tracks whether the current view has been resumed yet.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.LoadingDialog;

public class BaseFragment extends Fragment {
    public LoadingDialog loadingDialog;

    public Boolean firstResume = true;

    public final void dismissLoading() {
        // The reference is cleared only when the dialog was showing, so a created but hidden
        // dialog is kept and reused by showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ARouter.getInstance().inject(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstResume is true after creation and again after each onDestroyView, until the next
        // resume, so it marks the first resume of each view.
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstResume = true;
    }

}
