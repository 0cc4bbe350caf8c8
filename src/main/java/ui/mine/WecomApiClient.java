/*
 * Sends a JSON POST to a fixed support-accounts endpoint over OkHttp as a suspend-style call.
 * createAccount suspends on a cancellable continuation, which it hands to WecomCallCallback for
 * the enqueued call. A CallCanceller for the same call is registered as the continuation's
 * cancellation handler. The client and its timeouts are built once per instance and shared by
 * every request.
 */
package ui.mine;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.net.callback.CallCanceller;
import app.util.PlatformUtils;
import adsdk.util.AdUtils;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WecomApiClient {
    public final OkHttpClient client;
    public final CoroutineScope scope;

    public WecomApiClient() {
        // Connect, read and write each get 5 seconds, and the whole call is capped at 8 seconds.
        OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).callTimeout(8, TimeUnit.SECONDS).build();
        this.client = httpClient;
        this.scope = AdUtils.createScope(com.bumptech.glide.OooOO0_2.OooO0O0().plus(Dispatchers.getIO()));
    }

    /** Posts the JSON body to the accounts endpoint, adding a bearer token when one is given and not blank. */
    public final Object createAccount(String jsonBody, String token, Continuation retryWithDelay) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(PlatformUtils.intercepted(retryWithDelay), 1);
        cancellableContinuation.initCancellability();
        Request.Builder builder = new Request.Builder().url("https://api.service.example/v2/support/wecom/accounts");
        String str = token;
        if (str != null) {
            // A blank token is treated like null, so "  " sends no header while "abc" sends
            // "Bearer abc".
            if (!(!StringsKt.isBlank(str))) {
                str = null;
            }
            if (str != null) {
                builder.header("Authorization", "Bearer " + str);
            }
        }
        Request request = builder.post(RequestBody.Companion.create(jsonBody, MediaType.Companion.get("application/json; charset=utf-8"))).build();
        Call newCall = this.client.newCall(request);
        // Registered before enqueue, so a cancellation during the request reaches the call.
        cancellableContinuation.invokeOnCancellation(new CallCanceller(newCall, 3));
        newCall.enqueue(new WecomCallCallback(cancellableContinuation, jsonBody, 0));
        // Returns COROUTINE_SUSPENDED while the call is in flight, or the result if the
        // continuation was already resumed.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
