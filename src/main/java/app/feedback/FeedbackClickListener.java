/*
 * Click handler tied to one FeedbackPrevActivity, where the int type passed at construction picks
 * the action: type 0 closes that screen, and every other type opens the customer service screen
 * from it.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int type;
    public final FeedbackPrevActivity activity;

    public FeedbackClickListener(FeedbackPrevActivity feedbackPrevActivity, int i) {
        this.type = i;
        this.activity = feedbackPrevActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Activity activity = this.activity;
        // Only 0 is matched; any other value, negatives included, falls to default, so a new
        // action needs its own case placed before default.
        switch (i) {
            case 0:
                int i2 = FeedbackPrevActivity.DEFAULT_POSITION;
                activity.finish();
                return;
            default:
                int i3 = FeedbackPrevActivity.DEFAULT_POSITION;
                activity.getClass();
                CustomerServiceActivity.start(activity);
                return;
        }
    }
}
