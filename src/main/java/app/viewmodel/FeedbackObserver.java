/*
 * Observer that turns a feedback view model's LiveData into activity actions, chosen by kind. Kind
 * 0 reads a LoadingInfo code, kind 1 finishes the activity, and any other kind puts a list into
 * the adapter of a FeedbackPrevActivity.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;

import java.util.List;

import app.base.BaseActivity;

import app.feedback.adapter.FeedbackTypeAdapter;

import app.progress.LoadingInfo;

@SuppressWarnings("ALL")
public final class FeedbackObserver implements Observer {

    public final int kind;
    public final BaseActivity target;

    public FeedbackObserver(BaseActivity baseActivity, int i) {
        kind = i;
        target = baseActivity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                int code = ((LoadingInfo) object).code;
                // Code 1001 shows loading with the value's message, 1002 dismisses it, and any
                // other code is ignored.
                if (code != 1001) {
                    if (code == 1002) {
                        ((BaseBindingActivity) target).dismissLoading();
                    }
                } else {
                    LoadingInfo loadingInfo = (LoadingInfo) object;
                    ((BaseBindingActivity) target).showLoading(loadingInfo.message);
                }
                return;
            case 1:
                ((BaseBindingActivity) target).finish();
                return;
            default:
                // Needs target to be a FeedbackPrevActivity. notifyDataSetChanged redraws the list
                // with the new types.
                List list = (List) object;
                FeedbackTypeAdapter adapter = ((FeedbackPrevActivity) target).adapter;
                adapter.types = list;
                adapter.notifyDataSetChanged();
        }
    }

}
