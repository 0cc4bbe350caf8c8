package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.module_user.network.model.NetworkUserResponse;
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter;
import com.zaltabex.module_user.network.model.refund.NetworkRefund;

import coroutine.context.o0OO0oO0;

import o0oO0Ooo.OooOOO_2;
import o0oO0Ooo.o00Ooo_2;
import o0oO0Ooo.oo000o;

/**
 * Every path starts with "api/", then the environment segment from V1ApiClient.
 */
public interface OrderHelpApi {
    @o0oO0Ooo.OooOO0_2("api/{environment}/order/user-refund")
    Object getUserRefund(@o00Ooo_2("environment") String environment, @OooOOO_2("token") String token, o0OO0oO0<? super NetworkUserResponse<NetworkRefund>> action);

    @o0oO0Ooo.OooOO0_2("api/{environment}/cms/helpCenter")
    Object getHelpCenter(@o00Ooo_2("environment") String environment, @oo000o("page") int page, @oo000o("page_size") int pageSize,
                         @oo000o("type") int type, o0OO0oO0<? super NetworkUserResponse<NetworkHelpCenter>> action);
}
