/*
 * Finishes a picker's selection step once a Boolean result arrives. Either outcome first dismisses
 * the activity's selectDialog and clears it. On true, the selected list goes to the configured
 * imageEngine's onSelectResult, the engine field is set to null and the activity finishes. On
 * false, the activity stays open and an error tip is shown.
 */
package app.feedback.permission;

import android.app.Dialog;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.dorvero.ph.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pictureselect.config.PictureSelectorConfig;

import listener.CollectionUtils;

/**
 * Handles the Boolean result of saving a selection. Completion is ignored; errors are reported like a failed save.
 */
public final class SelectResultObserver implements Observer {

    public final PictureSelectActivity pictureActivity;
    public final List selectedList;

    public SelectResultObserver(PictureSelectActivity activity, ArrayList arrayList) {
        this.pictureActivity = activity;
        this.selectedList = arrayList;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // An error takes the same path as a false result, so the dialog is still dismissed and the
        // user sees the error tip.
        onNext(false);
    }

    @Override
    public final void onNext(Object obj) {
        // Unboxing a null emission would throw a NullPointerException.
        boolean success = (Boolean) obj;
        PictureSelectActivity activity = pictureActivity;
        if (success) {
            int requestCode = PictureSelectActivity.requestCode;
            Dialog dialog = activity.selectDialog;
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the field stops a later result from dismissing the same dialog twice.
                activity.selectDialog = null;
            }
            CollectionUtils imageEngine = PictureSelectorConfig.getInstance().imageEngine;
            PictureSelectorConfig.getInstance().imageEngine.onSelectResult(selectedList);
            // After this, the engine must be set again before another true result arrives, because
            // the line above dereferences it.
            PictureSelectorConfig.getInstance().imageEngine = null;
            activity.finish();
        } else {
            int requestCode2 = PictureSelectActivity.requestCode;
            Dialog dialog2 = activity.selectDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
                activity.selectDialog = null;
            }
            o000OOo_2.OooO00o(activity.getString(R.string.material_select_error), 0);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
