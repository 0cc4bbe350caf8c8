package ui.mine;

import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that resumes a waiting coroutine with the call's outcome (kind 0, used by
 * WecomApiClient.createAccount): the response body text on a 2xx answer, otherwise the failure.
 * request holds the JSON that was sent, for the error message.
 */
public final class WecomCallCallback implements Callback {
    public final CancellableContinuation continuation;
    public final String request;
    public final int kind;

    public WecomCallCallback(CancellableContinuation continuation, String request, int kind) {
        this.continuation = continuation;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled coroutine has already given up waiting; nothing is resumed then.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!this.continuation.isActive()) {
                return;
            }
            if (response.isSuccessful()) {
                this.continuation.resumeWith(text);
            } else {
                this.continuation.resumeWith(ResultKt.createFailure(
                        new IOException("HTTP " + response.code() + " for " + this.request)));
            }
        } catch (IOException e) {
            onFailure(call, e);
        } finally {
            response.close();
        }
    }
}
