/*
 * Static helpers for third-party account login: building a UserAccountApi whose HTTP client has
 * LogInterceptor stripped, checking a user's login list for type 1 entries, matching those entries
 * against an authorization map, and turning that map into request params. firstNonEmpty underlies
 * every lookup in that map.
 */
package app.account2;

import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.data.entity.user.ThirdLoginInfoEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.network.retrofit.UserAccountApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.reading.cancel.RetrofitBuilder;

public abstract class LoginUtils {

    /**
     * Tries the keys in order and returns the first value that is non-null and not blank, trimmed;
     * a null map or no hit gives an empty string. Example: {uid: "  ", unionid: " ab "} with keys
     * uid, unionid gives "ab". Values must be Strings or the cast throws.
     */
    public static String firstNonEmpty(Map map, String... keys) {
        if (map == null) return "";
        for (String key : keys) {
            String value = (String) map.get(key);
            if (value != null && !value.trim().isEmpty()) return value.trim();
        }
        return "";
    }

    public static UserAccountApi createUserApi() {
        // newBuilder copies the shared client's settings, so removing interceptors from this
        // builder leaves the shared client unchanged.
        OkHttpClient.Builder client = RetrofitUtils.getOkHttpClient().newBuilder();
        List<Interceptor> interceptors = client.interceptors();
        interceptors.removeIf(new InterceptorFilter(0));
        List<Interceptor> networkInterceptors = client.networkInterceptors();
        networkInterceptors.removeIf(new InterceptorFilter(1));
        
        RetrofitBuilder builder = LoginRepository.getRetrofitBuilder();
        builder.setClient(client.build());
        return (UserAccountApi) builder.build().create(UserAccountApi.class);
    }

    public static boolean hasWeChatLogin(UserInfoEntity.UserInfoBean userInfo) {
        if (userInfo == null || userInfo.getLogin_list() == null) return false;
        for (ThirdLoginInfoEntity item : userInfo.getLogin_list()) {
            if (item != null && item.getThird_type() == 1) return true;
        }
        return false;
    }

    public static boolean matchesThirdLogin(UserInfoEntity.UserInfoBean userInfo, Map info) {
        if (userInfo == null || userInfo.getLogin_list() == null || info == null) return false;
        for (ThirdLoginInfoEntity item : userInfo.getLogin_list()) {
            // Entries with an empty third_id are skipped because firstNonEmpty returns an empty
            // string for absent keys, which would otherwise count as a match.
            if (item == null || item.getThird_type() != 1 || item.getThird_id() == null || item.getThird_id().isEmpty()) {
                continue;
            }
            for (String key : new String[]{"uid", "unionid", "openid"}) {
                if (item.getThird_id().equals(firstNonEmpty(info, key))) return true;
            }
        }
        return false;
    }

    public static HashMap buildWeChatParams(Map info) {
        // uid is preferred over unionid and openid, and accessToken over access_token; if either
        // lookup finds nothing, an IllegalArgumentException is thrown before any params are built.
        String typeUid = firstNonEmpty(info, "uid", "unionid", "openid");
        String token = firstNonEmpty(info, "accessToken", "access_token");
        if (typeUid.isEmpty() || token.isEmpty()) {
            throw new IllegalArgumentException("微信授权信息不完整，请重新授权");
        }
        HashMap params = new HashMap();
        params.put("type", 1);
        params.put("type_uid", typeUid);
        params.put("oauth_token", token);
        return params;
    }
}
