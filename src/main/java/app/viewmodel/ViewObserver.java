/*
 * Observer for BaseBindingActivity. Kind 0 shows loading with the message for status code 1001,
 * dismisses it for 1002 and ignores other codes; any other kind finishes the activity.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import app.progress.LoadingInfo;

@SuppressWarnings("ALL")
public final class ViewObserver implements Observer {

    public final int kind;
    public final BaseBindingActivity target;

    public ViewObserver(BaseBindingActivity baseBindingActivity, int i) {
        kind = i;
        target = baseBindingActivity;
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
                    LoadingInfo loadingInfo = (LoadingInfo) object;
                    target.showLoading(loadingInfo.message);
                }
                return;
            // Covers kind 1 and every other kind; the delivered value is not read.
            default:
                target.finish();
        }
    }

}
