/*
 * One click class serves several buttons of PictureSelectActivity and picks its action by the mode
 * given at construction: 0 for the album title, 1 for confirming the selection, and any other
 * value to close the activity. It reads and writes the activity's currentPage, view pager, album
 * list visibility and the static lastClickTime.
 */
package app.feedback.permission;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.dorvero.ph.R;

import pictureselect.config.PictureSelectorConfig;

import app.ad.callback.MediaSelectState;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureSelectActivity activity;

    public PickerClickListener(PictureSelectActivity pictureSelectActivity, int i) {
        this.mode = i;
        this.activity = pictureSelectActivity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        PictureSelectActivity pictureSelectActivity = this.activity;
        switch (i) {
            case 0:
                // Away from page 0, a title tap returns to page 0 without animation and recolors
                // the title. On page 0, it toggles the album list between VISIBLE (0) and GONE
                // (8).
                if (pictureSelectActivity.currentPage != 0) {
                    pictureSelectActivity.currentPage = 0;
                    pictureSelectActivity.viewPager.setCurrentItem(0, false);
                    if (pictureSelectActivity.currentPage == 0) {
                        pictureSelectActivity.albumTitleView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                        return;
                    } else {
                        pictureSelectActivity.albumTitleView.setTextColor(Color.parseColor("#999999"));
                        return;
                    }
                } else if (pictureSelectActivity.albumListView.getVisibility() == 0) {
                    pictureSelectActivity.albumListView.setVisibility(8);
                    return;
                } else {
                    pictureSelectActivity.albumListView.setVisibility(0);
                    return;
                }
            case 1:
                pictureSelectActivity.getClass();
                // Ignore clicks within 500 ms of the previous one
                long currentTimeMillis = System.currentTimeMillis();
                // lastClickTime is static and is updated even for an ignored click. So taps at
                // 1000, 1400 and 1800 ms are all dropped after the first, since each one falls
                // within 500 ms of the tap before it.
                boolean z = currentTimeMillis - PictureSelectActivity.lastClickTime <= 500;
                PictureSelectActivity.lastClickTime = currentTimeMillis;
                if (!z) {
                    // The number of imagePaths is checked against minSelectNum. Below it, for
                    // example 1 path with a minimum of 2, a message carrying the minimum is passed
                    // on and nothing is confirmed.
                    if (MediaSelectState.imagePaths.size() < PictureSelectorConfig.getInstance().minSelectNum) {
                        o000OOo_2.OooO00o(pictureSelectActivity.getString(R.string.select_count_small_mincount, new Object[]{Integer.valueOf(PictureSelectorConfig.getInstance().minSelectNum)}), 0);
                        return;
                    } else {
                        PictureSelectorConfig.getInstance().getClass();
                        PictureSelectActivity.confirmSelection(pictureSelectActivity);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any mode other than 0 and 1 closes the picker.
                pictureSelectActivity.finish();
                return;
        }
    }
}
