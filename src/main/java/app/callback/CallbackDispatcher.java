/*
 * Routes callbacks from many interfaces to one target object, with the integer kind picking the
 * branch inside several methods. Each callback casts target to the type it needs: a Gson instance
 * for the JSON contexts, a picture-select fragment for item clicks, a feedback activity for
 * selected media, a native page activity, or the login holder in handleLoginResponse. A dispatcher
 * built with a target of another type throws ClassCastException when that callback runs.
 * onSelectResult hands its list to addSelectedMedia, which chooses the feedback activity by kind.
 * handleLoginResponse parses a JSON reply, decrypts its data, sends one result or failure to the
 * pending holder, then clears that holder and stops its executor.
 */
package app.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import logging.AdLogger;
import listener.CalendarState;
import listener.CollectionUtils;
import crypto.CryptoUtils;
import app.ads.baidu.WrapperHolder;
import app.media.select.AllMediaFragment;
import app.media.select.PhotoFragment;
import app.ads2.CustomDataStore;
import app.dialog.CheckUnlockContinuation;
import app.util.MiscUtils;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.lorradex.ch.s;
import com.lorradex.ml.qs;
import com.lorradex.ub.mu;
import com.lorradex.xdo.v;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.unicom.online.account.kernel.OooO0OO_2;
import com.unicom.online.account.kernel.OooOO0O_2;
import com.unicom.online.account.kernel.OooOOOO_2;
import com.unicom.online.account.kernel.o000oOoO_2;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class CallbackDispatcher implements ActionCallback, BiddingListener, v, CalendarState, CollectionUtils, CheckUnlockContinuation, ViewUtils.OnApplyWindowInsetsListener, JsonSerializationContext, JsonDeserializationContext {
    /**
     * Each callback casts this to the type it expects; it is final, so one dispatcher serves one
     * target for its whole life.
     */
    public final Object target;
    /**
     * Read by the switches in onItemClick, onBiddingResult, toString and addSelectedMedia; only
     * the constructors here assign it.
     */
    public int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 1 with a new empty ArrayList as target; 1 matches no case label below, so every switch
     * takes its default branch.
     */
    public CallbackDispatcher() {
        this.kind = 1;
        this.target  = new ArrayList();
    }

    /**
     * Kind 23 matches no case label; the three JSON context methods ignore kind and only cast
     * target to Gson.
     */
    public CallbackDispatcher(Gson adapter) {
        this(adapter, 23);
    }

    /**
     * Delegates to Gson.toJsonTree, which infers the type from the object's runtime class.
     */
    @Override
    public final JsonElement serialize(Object obj) {
        return ((Gson)target).toJsonTree(obj);
    }
    @Override
    public final void onPrivacyAgreed() {
        CustomDataStore.putBoolean("login_apply_privacy", false);
        ((UserInfoActivity)target).getViewModel6().startLogin((UserInfoActivity)target);
    }

    @Override
    public final void v(View viewHolder) {

    }

    /**
     * Kind 11 sends the click to the PictureSelectActivity hosting an AllMediaFragment with 0 as
     * first argument; any other kind treats target as a PhotoFragment and passes 1. Only position
     * reaches onMediaClick.
     */
    @Override
    public final void onItemClick(int position, Object data) {
        switch (kind) {
            case 11:
                // The cast is not used further, but a non-null item of another type still throws
                // ClassCastException here.
                SelectMediaEntity item1 = (SelectMediaEntity) data;
                ((PictureSelectActivity) ((AllMediaFragment)target).getActivity()).onMediaClick(0, position);
                break;
            default:
                SelectMediaEntity item = (SelectMediaEntity) data;
                ((PictureSelectActivity) ((PhotoFragment)target).getActivity()).onMediaClick(1, position);
                break;
        }


    }

    /**
     * The three branches are identical; the kind-specific choice happens inside addSelectedMedia.
     */
    @Override
    public final void onSelectResult(List list) {
        switch (kind) {
            case 14:
                addSelectedMedia(list);
                break;
            case 15:
                addSelectedMedia(list);
                break;
            default:
                addSelectedMedia(list);
                break;
        }


    }
    /**
     * Delegates to Gson.fromJson, so the result's class follows the supplied type rather than the
     * element's contents.
     */
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type) {
        return ((Gson)target).fromJson(jsonElement, type);
    }
    /**
     * The explicit type keeps generic type arguments that the runtime class alone would lose.
     */
    @Override
    public final JsonElement serialize(Object obj, Type type) {
        return ((Gson)target).toJsonTree(obj, type);
    }
    /**
     * Closes the native page; the int argument is not read.
     */
    @Override
    public final void v(int type) {
        TTNativePageActivity nativePageActivity = (TTNativePageActivity)target;
        Intent intent = nativePageActivity.getIntent();
        // With no intent nothing happens, and the activity is not finished.
        if (intent != null)
        {
            // The replace-dialog path needs the extra set to true and a non-null object in the
            // static OooOoO0 holder; otherwise the web page branch runs.
            if (intent.getBooleanExtra("is_replace_dialog", false) && TTNativePageActivity.OooOoO0 != null && TTNativePageActivity.OooOoO0.get() != null)
            {
                ((s)TTNativePageActivity.OooOoO0.get()).v(false);
                ((s)TTNativePageActivity.OooOoO0.get()).v(mu.it(nativePageActivity.nk_2), false);
                // Clearing the static holder means a later callback with the same extra falls
                // through to the web page branch.
                TTNativePageActivity.OooOoO0 = null;
            }
            else
            {
                Intent intentweb;
                // The video web page is chosen only when both checks on nk_2 pass; otherwise the
                // plain web page activity is used.
                if (qs.s(nativePageActivity.nk_2) && mu.ek(nativePageActivity.nk_2))
                {
                    intentweb = new Intent(nativePageActivity, TTVideoWebPageActivity.class);
                }
                else
                {
                    intentweb = new Intent(nativePageActivity, TTWebPageActivity.class);
                }
                // Copies every extra of the incoming intent, so the next page gets the same
                // arguments, including is_replace_dialog.
                intentweb.putExtras(intent);

                try
                {
                    com.lorradex.jk.v.v(nativePageActivity.c_3, intentweb, null);
                }
                catch (Throwable e)
                {
                    // a failed start is ignored; the page still closes below
                }
            }

            // Reached on both branches whenever an intent was present.
            nativePageActivity.finish();
        }

    }
    @Override
    public final void onBiddingResult(boolean success, String message, HashMap records) {
        switch (kind) {
            case 2:
                AdLogger.log("baidu-onBiddingResult-loss: "+success+"msg: "+message);
                break;
            case 3:
                AdLogger.log("baidu-onBiddingResult-win: "+success+"msg: "+message);
                break;
            case 4:
                AdLogger.log("baidu-onBiddingResult-win: "+success+"msg: "+message);
                break;
            case 5:
                AdLogger.log("baidu-onBiddingResult-win: "+success+"msg: "+message);
                break;
            case 6:
                AdLogger.log("baidu-onBiddingResult-loss: "+success+"msg: "+message);
                break;
            case 7:
                AdLogger.log("baidu-onBiddingResult-loss: "+success+"msg: "+message);
                break;

            default:
                AdLogger.log("baidu-onBiddingResult-loss: "+success+"msg: "+message);
                break;
        }

    }
    @Override
    public final void onReady() {
    }

    /**
     * Buttons of a RemainingQuotaContinuation dialog. Kind 18 is the WeChat verification asked
     * before an account with a WeChat login is deleted; WeChat sign-in answers unavailable in this
     * build, so nothing follows either choice.
     */
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                Object hideKeyboardAction = this.target;
                return super.toString()+"{fragment="+hideKeyboardAction+"}";
            default:
                return super.toString();
        }

    }
    /**
     * Appends each entity's target path to a list chosen by kind: 14 uses
     * OneFeedbackActivity.imagePaths, 15 ReportFeedbackActivity.selectedPics, any other kind
     * ThreeFeedbackActivity.picPaths. A null or empty list changes nothing and skips the refresh.
     */
    public final void addSelectedMedia(List selectedMediaList) {
        switch (kind) {

            case 14:
                // Every element must be a SelectMediaEntity; paths are appended at the end in list
                // order, so two selected items add two paths.
                if (selectedMediaList != null && selectedMediaList.size() != 0) {
                    for(int i = 0; i < selectedMediaList.size(); ++i) {
                        ((OneFeedbackActivity)target).imagePaths.add(((SelectMediaEntity)selectedMediaList.get(i)).getTargetPath());
                    }

                    // Refreshes only if the adapter has been created; the paths are stored either
                    // way.
                    if (((OneFeedbackActivity)target).adapter != null) {
                        ((OneFeedbackActivity)target).adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 15:
                if (selectedMediaList != null && selectedMediaList.size() != 0) {
                    for(int i = 0; i < selectedMediaList.size(); ++i) {
                        ((ReportFeedbackActivity)target).selectedPics.add(((SelectMediaEntity)selectedMediaList.get(i)).getTargetPath());
                    }

                    if (((ReportFeedbackActivity)target).adapter != null) {
                        ((ReportFeedbackActivity)target).adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                if (selectedMediaList != null && selectedMediaList.size() != 0) {
                    for(int i = 0; i < selectedMediaList.size(); ++i) {
                        ((ThreeFeedbackActivity)target).picPaths.add(((SelectMediaEntity)selectedMediaList.get(i)).getTargetPath());
                    }

                    if (((ThreeFeedbackActivity)target).picAdapter != null) {
                        ((ThreeFeedbackActivity)target).picAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }

    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View ingView, WindowInsetsCompat windowRootInsets, ViewUtils.RelativePadding paddingStart) {
        boolean paddingEnd = true;
        paddingStart.bottom += windowRootInsets.getSystemWindowInsetBottom();
        // Direction 1 is ViewCompat.LAYOUT_DIRECTION_RTL; any other value is handled as
        // left-to-right.
        if (ViewCompat.getLayoutDirection(ingView) != 1) {
            paddingEnd = false;
        }
        int leftInset = windowRootInsets.getSystemWindowInsetLeft();
        int rightInset = windowRootInsets.getSystemWindowInsetRight();
        paddingStart.start += paddingEnd ? rightInset : leftInset;
        paddingStart.end += paddingEnd ? leftInset : rightInset;
        ViewCompat.setPaddingRelative(ingView, paddingStart.start, paddingStart.top, paddingStart.end, paddingStart.bottom);
        // The insets are returned unchanged, so they are not consumed here.
        return windowRootInsets;
    }
    /**
     * Holds the target holder's lock for the whole call, so only one response settles the pending
     * request. A null OooO0OO means it was already settled, and the response is dropped. Any flag
     * other than 1 reports the response text itself as the failure message with code 410002.
     */
    public final void handleLoginResponse(int flag, String response) {
        synchronized((o000oOoO_2)target) {
            if (((o000oOoO_2)target).OooO0OO == null) {
                return;
            } else {
                if (flag == 1) {
                    handled: {
                        try {
                            // opt getters give 0 or an empty string for missing fields instead of
                            // throwing; only a malformed body throws, reaching the catch that
                            // returns 410002 with the raw response.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String log = jsonObject.optString("msg");
                            String data = jsonObject.optString("data");
                            String seq = jsonObject.optString("seq");
                            // Only code 100 goes down the decrypt path; every other code falls
                            // through to the 410002 report after the labelled block.
                            if (code == 100) {
                                // Characters 0 to 15 of the shared string become the key and 16 to
                                // 31 the vector; a string shorter than 32 characters throws
                                // StringIndexOutOfBoundsException, which the outer catch reports
                                // as 410002.
                                String key = OooOOOO_2.OooOOO0;
                                String keyStr = key.substring(0, 16);
                                String vectorStr = key.substring(16, 32);
                                // The OooO0o flag picks the byte path through CryptoUtils.crypt or
                                // the string path through MiscUtils.aesDecrypt; both build the
                                // result the same way.
                                if (OooOOOO_2.OooO0o) {
                                    byte[] dataBytes = OooOOOO_2.OooO(data);
                                    byte[] key1Bytes = keyStr.getBytes();
                                    byte[] key2Bytes = vectorStr.getBytes();
                                    byte[] results = CryptoUtils.crypt(2, key1Bytes, key2Bytes, dataBytes);
                                    String content = new String(results);
                                    // An empty decrypted string sends 410002 with the
                                    // still-encrypted data instead of a result.
                                    if (!TextUtils.isEmpty(content)) {
                                        OooO0OO_2.OooO00o(2, "\nmsg=" + log + "\ncontent=" + content + "\nseq=" + seq + "\n");
                                        WrapperHolder releaseEntity = ((o000oOoO_2)target).OooO0OO;

                                        try {
                                            // The listener is told once: its reference is nulled
                                            // after onResult, so a later delivery through this
                                            // holder finds null and skips.
                                            if (((OooOO0O_2)releaseEntity.target) != null) {
                                                JSONObject releaseResult = new JSONObject();
                                                releaseResult.put("resultCode", 100);
                                                releaseResult.put("resultMsg", log);
                                                releaseResult.put("seq", seq);
                                                // Content that is not a JSON object makes new
                                                // JSONObject throw; that exception is only printed,
                                                // so neither a result nor a failure is sent.
                                                if (!TextUtils.isEmpty(content)) {
                                                    releaseResult.put("resultData", new JSONObject(content));
                                                } else {
                                                    releaseResult.put("resultData", "");
                                                }

                                                ((OooOO0O_2)releaseEntity.target).onResult(releaseResult.toString());
                                                releaseEntity.target = null;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        OooO0OO_2.OooO00o(2, "\nmsg=" + log + "\ndata=" + data + "\nseq=" + seq + "\n");
                                        ((o000oOoO_2)target).OooO0OO.returnResult(410002, "数据异常", data, seq);
                                    }
                                } else {
                                    String content;
                                    try {
                                        // A decrypt failure leaves content null; URLDecoder.decode
                                        // then throws NullPointerException, and the outer catch
                                        // reports 410002.
                                        content = MiscUtils.aesDecrypt(data, keyStr, vectorStr);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        content = null;
                                    }

                                    // Percent escapes are decoded as UTF-8 before use, so %7B
                                    // becomes an opening brace.
                                    content = URLDecoder.decode(content, "UTF-8");
                                    if (!TextUtils.isEmpty(content)) {
                                        OooO0OO_2.OooO00o(2, "\nmsg=" + log + "\ncontent=" + content + "\nseq=" + seq + "\n");
                                        WrapperHolder releaseEntity = ((o000oOoO_2)target).OooO0OO;

                                        try {
                                            if (((OooOO0O_2)releaseEntity.target) != null) {
                                                JSONObject releaseResult = new JSONObject();
                                                releaseResult.put("resultCode", 100);
                                                releaseResult.put("resultMsg", log);
                                                releaseResult.put("seq", seq);
                                                if (!TextUtils.isEmpty(content)) {
                                                    releaseResult.put("resultData", new JSONObject(content));
                                                } else {
                                                    releaseResult.put("resultData", "");
                                                }

                                                ((OooOO0O_2)releaseEntity.target).onResult(releaseResult.toString());
                                                releaseEntity.target = null;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        OooO0OO_2.OooO00o(2, "\nmsg=" + log + "\ndata=" + data + "\nseq=" + seq + "\n");
                                        ((o000oOoO_2)target).OooO0OO.returnResult(410002, "数据异常", data, seq);
                                    }
                                }
                                // Leaving the labelled block skips the failure report meant for
                                // codes other than 100.
                                break handled;
                            }

                            // For code -2 the value of OooOOOO_2.OooOOO, when non-empty, is
                            // appended to msg after a fixed label.
                            if (code == -2 && !TextUtils.isEmpty(OooOOOO_2.OooOOO)) {
                                log = log + "apn is " + OooOOOO_2.OooOOO;
                            }

                            // The failure message joins both fields without spaces: code 5 with
                            // msg busy gives code:5msg:busy.
                            OooO0OO_2.OooO00o(2, "\nmsg=" + log + "\ndata=" + data + "\nseq=" + seq + "\n");
                            ((o000oOoO_2)target).OooO0OO.returnResult(410002, "code:" + code + "msg:" + log, data, seq);
                        } catch (Exception e) {
                            OooO0OO_2.OooO00o(2, "\nresponse=" + response + "\n");
                            ((o000oOoO_2)target).OooO0OO.returnResult(410002, "异常" + e.getMessage(), response, "");
                        }
                    }
                } else {
                    // A non-1 flag skips parsing entirely; data and seq are sent as empty strings.
                    OooO0OO_2.OooO00o(2, "\nresponse=" + response + "\n");
                    ((o000oOoO_2)target).OooO0OO.returnResult(410002, response, "", "");
                }

                ((o000oOoO_2)target).OooO0OO = null;

                try {
                    // shutdownNow interrupts tasks still running on the holder's executor, and the
                    // field is nulled so a later call skips this step.
                    ExecutorService qMSettingExecutor = ((o000oOoO_2)target).OooO00o;
                    if (qMSettingExecutor != null) {
                        qMSettingExecutor.shutdownNow();
                        ((o000oOoO_2)target).OooO00o = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


}
