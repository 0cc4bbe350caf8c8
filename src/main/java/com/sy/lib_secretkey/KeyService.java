/*
 * Retrofit declarations for GET api/variable-list, sending app_id, timestamp and nonce as query
 * parameters; one returns a raw Call, the other is a Kotlin suspend form.
 */
package com.sy.lib_secretkey;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface KeyService {
    @GET("api/variable-list")
    Call<ResponseBody> getSecretKeys(@Query("app_id") String appId,
                                     @Query("timestamp") long timestamp,
                                     @Query("nonce") String nonce);

    /**
     * The trailing Continuation marks a suspend call whose result is a parsed SecretKeyEntity
     * rather than a ResponseBody.
     */
    @GET("api/variable-list")
    Object getSecretKeyList(@Query("app_id") String appId,
                            @Query("timestamp") long timestamp,
                            @Query("nonce") String nonce,
                            Continuation<? super SecretKeyEntity> continuation);
}
