/*
 * Opens ThreeFeedbackActivity for the tapped feedback type, passing the Integer from that row's
 * Pair under the extra key_feedback_type.
 */
package app.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;

public final class FeedbackTypeClickListener implements View.OnClickListener {
    public final FeedbackTypeAdapter adapter;
    public final int position;

    public FeedbackTypeClickListener(FeedbackTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Without a host there is no activity to start from, so the click is ignored.
        if (adapter.host != null) {
            // Unboxing throws NullPointerException if the Pair's second value is null; position is
            // the one captured at bind time.
            int type = (Integer) ((Pair) adapter.types.get(position)).second;
            Context context = (FeedbackPrevActivity) adapter.host.OooO;
            Intent intent = new Intent(context, ThreeFeedbackActivity.class);
            intent.putExtra("key_feedback_type", type);
            context.startActivity(intent);
        }
    }
}
