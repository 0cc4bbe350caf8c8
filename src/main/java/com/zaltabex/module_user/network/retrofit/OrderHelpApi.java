/*
 * Suspend-style Retrofit calls for a user's refunds and for help-center pages; a Kotlin suspend
 * function seen from Java takes a trailing Continuation and returns Object. V1ApiClient fills
 * {environment} with v1 or v1_test, so a path becomes, for example, api/v1/order/user-refund.
 */
package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.module_user.network.model.NetworkUserResponse;
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter;
import com.zaltabex.module_user.network.model.refund.NetworkRefund;

import kotlin.coroutines.Continuation;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface OrderHelpApi {
    @retrofit2.http.GET("api/{environment}/order/user-refund")
    Object getUserRefund(@Path("environment") String environment, @Header("token") String token, Continuation<? super NetworkUserResponse<NetworkRefund>> action);

    @retrofit2.http.GET("api/{environment}/cms/helpCenter")
    Object getHelpCenter(@Path("environment") String environment, @Query("page") int page, @Query("page_size") int pageSize,
                         @Query("type") int type, Continuation<? super NetworkUserResponse<NetworkHelpCenter>> action);
}
