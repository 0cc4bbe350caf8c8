package action;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.activity.PlayVideoActivity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.dorvero.ph.R;

import java.util.ArrayList;

import app.ad.callback.MediaSelectState;
import app.preview.MediaPreviewAdapter;
import app.preview.SelectAdapter;
import app.ui.about.ActionFunction0;

import pictureselect.config.PictureSelectorConfig;

/**
 * Click handler whose mode decides how activity and data are cast. Mode 2: a picker grid cell
 * (SelectAdapter, SelectMediaEntity) ticks or unticks its item. Mode 3: the play button of a
 * preview page (MediaPreviewAdapter, SelectMediaEntity) plays the video in PlayVideoActivity.
 * Mode 4: the save button of the customer-service image dialog (CustomerServiceActivity, image
 * url) saves the image through ActionFunction0 case 0.
 */
public final class SaveImageAction implements View.OnClickListener {
    public final Object activity;
    public final Object data;
    public final int mode;

    public SaveImageAction(Object activity, Object data, int mode) {
        this.activity = activity;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 2: {
                SelectAdapter adapter = (SelectAdapter) activity;
                SelectMediaEntity entity = (SelectMediaEntity) data;
                ArrayList selected = MediaSelectState.imagePaths;
                // Same rule as the preview's check box: no more than maxSelectNum items.
                if (!entity.isChecked()) {
                    if (selected.size() == PictureSelectorConfig.getInstance().maxSelectNum) {
                        o000OOo_2.OooO00o(adapter.context.getString(R.string.max_count_tips), 0);
                        return;
                    }
                    entity.setChecked(true);
                    selected.add(entity);
                } else {
                    entity.setChecked(false);
                    selected.remove(entity);
                }
                ((PictureSelectActivity) adapter.context).refreshMediaList();
                return;
            }
            case 3: {
                MediaPreviewAdapter adapter = (MediaPreviewAdapter) activity;
                Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
                intent.putExtra("uri", ((SelectMediaEntity) data).getUri());
                adapter.context.startActivity(intent);
                return;
            }
            default:
                new ActionFunction0(this, data, 0).invoke();
                return;
        }
    }
}
