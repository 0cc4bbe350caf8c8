/*
 * Suspend-style Retrofit calls that fetch a payment template and submit a refund, both under an
 * {environment} segment that PayRefundClient sets to api or api-test.
 */
package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.module_user.network.model.BlankBackgroundResponse;
import com.zaltabex.module_user.network.model.NetworkBackgroundResponse;
import com.zaltabex.module_user.network.model.refund.RefundRequest;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface TemplateRefundApi {

    @retrofit2.http.GET("{environment}/pay-template")
    Object getPayTemplate(@Path("environment") String environment, @Query("app_id") String app_id, @Query("template_type") int template_type, Continuation<? super NetworkBackgroundResponse<NetworkTemplate>> continuation);

    /**
     * The RefundRequest is sent as the JSON body, while timestamp and nonce go in the query
     * string; PayRefundClient supplies System.currentTimeMillis() and
     * GeneratorUtil.randomSequence(32) for them.
     */
    @POST("{environment}/user-refund")
    Object submitRefund(@Path("environment") String environment, @retrofit2.http.Body RefundRequest requestBody, @Query("timestamp") long timestamp,
                        @Query("nonce") String nonce, Continuation<? super BlankBackgroundResponse> continuation);
}
