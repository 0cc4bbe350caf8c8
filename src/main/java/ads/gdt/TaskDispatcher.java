/*
 * Runs one small job per instance, on whatever thread executes it, with the job picked by an
 * integer id. The jobs cover an ad win notification, an ad report, pending log sending, file
 * deletion, a payment request, media loading, feedback submission, playback progress ticking,
 * cache clearing, a timeout callback and ad view binding. The creator pairs an id with a target
 * object whose type must match that id, and run() casts the target and calls into it. Ids 18 and
 * 19 repost the same instance on the target's main Handler, so one dispatcher keeps ticking until
 * a stop condition is met.
 */
package ads.gdt;

import app.ads.AdSupport;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.OooO00o_2;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.compose.material3.OooO0OO_2;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.blankj.utilcode.util.OooOOOO_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0o_2;
import com.lorradex.li.AdTrackerFactory;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.libbasecoreui.feedback.FeedbackBean;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_reading.ui.article.reader.PlaybackController;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioController;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.unicom.online.account.kernel.DataChannel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.ui.settings.SettingsClickListener;

import app.popup.PopupClickListener;

import ad.callback.SdkNameSource;

import worker.PictureHelper;

import app.ads2.CustomDataStore;

import app.config.AppConfig;

import app.feedback.S3Uploader;

import app.feedback.FeedbackNetworkCallback;

import app.feedback.permission.MediaLoader;

import app.feedback.permission.SelectTaskObserver;

import pictureselect.config.PictureSelectorConfig;

import app.pay2.PayParams;

