/*
 * Handles replies from several login requests, with type choosing how each reply is read. Type 0
 * and any type not otherwise listed pass a String straight through. Type 1 parses a raw
 * ResponseBody for data.token and keeps it in LoginRepository.guestToken. Types 2 to 5 expect a
 * UserInfoEntity and store it through saveUserInfo. Every error reaches onFailed, and type 1 also
 * clears the cached guest token so the next fetch sends a new request.
 */
package app.account2;

import android.text.TextUtils;

import androidx.compose.material3.OooO0OO_2;

import com.blankj.utilcode.util.OooOOO0_2;
import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import java.io.IOException;

import callback.ResultCallback;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class TouristTokenObserver extends DefaultObserver {
    /**
     * Its meaning is fixed by the switches below; fetchGuestToken passes 1 and loginByThirdParty
     * passes 2.
     */
    public final int type;
    public final ResultCallback callback;

    public TouristTokenObserver(ResultCallback resultCallback, int type) {
        this.type = type;
        this.callback = resultCallback;
    }

    /**
     * All four branches behave the same. The callback receives the entity even when it is null,
     * and in that case the earlier UserManager user info stays in place.
     */
    public void saveUserInfo(UserInfoEntity userInfoEntity) {
        // Only a non-null entity replaces the stored user info
        switch (type) {
            case 2: {
                UserManager userManager = UserManager.getInstance();
                if (userInfoEntity != null) {
                    userManager.userInfo = userInfoEntity;
                }
                callback.onSuccess(userInfoEntity);
                return;
            }
            case 3: {
                UserManager userManager = UserManager.getInstance();
                if (userInfoEntity != null) {
                    userManager.userInfo = userInfoEntity;
                }
                callback.onSuccess(userInfoEntity);
                return;
            }
            case 4: {
                UserManager userManager = UserManager.getInstance();
                if (userInfoEntity != null) {
                    userManager.userInfo = userInfoEntity;
                }
                callback.onSuccess(userInfoEntity);
                return;
            }
            default: {
                UserManager userManager = UserManager.getInstance();
                if (userInfoEntity != null) {
                    userManager.userInfo = userInfoEntity;
                }
                callback.onSuccess(userInfoEntity);
            }
        }
    }

    @Override
    public void onError(String str) {
        switch (type) {
            case 0:
                callback.onFailed(str);
                return;
            case 1:
                // guestToken is cleared before the caller hears of the failure, so a retry starts
                // fresh.
                OooOOO0_2.OooO00o(OooO0OO_2.OooOoo("获取游客token失败------>", str));
                LoginRepository.guestToken = "";
                callback.onFailed(str);
                return;
            case 2:
                callback.onFailed(str);
                return;
            case 3:
                callback.onFailed(str);
                return;
            case 4:
                callback.onFailed(str);
                return;
            case 5:
                callback.onFailed(str);
                return;
            default:
                callback.onFailed(str);
        }
    }

    @Override
    public void onSuccess(Object t) {
        switch (type) {
            case 0:
                // The String result is forwarded unchanged.
                String str1 = (String) t;
                callback.onSuccess(str1);
                return;
            case 1:
                ResponseBody responseBody = (ResponseBody) t;
                try {
                    // A missing data or token key raises JSONException, which the catch below
                    // handles.
                    JSONObject jSONObject = new JSONObject(responseBody.string()).getJSONObject("data");
                    String token = jSONObject.getString("token");
                    // The token is cached before it is checked and replaced by empty if it is
                    // empty or the text "null". For example, a body {"data":{"token":"null"}} ends
                    // in onFailed with guestToken empty.
                    LoginRepository.guestToken = token;
                    if (TextUtils.isEmpty(token) || TextUtils.equals("null", token)) {
                        OooOOO0_2.OooO00o("获取游客token失败------>游客token为空");
                        LoginRepository.guestToken = "";
                        callback.onFailed("游客token为空");
                    } else {
                        OooOOO0_2.OooO00o("获取游客token成功------>");
                        callback.onSuccess(LoginRepository.guestToken);
                    }

                    return;
                } catch (JSONException | IOException e2) {
                    OooOOO0_2.OooO00o("获取游客token失败------>" + e2.getMessage());
                    LoginRepository.guestToken = "";
                    callback.onFailed(e2.getMessage());
                    e2.printStackTrace();
                    return;
                }
            case 2:
                // Types 2 to 5 cast the result to UserInfoEntity, so any other reply type fails
                // here.
                UserInfoEntity userInfoEntity4 = (UserInfoEntity) t;
                saveUserInfo(userInfoEntity4);
                return;
            case 3:
                UserInfoEntity userInfoEntity3 = (UserInfoEntity) t;
                saveUserInfo(userInfoEntity3);
                return;
            case 4:
                UserInfoEntity userInfoEntity2 = (UserInfoEntity) t;
                saveUserInfo(userInfoEntity2);
                return;
            case 5:
                UserInfoEntity userInfoEntity = (UserInfoEntity) t;
                saveUserInfo(userInfoEntity);
                return;
            default:
                // Any other type treats the result as a String, the same as type 0.
                String str = (String) t;
                callback.onSuccess(str);
        }
    }
}
