package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.module_user.network.model.BlankBackgroundResponse;
import com.zaltabex.module_user.network.model.NetworkBackgroundResponse;
import com.zaltabex.module_user.network.model.refund.RefundRequest;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import coroutine.context.o0OO0oO0;

import o0oO0Ooo.o000oOoO_2;
import o0oO0Ooo.o00Ooo_2;
import o0oO0Ooo.oo000o;

public interface TemplateRefundApi {

    /**
     * {environment} is filled from the first argument, "api" or "api-test" as PayRefundClient
     * picks it.
     */
    @o0oO0Ooo.OooOO0_2("{environment}/pay-template")
    Object getPayTemplate(@o00Ooo_2("environment") String environment, @oo000o("app_id") String app_id, @oo000o("template_type") int template_type, o0OO0oO0<? super NetworkBackgroundResponse<NetworkTemplate>> continuation);

    /**
     * timestamp and nonce go beside the body. PayRefundClient gives current millis and a fresh
     * random sequence each call.
     */
    @o000oOoO_2("{environment}/user-refund")
    Object submitRefund(@o00Ooo_2("environment") String environment, @o0oO0Ooo.OooO00o_2 RefundRequest requestBody, @oo000o("timestamp") long timestamp,
                        @oo000o("nonce") String nonce, o0OO0oO0<? super BlankBackgroundResponse> continuation);
}
