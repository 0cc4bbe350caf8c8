/*
 * OkHttp callback that turns a feedback request's outcome into message codes posted to the
 * TwoFeedbackActivity's handler. The requestType given at construction picks the codes. Type 1
 * always ends in a delayed message, whether the request succeeds or fails. Type 2 reports only a
 * JSON code of 200, and other types post nothing.
 */
package app.feedback;

import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackRequestCallback implements Callback {

    public final TwoFeedbackActivity activity;
    public final int requestType;

    public FeedbackRequestCallback(TwoFeedbackActivity twoFeedbackActivity, int type) {
        this.activity = twoFeedbackActivity;
        this.requestType = type;
    }
    @Override
    public final void onFailure(Call call, IOException iOException) {
        // For type 1, a network failure posts 3 after 2000 ms, the same code as a rejected
        // response; other types post nothing on failure.
        System.out.println("onResponse========" + iOException.getMessage());
        if (requestType == 1) {
            activity.handler.sendEmptyMessageDelayed(3, 2000L);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is read fully into a string before the type is checked, so it is consumed even
        // for types that ignore it.
        String string = response.body().string();

        if (requestType == 1) {
            try {
                // A code of 200 posts 2 and anything else posts 3, both after 2000 ms. Malformed
                // JSON also posts 3.
                if (new JSONObject(string).getInt("code") == 200) {
                    activity.handler.sendEmptyMessageDelayed(2, 2000L);
                } else {
                    activity.handler.sendEmptyMessageDelayed(3, 2000L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.handler.sendEmptyMessageDelayed(3, 2000L);
            }
        } else {
            try {
                if (requestType == 2) {
                    // For type 2, a code of 200 posts 5 at once and 7 after 1000 ms; any other
                    // code or malformed JSON posts nothing.
                    if (new JSONObject(string).getInt("code") == 200) {
                        activity.handler.sendEmptyMessage(5);
                        activity.handler.sendEmptyMessageDelayed(7, 1000L);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
