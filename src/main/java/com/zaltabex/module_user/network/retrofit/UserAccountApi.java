package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.lib_net.observer.AndroidObservable;
import com.google.gson.JsonElement;

import java.util.Map;

import o0oO0Ooo.OooOOO0_2;
import o0oO0Ooo.OooOOO_2;
import o0oO0Ooo.Oooo0;
import o0oO0Ooo.o000oOoO_2;

public interface UserAccountApi {

    /**
     * Every call passes the token under the name "token" and sends the caller's body map
     * unchanged. An empty map still sends an empty body.
     */
    @o000oOoO_2(value = "users/editVerifiedPhone")
    /**
     * 修改已经完成身份验证的用户的手机号码
     */
    AndroidObservable<JsonElement> editVerifiedPhone(@OooOOO_2("token") String token, @o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);



    @Oooo0(value = "users/editPhone")
    /**
     * 修改手机号码
     */
    AndroidObservable<JsonElement> editPhone(@OooOOO_2("token") String token, @o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

    @Oooo0("users/bindPhone")
    AndroidObservable<JsonElement> bindPhone(@OooOOO_2("token") String token, @o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);


    @Oooo0(value = "users/bindThirdAccount")
    AndroidObservable<JsonElement> bindThirdAccount(@OooOOO_2("token") String token, @o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

    /**
     * method is DELETE with hasBody = true because this DELETE carries the body map.
     */
    @OooOOO0_2(path = "users/delThirdAccount", method = "DELETE", hasBody = true)
    /**
     * 删除第三方登录授权
     */
    AndroidObservable<JsonElement> deleteThirdAccount(@OooOOO_2("token") String token, @o0oO0Ooo.OooO00o_2 Map<String, Object> bodyMap);

}
