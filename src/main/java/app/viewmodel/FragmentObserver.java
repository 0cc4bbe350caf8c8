/*
 * Observer that applies a fragment view model's LiveData to a BaseBindingFragment. Kind 0 shows or
 * dismisses a loading dialog from a LoadingInfo code, and any other kind finishes the host
 * activity.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import app.progress.LoadingInfo;

import app.ui.LoadingDialog;

@SuppressWarnings("ALL")
public final class FragmentObserver implements Observer {

    public final int kind;
    public final BaseBindingFragment target;

    public FragmentObserver(BaseBindingFragment baseBindingFragment, int i) {
        kind = i;
        target = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                int code = ((LoadingInfo) object).code;
                if (code != 1001) {
                    if (code == 1002) {
                        target.dismissLoading();
                    }
                } else {
                    LoadingInfo obj = (LoadingInfo) object;
                    String message = obj.message;
                    // The dialog is built once, non-cancelable, with the message of the first 1001
                    // status. Later shows reuse it and leave its text unchanged.
                    if (target.loadingDialog == null) {
                        target.loadingDialog = new LoadingDialog(target.getContext(), message);
                        target.loadingDialog.setCancelable(false);
                    }
                    if (!target.loadingDialog.isShowing()) {
                        target.loadingDialog.show();
                    }
                }
                return;
            default:
                // getActivity returns null once the fragment is detached, and the finish is
                // skipped then.
                if (target.getActivity() != null) {
                    target.getActivity().finish();
                }
        }
    }

}
