/*
 * Retrofit declarations for account lookup, sign-up and code sending. Each one posts a
 * caller-built map as the JSON body and returns an AndroidObservable, with its path resolved
 * against the base URL of the Retrofit instance that creates it.
 */
package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.http.POST;

public interface AccountApi {
    @POST(value = "users/accountExists")
    AndroidObservable<Boolean> accountExists(@retrofit2.http.Body Map<String, Object> bodyMap);

    @POST(value = "users/signUp")
    AndroidObservable<UserInfoEntity> signUp(@retrofit2.http.Body Map<String, Object> bodyMap);

    @POST(value = "sendCode")
    AndroidObservable<JsonElement> sendCode(@retrofit2.http.Body Map<String, Object> bodyMap);

}
