/*
 * An ARouter interceptor that sends requests for the open-VIP route to the template VIP route
 * instead, but only when a VIP template switch is set and PayTemplateRepository reports its
 * template as loaded; every other request continues unchanged.
 */
package com.zaltabex.module_user.vip;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;

import app.ui.lambda.AppHelpers;

import app.continuation.PayTemplateRepository;

import com.bumptech.glide.PayUtils;

@StabilityInferred(parameters = 1)
@Interceptor(name = "VipInterceptor", priority = 1)
public final class VipInterceptor implements IInterceptor {
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public final void init(Context context) {
    }

    @Override // com.alibaba.android.arouter.facade.template.IInterceptor
    public final void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        String path = postcard != null ? postcard.getPath() : null;
        // A null postcard gives a null path, which is why equalsNullable is used here instead of
        // equals.
        if (PayUtils.equalsNullable(path, "/usermodule/route/USER_OPEN_VIP_ACTIVITY")) {
            // Both conditions must hold: a non-null switch value and a template that is already
            // loaded. Otherwise the original VIP page opens.
            if (SwitchKeyUtils.getVipTemplateSwitch() != null && PayTemplateRepository.templateLoaded) {
                // Redirect to the template VIP page instead.
                AppHelpers.navigateToRoute("/usermodule/route/USER_TEMPLATE_VIP_ACTIVITY");
                if (interceptorCallback != null) {
                    // Interrupting ends the original navigation so that only the redirected route
                    // opens, and the return keeps onContinue from also running.
                    interceptorCallback.onInterrupt(null);
                }
                return;
            }
        }
        // Each request must end in onContinue or onInterrupt for ARouter's interceptor chain to
        // move on; a null callback receives neither.
        if (interceptorCallback != null) {
            interceptorCallback.onContinue(postcard);
        }
    }
}
