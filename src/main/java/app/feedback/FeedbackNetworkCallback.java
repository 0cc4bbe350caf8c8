/*
 * Serves as both an OkHttp Callback and an AdSplashListener for several screens; the int type
 * given at construction picks the branch in each method and the activity class the stored
 * AppCompatActivity is cast to. Replies are parsed on OkHttp's background thread and handed back
 * only through LiveData.postValue, Handler messages or runOnUiThread. Feedback screens read
 * message 2 as success and 3 as failure, both sent 2000 ms late, while the list screen uses 4, 8
 * and a hidden layout. A type that does not match the activity's class fails with
 * ClassCastException.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.binding.PanelBinding;

import ads.AdSplashListener;

import android.os.Handler;
import android.util.Pair;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.OooOOO0_2;
import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.XuqiuBean;
import com.zaltabex.module_home.V3AdTestActivity;
import com.zaltabex.module_host.LauncherActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackNetworkCallback implements Callback, AdSplashListener {
    /**
     * Its meaning differs per method: 0 means V3AdTestActivity in the ad callbacks but
     * FeedbackPrevActivity in the network callbacks.
     */
    public final int type;
    public final AppCompatActivity activity;

    public FeedbackNetworkCallback(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // ads.AdSplashListener
    public void jumpToMain() {
        int i = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        // Type 0 empties the test screen's llAddPro ad container; any other type hands off to
        // LauncherActivity.navigateNext.
        switch (i) {
            case 0:
                V3AdTestActivity v3AdTestActivity = (V3AdTestActivity) appCompatActivity;
                PanelBinding panelBinding = v3AdTestActivity.binding;
                // binding is a Kotlin lateinit property, so before it is set this throws
                // UninitializedPropertyAccessException naming binding.
                if (panelBinding != null) {
                    ((FrameLayout) panelBinding.llAddPro).removeAllViews();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ((LauncherActivity) appCompatActivity).navigateNext();
                return;
        }
    }

    @Override // ads.AdSplashListener
    public void onAdShow() {
        // Only non-zero types log the ad display; type 0 ignores it.
        switch (this.type) {
            case 0:
                break;
            default:
                OooOOO0_2.OooO00o("loadAd: 开屏广告展示");
                break;
        }
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        int i = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        // Type 0 still posts the one-entry list ("Bug反馈", 1) so the picker is not left empty;
        // types 1 to 3 log and send failure message 3 after 2000 ms, as a bad reply code does; any
        // other type only prints.
        switch (i) {
            case 0:
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair("Bug反馈", 1));
                ((FeedbackPrevActivity) appCompatActivity).feedbackTypeLiveData.postValue(arrayList);
                return;
            case 1:
                System.out.println("onResponse========" + iOException.getMessage());
                ((OneFeedbackActivity) appCompatActivity).listener.sendEmptyMessageDelayed(3, 2000L);
                return;
            case 2:
                System.out.println("onResponse========" + iOException.getMessage());
                ((ReportFeedbackActivity) appCompatActivity).callback.sendEmptyMessageDelayed(3, 2000L);
                return;
            case 3:
                System.out.println("onResponse========" + iOException.getMessage());
                ((ThreeFeedbackActivity) appCompatActivity).targetHandler.sendEmptyMessageDelayed(3, 2000L);
                return;
            default:
                System.out.println("res============failed");
                return;
        }
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        int i = this.type;
        // Used only as the loop index in the type 0 branch.
        int i2 = 0;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                // Catching Throwable means a missing data object or list (the opt calls return
                // null, then a NullPointerException) or an unreadable body also ends in the
                // default entry. Example: {"data":{"list":[{"feedback_type":"A","id":5}]}} posts
                // [("A", 5)]; an empty list posts an empty list with no fallback.
                try {
                    String string = response.body().string();
                    JSONArray optJSONArray = new JSONObject(string).optJSONObject("data").optJSONArray("list");
                    ArrayList arrayList = new ArrayList();
                    for (; i2 < optJSONArray.length(); i2++) {
                        JSONObject jSONObject = optJSONArray.getJSONObject(i2);
                        // optString and optInt give "" and 0 for a missing field instead of
                        // throwing.
                        String feedbackType = jSONObject.optString("feedback_type");
                        int id = jSONObject.optInt("id");
                        arrayList.add(new Pair(feedbackType, id));
                    }
                    ((FeedbackPrevActivity) appCompatActivity).feedbackTypeLiveData.postValue(arrayList);
                } catch (Throwable th) {
                    th.printStackTrace();
                    // fall back to the default feedback type
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new Pair("Bug反馈", 1));
                    ((FeedbackPrevActivity) appCompatActivity).feedbackTypeLiveData.postValue(arrayList);
                }
                return;
            case 1: {
                // The body is read outside the try, so an IOException while reading it leaves
                // onResponse without sending any handler message.
                String string = response.body().string();
                try {
                    // Code 200 sends message 2 and anything else sends message 3, both after 2000
                    // ms. A body that is not JSON or lacks "code" also sends 3.
                    if (new JSONObject(string).getInt("code") == 200) {
                        ((OneFeedbackActivity) appCompatActivity).listener.sendEmptyMessageDelayed(2, 2000L);
                    } else {
                        ((OneFeedbackActivity) appCompatActivity).listener.sendEmptyMessageDelayed(3, 2000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((OneFeedbackActivity) appCompatActivity).listener.sendEmptyMessageDelayed(3, 2000L);
                }
                return;
            }
            // Same code check as type 1, reported through ReportFeedbackActivity.callback.
            case 2: {
                String string = response.body().string();
                try {
                    if (new JSONObject(string).getInt("code") == 200) {
                        ((ReportFeedbackActivity) appCompatActivity).callback.sendEmptyMessageDelayed(2, 2000L);
                    } else {
                        ((ReportFeedbackActivity) appCompatActivity).callback.sendEmptyMessageDelayed(3, 2000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((ReportFeedbackActivity) appCompatActivity).callback.sendEmptyMessageDelayed(3, 2000L);
                }
                return;
            }
            case 3: {
                String string = response.body().string();
                // The raw body is logged before parsing, so even a non-JSON reply is recorded.
                OooOOO0_2.OooO00o("反馈成功==》 res = " + string);
                try {
                    if (new JSONObject(string).getInt("code") == 200) {
                        ((ThreeFeedbackActivity) appCompatActivity).targetHandler.sendEmptyMessageDelayed(2, 2000L);
                    } else {
                        ((ThreeFeedbackActivity) appCompatActivity).targetHandler.sendEmptyMessageDelayed(3, 2000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((ThreeFeedbackActivity) appCompatActivity).targetHandler.sendEmptyMessageDelayed(3, 2000L);
                }
                return;
            }
            default: {
                // Types 4 and above, and negative types, reach here and load the
                // TwoFeedbackActivity list.
                String string = response.body().string();
                System.out.println("ressss============" + string);
                TwoFeedbackActivity twoFeedbackActivity = (TwoFeedbackActivity) appCompatActivity;
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    // A non-200 code hides layout2; setVisibility(8) is View.GONE and goes through
                    // runOnUiThread because this thread cannot touch views.
                    if (jSONObject.getInt("code") != 200) {
                        twoFeedbackActivity.runOnUiThread(() -> twoFeedbackActivity.binding.layout2.setVisibility(8));
                        return;
                    }
                    JSONObject data = jSONObject.getJSONObject("data");
                    int total = data.getInt("total");
                    Handler handler = twoFeedbackActivity.targetHandler;
                    // A zero total sends message 8 at once, without the 2000 ms delay used
                    // elsewhere, and leaves questionItems unchanged.
                    if (total == 0) {
                        handler.sendEmptyMessage(8);
                        return;
                    }
                    JSONArray jsonArray = data.getJSONArray("list");
                    ArrayList list = twoFeedbackActivity.questionItems;
                    // The screen's list is cleared and refilled here on the network thread before
                    // message 4 tells the screen to show it.
                    list.clear();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        XuqiuBean bean = new XuqiuBean();
                        bean.setId(jsonArray.getJSONObject(j).getInt("id"));
                        bean.setCreate_time(jsonArray.getJSONObject(j).getString("create_time"));
                        bean.setContent(jsonArray.getJSONObject(j).getString("content"));
                        bean.setLikes(jsonArray.getJSONObject(j).getInt("likes"));
                        // Status is set to 0 for every item rather than read from the reply.
                        bean.setStatus(0);
                        bean.setOrder(jsonArray.getJSONObject(j).getInt("order"));
                        list.add(bean);
                    }
                    handler.sendEmptyMessage(4);
                } catch (JSONException e) {
                    // On a JSONException nothing is sent to the handler, and items added before
                    // the failure stay in questionItems.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
