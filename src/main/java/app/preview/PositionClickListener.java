/*
 * One click listener shared by three kinds of target, with mode choosing how target is cast and
 * what the click does: mode 0 moves a PreviewPager's ViewPager to position, mode 1 reports
 * position to an UploadImageAdapter's listener, and any other mode toggles the like on a
 * TwoFeedbackActivity question and posts the change. The target passed in must match the mode, or
 * the cast fails on click.
 */
package app.preview;

import adsdk.util.DebugUtils;

import android.view.View;

import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.XuqiuBean;

import app.feedback.adapter.RequestAdapter;
import app.feedback.adapter.UploadImageAdapter;

import app.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionClickListener implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int mode;

    public PositionClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                PreviewPager activity = (PreviewPager) target;
                if (activity.viewPager != null) {
                    // false jumps straight to the page with no smooth scroll; a tab clicked before
                    // viewPager is set does nothing.
                    activity.viewPager.setCurrentItem(position, false);
                }
                break;
            case 1:
                UploadImageAdapter adapter = (UploadImageAdapter) target;
                adapter.listener.onTypeSelected(position);

                break;

            default:

                RequestAdapter adapter1 = (RequestAdapter) target;
                // The activity is reached through the adapter's listener, whose target must be a
                // TwoFeedbackActivity.
                TwoFeedbackActivity activity1 = (TwoFeedbackActivity) adapter1.listener.target;
                // A repeat tap reported by isRapidClick changes nothing and posts nothing.
                if (DebugUtils.isRapidClick()) {
                    break;
                }
                // Toggle the like state of the tapped item
                if (((XuqiuBean) activity1.questionItems.get(position)).getStatus() == 0) {
                    ((XuqiuBean) activity1.questionItems.get(position)).setStatus(1);
                    ((XuqiuBean) activity1.questionItems.get(position)).setLikes(((XuqiuBean) activity1.questionItems.get(position)).getLikes() + 1);
                    activity1.questionAdapter.notifyDataSetChanged();
                    activity1.likedItemId = ((XuqiuBean) activity1.questionItems.get(position)).getId();
                    // likesDelta holds the delta sent as "likes": +1 for a like, -1 for an
                    // unlike.
                    activity1.likesDelta = 1;
                } else {

                    ((XuqiuBean) activity1.questionItems.get(position)).setStatus(0);
                    ((XuqiuBean) activity1.questionItems.get(position)).setLikes(((XuqiuBean) activity1.questionItems.get(position)).getLikes() - 1);
                    activity1.questionAdapter.notifyDataSetChanged();
                    activity1.likedItemId = ((XuqiuBean) activity1.questionItems.get(position)).getId();
                    activity1.likesDelta = -1;

                }
                // Every toggle that happens locally is also posted.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", activity1.likedItemId);
                    jsonObject.put("likes", activity1.likesDelta);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The URL is the preferred base URL with surveyType appended directly, and the
                // body is the JSON text holding id and likes.
                activity1.postFeedback(2, AppConfig.getPreferredUrl() +activity1 .surveyType, jsonObject.toString());
                break;


        }
    }
}
