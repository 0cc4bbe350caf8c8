package com.sy.lib_secretkey;

import kotlin.coroutines.Continuation;

import o0oO0Ooo.OooOO0_2;
import o0oO0Ooo.oo000o;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Both methods call the same "api/variable-list" path with the same three parameters; one returns
 * a Call, the other suspends.
 */
public interface KeyService {
    @OooOO0_2("api/variable-list")
    Call<ResponseBody> getSecretKeys(@oo000o("app_id") String appId,
                                     @oo000o("timestamp") long timestamp,
                                     @oo000o("nonce") String nonce);

    /**
     * Suspending form: the Continuation comes from Kotlin callers and is not a request parameter.
     */
    @OooOO0_2("api/variable-list")
    Object getSecretKeyList(@oo000o("app_id") String appId,
                            @oo000o("timestamp") long timestamp,
                            @oo000o("nonce") String nonce,
                            Continuation<? super SecretKeyEntity> continuation);
}
