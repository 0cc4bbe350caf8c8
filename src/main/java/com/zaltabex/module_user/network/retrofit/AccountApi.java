package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.google.gson.JsonElement;

import java.util.Map;

import o0oO0Ooo.o000oOoO_2;

/**
 * Unlike UserAccountApi, none of these calls takes a token. Each sends only the body map.
 */
public interface AccountApi {
    @o000oOoO_2(value = "users/accountExists")
    AndroidObservable<Boolean> accountExists(@o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

    @o000oOoO_2(value = "users/signUp")
    AndroidObservable<UserInfoEntity> signUp(@o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

    @o000oOoO_2(value = "sendCode")
    AndroidObservable<JsonElement> sendCode(@o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

}
