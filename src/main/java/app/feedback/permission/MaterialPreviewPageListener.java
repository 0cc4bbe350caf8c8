/*
 * Keeps a media preview screen in step with its pager. Each selected page writes the position
 * counter and the size and dimensions of the media at that index. It sets the select checkbox from
 * the activity's own list and refreshes the picker's count and list when a picker activity is set.
 * It then posts a task to the content view, and any scroll-state change stops every video in the
 * adapter.
 */
package app.feedback.permission;

import ads.gdt.LossNotifyTask;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.lib_pictureselect.activity.MaterialPreviewActivity;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.List;

public final class MaterialPreviewPageListener extends ViewPager2.OnPageChangeCallback {

    public final MaterialPreviewActivity previewActivity;
    public final List mediaList;

    public MaterialPreviewPageListener(MaterialPreviewActivity activity, List list) {
        this.previewActivity = activity;
        this.mediaList = list;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // Any change of scroll state, including the drag start, stops every video, so a clip on
        // the page being left never keeps playing.
        previewActivity.adapter.stopAllVideos();
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int index) {
        super.onPageSelected(index);
        MaterialPreviewActivity activity = previewActivity;
        activity.currentIndex = index;
        // The pager index is 0-based and the label is 1-based, so index 2 of a 5-item list shows
        // "3/5".
        activity.indexText.setText((index + 1) + "/" + mediaList.size());
        SelectMediaEntity entity = (SelectMediaEntity) mediaList.get(index);
        
        // Integer division by 1000, so 2,500,000 bytes shows "(2500KB)" and anything under 1000
        // bytes shows "(0KB)".
        long sizeKb = entity.getSize() / 1000;
        activity.sizeText.setText("(" + sizeKb + "KB)");

        activity.resolutionText.setText("(" + entity.getHeight() + " x " + entity.getWidth() + "px)");

        // The checkbox reads the activity's own list and is bounds-checked against it, separately
        // from the list passed to this listener.
        if (index >= 0 && index < activity.mediaList.size()) {
            SelectMediaEntity selectedEntity = (SelectMediaEntity) activity.mediaList.get(index);
            activity.selectCheckBox.setChecked(selectedEntity.isChecked());
            PictureSelectActivity selectActivity = MaterialPreviewActivity.pictureSelectActivity;
            if (selectActivity != null) {
                selectActivity.updateSelectCount();
                selectActivity.updateSelectList();
            }
        }

        // post runs the task on the view's message queue after this callback returns, not inline.
        Runnable notifyTask = new LossNotifyTask(this, index, 11);
        activity.contentView.post(notifyTask);
    }
}
