/*
 * Token-authenticated calls that change a user's phone number and third-party account bindings.
 * Each sends a caller-built map as the JSON body, passes the token as a header and returns an
 * AndroidObservable of raw JSON.
 */
package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserAccountApi {

    @POST(value = "users/editVerifiedPhone")
    /**
     * 修改已经完成身份验证的用户的手机号码
     */
    AndroidObservable<JsonElement> editVerifiedPhone(@Header("token") String token, @retrofit2.http.Body Map<String, Object> bodyMap);



    @PUT(value = "users/editPhone")
    /**
     * 修改手机号码
     */
    AndroidObservable<JsonElement> editPhone(@Header("token") String token, @retrofit2.http.Body Map<String, Object> bodyMap);

    @PUT("users/bindPhone")
    AndroidObservable<JsonElement> bindPhone(@Header("token") String token, @retrofit2.http.Body Map<String, Object> bodyMap);


    @PUT(value = "users/bindThirdAccount")
    AndroidObservable<JsonElement> bindThirdAccount(@Header("token") String token, @retrofit2.http.Body Map<String, Object> bodyMap);

    @HTTP(path = "users/delThirdAccount", method = "DELETE", hasBody = true)
    /**
     * 删除第三方登录授权
     */
    AndroidObservable<JsonElement> deleteThirdAccount(@Header("token") String token, @retrofit2.http.Body Map<String, Object> bodyMap);

}
