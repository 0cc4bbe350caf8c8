/*
 * Listener that keeps a TwoFeedbackActivity's picture list in step with the user. onTypeSelected
 * removes one entry by position. onSelectResult appends the target path of each picked media
 * entity. Both then refresh picAdapter.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;

import java.util.List;

import app.feedback.adapter.OnTypeSelectedListener;
import listener.CollectionUtils;

public final class FeedbackPhotoListener implements OnTypeSelectedListener, CollectionUtils {
    public final TwoFeedbackActivity activity;

    public FeedbackPhotoListener(TwoFeedbackActivity twoFeedbackActivity) {
        this.activity = twoFeedbackActivity;
    }

    @Override
    public final void onTypeSelected(int i) {
        TwoFeedbackActivity twoFeedbackActivity = this.activity;
        // Later entries shift down one place, e.g. removing 1 from [a, b, c] leaves [a, c], so the
        // whole adapter is refreshed.
        twoFeedbackActivity.picList.remove(i);
        twoFeedbackActivity.picAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSelectResult(List list) {
        TwoFeedbackActivity twoFeedbackActivity = this.activity;
        int i = 0;
        // A null or empty result adds nothing and skips the refresh. Otherwise paths are appended
        // in result order after the existing ones, and the refresh runs only if picAdapter is
        // non-null.
        if (!(list == null || list.size() == 0)) {
            while (i < list.size()) {
                String targetPath = ((SelectMediaEntity) list.get(i)).getTargetPath();
                twoFeedbackActivity.getClass();
                twoFeedbackActivity.picList.add(targetPath);
                i++;
            }
            RecyclerView.Adapter adapter = twoFeedbackActivity.picAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