import app.util2.ResultHolder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks on the given target, chosen by the task id.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch in run(); ids with no case of their own, such as 1, 3 or 22, go to the
     * default branch, which expects an SdkNameSource.
     */
    public final int taskId;
    /**
     * The object each branch casts and works on; it is final, so a reposted dispatcher keeps
     * acting on the same target.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order.
     */
    public TaskDispatcher(Object t, int v) {
        taskId = v;
        target = t;
    }

    /**
     * Each task id expects a specific runtime type for target, and the cast for the id fails with
     * ClassCastException on any other type. Ids 18 and 19 can run again later by reposting a
     * dispatcher.
     */
    @Override
    public final void run() {
        // Each case ends with break or return, so no case runs into the next.
        switch (taskId) {
            // Sends a win notification to the reward ad using the loader's price narrowed to int.
            case 0:
                ((RewardVideoLoader) target).rewardVideoAd.sendWinNotification((int)
                        ((RewardVideoLoader) target).getPrice());
                break;
            case 2:
                // Any exception from sending is caught and handed to AdSupport.logThrowable, so it
                // never escapes run() for this id.
                try {
                    PictureHelper.sendPendingLogs((PictureHelper) target);
                } catch (Exception e) {
                    AdSupport.logThrowable(e);
                }
                break;
            case 4:
                // A failed delete is only logged under the tag LogUtils, and nothing retries it.
                if (!((File) target).delete()) {
                    Log.e("LogUtils", "delete " + ((File) target) + " failed!");
                }
                break;
            case 10: {
                TTFullScreenVideoActivity activity = (TTFullScreenVideoActivity) target;
                // getAndSet(true) lets only the first run for a given activity send the report;
                // later runs see true and skip, even when several dispatchers are queued.
                if (!activity.e_3.getAndSet(true)) {
                    AdTrackerFactory.get().report(activity.nk_2, String.valueOf(activity.y));
                }
                break;
            }
            case 11: {
                // Copies the seven payment fields from the PayParams held in holder.secondary into
                // a new request and sends it through the IWXAPI held in holder.primary; both slots
                // must hold those types or the casts fail.
                PayReq req = new PayReq();
                ResultHolder holder = (ResultHolder) target;
                PayParams params = (PayParams) holder.secondary;
                req.appId = params.appId;
                req.partnerId = params.partnerId;
                req.prepayId = params.prepayId;
                req.packageValue = params.packageValue;
                req.nonceStr = params.nonceStr;
                req.timeStamp = params.timeStamp;
                req.sign = params.sign;
                ((IWXAPI) holder.primary).sendReq(req);
                break;
            }
            case 12: {
                PictureSelectActivity pictureActivity = (PictureSelectActivity) target;
                // MediaLoader runs on the io scheduler, and the SelectTaskObserver built with 0
                // receives its result on the main thread.
                Observable.create(new MediaLoader(pictureActivity)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectTaskObserver(pictureActivity, 0));
                break;
            }
            case 13: {
                PictureSelectorConfig.getInstance();
                // always ends in a NullPointerException
                throw new NullPointerException();
            }
            case 14: {
                // Each feedback case first checks OooOOOO_2.OooO00o(); when it returns false, a
                // message is passed to o000OOo_2.OooO00o and nothing is uploaded or sent.
                if (!OooOOOO_2.OooO00o()) {
                    o000OOo_2.OooO00o("反馈需要用到网络~", 0);
                    break;
                }
                OneFeedbackActivity activity1 = (OneFeedbackActivity) target;
                // Each upload runs synchronously on the thread executing this dispatcher, and each
                // returned value is prefixed with imageBaseUrl. uploadedPaths is appended to and
                // never cleared here, so entries left from an earlier run stay and are joined into
                // feedback_img too.
                if (activity1.imagePaths != null && activity1.imagePaths.size() > 0) {
                    for (int i = 0; i < activity1.imagePaths.size(); i++) {
                        activity1.uploadedPaths.add(activity1.imageBaseUrl + S3Uploader.uploadImage(activity1, (String) activity1.imagePaths.get(i)));
                    }
                }
                // The six inputs are copied onto the activity before the user check, so they are
                // stored even when no request follows.
                activity1.contactPhone = activity1.binding.input3.getText().toString();
                activity1.contactQq = activity1.binding.input4.getText().toString();
                activity1.contactWechat = activity1.binding.input5.getText().toString();
                activity1.questionOne = activity1.binding.input6.getText().toString();
                activity1.questionTwo = activity1.binding.input2.getText().toString();
                activity1.questionThree = activity1.binding.input1.getText().toString();
                // Message 1 goes out in every run that gets past the network check. With no
                // logged-in user, message 2 follows after 2000 ms and the case ends without a
                // request.
                activity1.listener.sendEmptyMessage(1);
                if (UserManager.getInstance().userInfo == null) {
                    activity1.listener.sendEmptyMessageDelayed(2, 2000);
                    break;
                }
                UserManager.getInstance().userInfo.getToken();
                FeedbackBean feedbackBean = new FeedbackBean();
                feedbackBean.setFeedback_type(activity1.selectedQuestion);
                // The phone, QQ and WeChat values go into feedback_msg under the keys phoneType,
                // appStore and questionDes, while the three question inputs go into
                // feedback_contact under weChat, QQ and phoneNum.
                JSONObject task = new JSONObject();
                try {
                    task.put("phoneType", activity1.contactPhone);
                    task.put("appStore", activity1.contactQq);
                    task.put("questionDes", activity1.contactWechat);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("weChat", activity1.questionOne);
                    object1.put("QQ", activity1.questionTwo);
                    object1.put("phoneNum", activity1.questionThree);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Starts from an empty string and, for each uploaded path, passes the previous
                // value, the path and a comma through OooO0OO_2.OooOo00 and OooO00o_2.OooOOo; with
                // no paths, feedback_img stays empty.
                String img = "";
                if (activity1.uploadedPaths != null && activity1.uploadedPaths.size() > 0) {
                    for (int i = 0; i < activity1.uploadedPaths.size(); i++) {
                        img = OooO00o_2.OooOOo(OooO0OO_2.OooOo00(img), (String) activity1.uploadedPaths.get(i), ",");
                    }
                }
                System.out.println("feedback_img======" + img);
                String task1 = task.toString();
                String task2 = object1.toString();
                feedbackBean.setFeedback_img(img);

                feedbackBean.setFeedback_contact(task2);
                feedbackBean.setFeedback_msg(task1);
                JSONObject obj = new JSONObject();
                try {
                    // Appending the empty string turns the feedback type into its string form for
                    // the JSON field.
                    obj.put("feedback_type", feedbackBean.getFeedback_type() + ("" + ""));
                    obj.put("feedback_msg", feedbackBean.getFeedback_msg());
                    obj.put("feedback_img", feedbackBean.getFeedback_img());
                    obj.put("feedback_contact", feedbackBean.getFeedback_contact());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The endpoint is the preferred base URL plus the activity's apiPath; the JSON
                // text is posted with the text/x-markdown media type and the user's token in the
                // token header.
                String uurl = AppConfig.getPreferredUrl() + activity1.apiPath;
                String url = obj.toString();
                System.out.println("uurl========" + uurl);
                MediaType parse = MediaType.parse("text/x-markdown; charset=utf-8");
                Request build = new Request.Builder().url(uurl).addHeader("token", UserManager.getInstance().userInfo.getToken()).post(RequestBody.create(parse, url)).build();
                // The call is enqueued, so its outcome arrives in FeedbackNetworkCallback; the
                // second argument is 1 here, 2 in case 15 and 3 in case 16.
                new OkHttpClient().newCall(build).enqueue(new FeedbackNetworkCallback(activity1, 1));
                break;
            }
            case 15: {
                if (!OooOOOO_2.OooO00o()) {
                    o000OOo_2.OooO00o("反馈需要用到网络~", 0);
                    break;
                }
                // Follows the same steps as case 14 with the report screen's fields: selectedPics
                // are uploaded into uploadedUrls, callback receives messages 1 and 2, and the
                // request goes to apiPath.
                ReportFeedbackActivity activity3 = (ReportFeedbackActivity) target;
                if (activity3.selectedPics != null && activity3.selectedPics.size() > 0) {
                    for (int i = 0; i < activity3.selectedPics.size(); i++) {
                        // uploadedUrls is appended to without being cleared, so earlier entries
                        // are joined into feedback_img along with the new ones.
                        activity3.uploadedUrls.add(activity3.imageBaseUrl + S3Uploader.uploadImage(activity3, (String) activity3.selectedPics.get(i)));
                    }
                }
                activity3.contactPhone = activity3.binding.input3.getText().toString();
                activity3.contactQq = activity3.binding.input4.getText().toString();
                activity3.contactWechat = activity3.binding.input5.getText().toString();
                activity3.question1 = activity3.binding.input6.getText().toString();
                activity3.question2 = activity3.binding.input2.getText().toString();
                activity3.question3 = activity3.binding.input1.getText().toString();
                activity3.callback.sendEmptyMessage(1);
                if (UserManager.getInstance().userInfo == null) {
                    activity3.callback.sendEmptyMessageDelayed(2, 2000);
                    break;
                }
                UserManager.getInstance().userInfo.getToken();
                FeedbackBean feedbackBean3 = new FeedbackBean();
                feedbackBean3.setFeedback_type(activity3.questionType);
                JSONObject object5 = new JSONObject();
                try {
                    object5.put("phoneType", activity3.contactPhone);
                    object5.put("appStore", activity3.contactQq);
                    object5.put("questionDes", activity3.contactWechat);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                JSONObject url2 = new JSONObject();
                try {
                    url2.put("weChat", activity3.question1);
                    url2.put("QQ", activity3.question2);
                    url2.put("phoneNum", activity3.question3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String img1 = "";
                if (activity3.uploadedUrls != null && activity3.uploadedUrls.size() > 0) {
                    for (int i = 0; i < activity3.uploadedUrls.size(); i++) {
                        img1 = OooO00o_2.OooOOo(OooO0OO_2.OooOo00(img1), (String) activity3.uploadedUrls.get(i), ",");
                    }
                }
                System.out.println("feedback_img======" + img1);
                String task3 = object5.toString();
                String task4 = url2.toString();
                feedbackBean3.setFeedback_img(img1);

                feedbackBean3.setFeedback_contact(task4);
                feedbackBean3.setFeedback_msg(task3);
                JSONObject obj3 = new JSONObject();
                try {
                    obj3.put("feedback_type", feedbackBean3.getFeedback_type() + ("" + ""));
                    obj3.put("feedback_msg", feedbackBean3.getFeedback_msg());
                    obj3.put("feedback_img", feedbackBean3.getFeedback_img());
                    obj3.put("feedback_contact", feedbackBean3.getFeedback_contact());
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String uurl4 = AppConfig.getPreferredUrl() + activity3.apiPath;
                String str5 = obj3.toString();
                System.out.println("uurl========" + uurl4);
                MediaType parse = MediaType.parse("text/x-markdown; charset=utf-8");
                Request build = new Request.Builder().url(uurl4).addHeader("token", UserManager.getInstance().userInfo.getToken()).post(RequestBody.create(parse, str5)).build();
                new OkHttpClient().newCall(build).enqueue(new FeedbackNetworkCallback(activity3, 2));
                break;
            }
            case 16: {
                if (!OooOOOO_2.OooO00o()) {
                    o000OOo_2.OooO00o("反馈需要用到网络~", 0);
                    break;
                }
                // A missing stamp decodes as 0, so the first submission passes this check. For
                // example, a stamp of 10,000,000 and a current time of 15,000,000 give 5,000,000
                // ms, which is under 7,200,000, so the submission is refused.
                long value = CustomDataStore.kv.decodeLong("key_feedback_stamp", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - value < 7200000) {
                    o000OOo_2.OooO00o("感谢您的反馈~", 0);
                    break;
                } else {
                    ThreeFeedbackActivity activity2 = (ThreeFeedbackActivity) target;
                    // Images are uploaded before the empty and repeat checks below, so a
                    // submission those checks stop still performs its uploads and adds to
                    // uploadedPaths.
                    if (activity2.picPaths != null && activity2.picPaths.size() > 0) {
                        for (int i = 0; i < activity2.picPaths.size(); i++) {
                            activity2.uploadedPaths.add(activity2.imageBaseUrl + S3Uploader.uploadImage(activity2, (String) ((ThreeFeedbackActivity) target).picPaths.get(i)));
                        }
                    }
                    // A missing last submission decodes as an empty string, and an empty message
                    // is refused first, so the repeat check only compares non-empty text.
                    String lastFeedback = CustomDataStore.kv.decodeString("key_last_feedback_str", "");
                    String content = ((EditText) activity2.binding.etMsg).getText().toString();
                    String contact = ((EditText) activity2.binding.etInput).getText().toString();
                    if ("".equals(content)) {
                        o000OOo_2.OooO00o("请先填写反馈内容~", 0);
                        break;
                    } else if (content.equals(lastFeedback)) {
                        o000OOo_2.OooO00o("感谢您的反馈~", 0);
                        break;
                    } else {
                        // As in the other feedback cases, message 1 is sent first; a missing user
                        // adds message 2 after 2000 ms and ends the case before anything is
                        // recorded.
                        activity2.targetHandler.sendEmptyMessage(1);
                        if (UserManager.getInstance().userInfo == null) {
                            activity2.targetHandler.sendEmptyMessageDelayed(2, 2000);
                            break;
                        } else {
                            String img2 = "";
                            if (activity2.uploadedPaths != null && activity2.uploadedPaths.size() > 0) {
                                for (int i2 = 0; i2 < activity2.uploadedPaths.size(); ++i2) {
                                    img2 = OooO00o_2.OooOOo(OooO0OO_2.OooOo00(img2),
                                            (String) activity2.uploadedPaths.get(i2), ",");
                                }
                            }
                            System.out.println("feedback_img======" + img2);
                            JSONObject obj2 = new JSONObject();
                            try {
                                // Unlike cases 14, 15 and 17, this body uses the message and
                                // contact inputs directly rather than nested JSON objects.
                                obj2.put("feedback_type", activity2.feedbackType + ("" + ""));
                                obj2.put("feedback_msg", content);
                                obj2.put("feedback_img", img2);
                                obj2.put("feedback_contact", contact);
                            } catch (JSONException e5) {
                                e5.printStackTrace();
                            }
                            // The stamp and the content are recorded before the request is enqueued,
                            // so the two-hour wait and the refusal of a repeat hold even if this
                            // request fails; a submission stopped by the checks above records neither.
                            CustomDataStore.kv.encode("key_feedback_stamp", currentTimeMillis);
                            CustomDataStore.putString("key_last_feedback_str", content);
                            String uurl3 = AppConfig.getPreferredUrl() + activity2.uploadPath;
                            String str = obj2.toString();
                            System.out.println("uurl========" + uurl3);
                            MediaType parse = MediaType.parse("text/x-markdown; charset=utf-8");
                            Request build = new Request.Builder().url(uurl3).addHeader("token", UserManager.getInstance().userInfo.getToken()).post(RequestBody.create(parse, str)).build();
                            new OkHttpClient().newCall(build).enqueue(new FeedbackNetworkCallback(activity2, 3));
                            break;
                        }
                    }
                }
            }
            case 17: {
                if (!OooOOOO_2.OooO00o()) {
                    // Passes 1 rather than 0 as the second argument, unlike the other feedback
                    // cases.
                    o000OOo_2.OooO00o("反馈需要用到网络~", 1);
                    break;
                }
                // Uses TwoFeedbackActivity's fields: uploads go into questionList, and the request
                // is made by the activity's postFeedback with 1, the feedbackPath URL and the JSON
                // body, instead of an OkHttp call here.
                TwoFeedbackActivity activity = (TwoFeedbackActivity) target;
                if (activity.picList != null && activity.picList.size() > 0) {
                    for (int i = 0; i < activity.picList.size(); i++) {
                        activity.questionList.add(activity.imageBaseUrl + S3Uploader.uploadImage(activity, (String) activity.picList.get(i)));
                    }
                }
                activity.phone = activity.binding.input3.getText().toString();
                activity.qq = activity.binding.input4.getText().toString();
                activity.wx = activity.binding.input5.getText().toString();
                activity.question1 = activity.binding.input6.getText().toString();
                activity.question2 = activity.binding.input2.getText().toString();
                activity.question3 = activity.binding.input1.getText().toString();
                activity.targetHandler.sendEmptyMessage(1);
                if (UserManager.getInstance().userInfo == null) {
                    activity.targetHandler.sendEmptyMessageDelayed(2, 2000);
                    break;
                }
                UserManager.getInstance().userInfo.getToken();
                FeedbackBean feedbackBean2 = new FeedbackBean();
                feedbackBean2.setFeedback_type(activity.questionType);
                JSONObject phoneJson = new JSONObject();
                try {
                    phoneJson.put("phoneType", activity.phone);
                    phoneJson.put("appStore", activity.qq);
                    phoneJson.put("questionDes", activity.wx);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                JSONObject timeJson = new JSONObject();
                try {
                    timeJson.put("weChat", activity.question1);
                    timeJson.put("QQ", activity.question2);
                    timeJson.put("phoneNum", activity.question3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String imgs = "";
                if (activity.questionList != null && activity.questionList.size() > 0) {
                    for (int i = 0; i < activity.questionList.size(); i++) {
                        imgs = OooO00o_2.OooOOo(OooO0OO_2.OooOo00(imgs), (String) activity.questionList.get(i), ",");
                    }
                }
                String str3 = phoneJson.toString();
                String str4 = timeJson.toString();
                feedbackBean2.setFeedback_img(imgs);
                feedbackBean2.setFeedback_contact(str4);
                feedbackBean2.setFeedback_msg(str3);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("feedback_type", feedbackBean2.getFeedback_type() + ("" + ""));
                    jsonObject.put("feedback_msg", feedbackBean2.getFeedback_msg());
                    jsonObject.put("feedback_img", feedbackBean2.getFeedback_img());
                    jsonObject.put("feedback_contact", feedbackBean2.getFeedback_contact());
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String uuiu = AppConfig.getPreferredUrl() + activity.feedbackPath;
                String jsonBody = jsonObject.toString();
                activity.postFeedback(1, uuiu, jsonBody);
                break;
            }
            case 18: {
                PlaybackController ticker = (PlaybackController) target;
                // When not playing, the tick ends without reposting, which is how the loop stops
                // after a pause.
                if (!ticker.isPlaying) break;
                // In offline mode this code advances the position itself. The step starts as 200
                // times playbackSpeed truncated to long (speed 1.5 gives 300) and is passed with 1
                // to OooO0o_2.OooOOOO. The new position is passed with fallbackDuration to
                // OooO0o_2.OooOOoo.
                if (ticker.offline) {
                    PlaybackController tticker = ticker;
                    long step = OooO0o_2.OooOOOO((long) (200L * tticker.playbackSpeed), 1L);
                    long newPosition = OooO0o_2.OooOOoo(tticker.currentPosition + step, tticker.fallbackDuration);
                    tticker.currentPosition = newPosition;
                    tticker.onPositionChanged.invoke(newPosition, ticker.fallbackDuration);
                    // At or past the end without repeatOne, the controller is paused and the tick
                    // returns without reposting. With repeatOne, the position is reset to 0 and
                    // reported again before the next tick is posted.
                    if (tticker.currentPosition >= tticker.fallbackDuration) {
                        if (!tticker.repeatOne) {
                            tticker.pause();
                            return;
                        } else {
                            tticker.currentPosition = 0L;
                            tticker.onPositionChanged.invoke(0L, tticker.fallbackDuration);
                        }
                    }
                } else {
                    final ExoPlayer player = ticker.exoPlayer;
                    // With no ExoPlayer, or with a seek still pending, the tick returns without
                    // reposting and the loop ends; otherwise the player's own position and
                    // duration are reported.
                    if (player != null && ticker.pendingSeek == null) {
                        PlaybackController tticker = ticker;
                        tticker.onPositionChanged.invoke(player.getCurrentPosition(),
                                ticker.durationOf(player));
                    } else {
                        return;
                    }
                }
                Handler handler = ticker.mainHandler;
                // Reposting this same instance gives one tick every 200 ms; each path that should
                // stop returns or breaks before reaching this point.
                handler.postDelayed(this, 200L);
                break;
            }
            case 19: {
                ReadingAudioController controller = (ReadingAudioController) target;
                Player player4;
                // In simulate mode, progress comes from the playback session's ExoPlayer, which
                // may be null; otherwise it comes from mediaController.
                if (((ReadingAudioPlayerState) controller.playerState.getValue()).simulateMode) {
                    PlaybackController session = controller.playbackSession;
                    player4 = session == null ? null : session.exoPlayer;
                } else {
                    player4 = controller.mediaController;
                }
                // Progress is reported and the next tick posted only while that player is playing,
                // so a null or paused player ends the loop. Sentence mode ticks every 50 ms and
                // other modes every 200 ms.
                if (player4 != null && player4.isPlaying()) {
                    long duration = controller.getPlayerDuration(player4);
                    // The player's position is passed with 0 to OooO0o_2.OooOOOO before being
                    // reported with the duration from getPlayerDuration.
                    long currentPos = OooO0o_2.OooOOOO(player4.getCurrentPosition(), 0L);
                    controller.onProgressChanged(currentPos, duration);
                    Handler handler = controller.mainHandler;
                    long delay = ((ReadingAudioPlayerState) controller.playerState.getValue()).playbackMode.isSentenceMode() ? 50L : 200L;
                    handler.postDelayed(this, delay);
                }
                break;
            }
            case 20:
                ((SettingsClickListener) target).activity.clearCache();
                o000OOo_2.OooO00o("清理成功", 0);
                break;
            case 21:
                ((PopupClickListener) target).host.clearCache();
                o000OOo_2.OooO00o("清理成功", 0);
                break;
            case 28:
                // The whole check runs under the channel's monitor. Because callback is set to
                // null after the error is delivered, a second run of this id finds null and does
                // nothing.
                synchronized (((DataChannel) target)) {
                    if (((DataChannel) target).callback != null) {
                        DataChannel channel = (DataChannel) target;
                        // Reports a timeout through the callback with code 410000 and empty third
                        // and fourth arguments.
                        channel.callback.onError(410000, "请求超时", "", "");
                        channel.callback = null;

                        ExecutorService es;
                        try {
                            // The executor is stopped with shutdownNow, which interrupts running
                            // tasks, and the field is nulled so a later run skips it; any
                            // exception here is only printed.
                            es = ((DataChannel) target).executor;
                            if (es != null) {
                                es.shutdownNow();
                                ((DataChannel) target).executor = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This break sits inside the synchronized block, so leaving the switch also
                    // releases the lock.
                    break;
                }
            default: {
                // Any id without its own case lands here; the context is held through contextRef
                // and may be gone, in which case nothing is bound.
                SdkNameSource adView = (SdkNameSource) target;
                if (adView.ad != null) {
                    Context context = (Context) adView.contextRef.get();
                    if (context != null) {
                        // The draw view is created from the ad, then bound at the width and height
                        // taken from config.
                        adView.drawView = adView.ad.getDrawView(context);
                        adView.bindView(adView.config.getWidth(), adView.config.getHeight());
                    }
                }
            }
        }
    }
}
