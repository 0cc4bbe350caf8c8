/*
 * Serves two different requests as one DefaultObserver, with kind choosing the branch. Kind 0
 * takes a raw ResponseBody, copies data.share_id and data.user_token into LoginRepository, and
 * reports to the ResultCallback held in a LoginResultCallback's target. Any other kind treats
 * target as a LoginPayViewModel and the result as a Boolean, driving loading state and a
 * countdown. target's runtime type must match kind, or the casts fail.
 */
package app.account2;

import android.text.TextUtils;

import androidx.compose.material3.OooO0OO_2;

import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_net.common.DefaultObserver;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import callback.ResultCallback;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class MineActionRowUpdater extends DefaultObserver {
    /**
     * 0 selects the user-token lookup; any other value selects the view-model path.
     */
    public final int kind;
    public final Object target;

    public MineActionRowUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean isShowToast() {
        // Kind 1 suppresses the base class toast; every other kind keeps the default behaviour.
        switch (kind) {
            case 0:
            default:
                return super.isShowToast();
            case 1:
                return false;
        }
    }

    @Override
    public void onError(String str) {
        switch (kind) {
            case 0:
                // Clearing userToken first means a failed lookup leaves no stale token behind.
                LoginRepository.userToken = "";
                OooOOO0_2.OooO00o(OooO0OO_2.OooOoo("根据游客token查询绑定的用户token失败------>", str));
                ((ResultCallback) ((LoginResultCallback) target).target).onFailed(str);
                return;
            default:
                ((LoginPayViewModel) target).showError(str, false);
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kind 1 does not call super here; it turns on bindPhoneLoading and shows the loading text
        // instead.
        switch (kind) {
            case 0:
            default:
                super.onSubscribe(disposable);
                return;
            case 1:
                LoginPayViewModel loginPayViewModel = (LoginPayViewModel) target;
                loginPayViewModel.bindPhoneLoading.setValue(true);
                loginPayViewModel.showLoadingText("验证码获取中...");
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                try {
                    // getJSONObject and getString throw JSONException when data or a key is
                    // missing, which the catch below handles.
                    JSONObject jSONObject = new JSONObject(responseBody.string()).getJSONObject("data");
                    LoginRepository.shareId = jSONObject.getString("share_id");
                    String string = jSONObject.getString("user_token");
                    // Both an empty value and the literal text "null" count as no bound user
                    // token.
                    if (!TextUtils.isEmpty(string) && !TextUtils.equals("null", string)) {
                        LoginRepository.userToken = string;
                        OooOOO0_2.OooO00o("根据游客token查询绑定的用户token成功------>");
                        ((ResultCallback) ((LoginResultCallback) target).target).onSuccess(string);
                        return;
                    }
                    LoginRepository.userToken = "";
                    OooOOO0_2.OooO00o("根据游客token查询绑定的用户token失败------>user_token为空");
                    ((ResultCallback) ((LoginResultCallback) target).target).onFailed("user_token为空");
                    return;
                } catch (JSONException | IOException e) {
                    LoginRepository.userToken = "";
                    OooOOO0_2.OooO00o("根据游客token查询绑定的用户token失败------>" + e.getMessage());
                    ((ResultCallback) ((LoginResultCallback) target).target).onFailed(e.getMessage());
                    e.printStackTrace();
                    return;
                }
            default:
                // Other kinds expect a Boolean, and they hide loading and clear bindPhoneLoading
                // before acting on either outcome.
                Boolean bool = (Boolean) obj;
                LoginPayViewModel loginPayViewModel = (LoginPayViewModel) target;
                loginPayViewModel.hideLoading();
                loginPayViewModel.bindPhoneLoading.setValue(false);
                if (bool.booleanValue()) {
                    // true starts startCountdown(180) on the view model; false shows a short toast
                    // with the given text instead.
                    loginPayViewModel.startCountdown(180);
                    return;
                } else {
                    o000OOo_2.OooO00o("该手机号已注册，请直接登录", 0);
                    return;
                }
        }
    }
}
