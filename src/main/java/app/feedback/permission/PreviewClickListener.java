/*
 * Serves two controls on the preview screen, chosen by action: 0 closes the screen and any other
 * value toggles selection of the current item. A toggle is debounced through a static timestamp.
 * It keeps three things in step: the entity's checked flag, the checkbox and the shared
 * MediaSelectState.imagePaths list, which stops growing once it reaches the configured maximum.
 */
package app.feedback.permission;

import android.view.View;

import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0o_2;
import com.zaltabex.lib_pictureselect.activity.MaterialPreviewActivity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.ArrayList;

import pictureselect.config.PictureSelectorConfig;

import app.ad.callback.MediaSelectState;

public final class PreviewClickListener implements View.OnClickListener {

    public final int action;
    public final MaterialPreviewActivity previewActivity;

    public PreviewClickListener(MaterialPreviewActivity activity, int act) {
        this.action = act;
        this.previewActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                previewActivity.finish();
                break;

            default:
                // ignore clicks that follow the previous one within 300 ms
                long now = System.currentTimeMillis();
                // The timestamp is a static field, so clicks through any code that updates it
                // count toward the same 300 ms window.
                boolean isFast = now - OooO0o_2.OooO0oo <= 300;
                // The timestamp is updated even for an ignored click, so taps at 0, 200 and 400 ms
                // are all ignored after the first because each is measured from the one before it.
                OooO0o_2.OooO0oo = now;
                if (!isFast) {
                    MaterialPreviewActivity activity = previewActivity;
                    int index = activity.currentIndex;
                    // currentIndex comes from the page listener, and an index outside the list
                    // makes the click do nothing.
                    if (index >= 0 && index < activity.mediaList.size()) {
                        SelectMediaEntity entity = (SelectMediaEntity) activity.mediaList.get(index);
                        if (!entity.isChecked()) {
                            ArrayList selected = MediaSelectState.imagePaths;
                            // Only an exact match blocks adding: with a maximum of 9 and 9
                            // selected, the tip shows. The list must therefore never pass the
                            // maximum by other paths, or this check never fires again.
                            if (selected.size() == PictureSelectorConfig.getInstance().maxSelectNum) {
                                o000OOo_2.OooO00o(activity.getString(R.string.max_count_tips), 0);
                            } else {
                                entity.setChecked(true);
                                activity.selectCheckBox.setChecked(true);
                                // The list holds entity objects, and the same object is later
                                // removed by identity or equals.
                                selected.add(entity);
                            }
                        } else {
                            entity.setChecked(false);
                            activity.selectCheckBox.setChecked(false);
                            // The flag, the checkbox and the shared list are cleared together so
                            // the preview and the picker agree on the selection.
                            MediaSelectState.imagePaths.remove(entity);
                        }
                    }
                }
                break;
        }
    }
}
