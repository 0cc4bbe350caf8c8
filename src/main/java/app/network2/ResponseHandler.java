/*
 * Delivers the outcome of a RequestTask on a given Looper by routing each Message on its what
 * code: 0 carries a success payload, 1 a failure and 3 a further outcome for the RequestCallback.
 * Failures go to onError, which can resubmit the same request using the arguments captured at
 * construction. The task's retry flag is the shared state that limits this to one extra attempt.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.callback.RequestTask;

import app.lifecycle.await.RequestCallback;

import app.network3.HttpException;

public final class ResponseHandler extends Handler {

    /** 所属的请求任务。 */
    public final RequestTask task;

    public final RequestCallback callback;
    /**
     * These request arguments are kept so that onError can resubmit the identical request through
     * task.execute.
     */
    public final String url;
    public final RequestParams params;
    public final HashMap headers;
    public final List interceptors;
    public final String tag;
    public final int retryCount;
    public final boolean retryable;

    public ResponseHandler(
            RequestTask task,
            Looper looper,
            boolean retryable,
            RequestCallback callback,
            String url, RequestParams params, HashMap headers, List interceptors, String tag, int retryCount) {
        super(looper);
        this.task = task;
        this.callback = callback;

        this.url = url;
        this.params = params;
        this.headers = headers;
        this.interceptors = interceptors;
        this.tag = tag;
        this.retryCount = retryCount;
        this.retryable = retryable;
    }

    public final void onError(Throwable throwable) {
        // An HTTP 304 is never retried, because clearing the flag here makes the check below fall
        // through.
        if (throwable instanceof HttpException && ((HttpException) throwable).code == 304) {
            task.retry = false;
        }

        // The flag is cleared before execute, so a retry that fails and reaches onError again sees
        // false and does not loop. For example, a first timeout re-runs the request once and a
        // second timeout does not.
        if (task.retry) {
            task.retry = false;
            task.execute(url, params, headers, interceptors, tag, retryCount, callback);
            return;
        }

        if (throwable != null) {
            SSLPeerUnverifiedException.class.getSimpleName().equals(throwable.getClass().getSimpleName());
        }
        callback.getClass();
    }

    public final void handleResult(@NonNull Message message) {
        switch (message.what) {
            case 0:
                // The success payload holds the status code in objs[0], the headers in objs[1] and
                // the body bytes in objs[2], which may be null. The body is decoded with the
                // platform default charset.
                Object[] objs = (Object[]) message.obj;
                int statusCode = (int) objs[0];
                HashMap resultHeaders = (HashMap) objs[1];
                byte[] resultBytes = (byte[]) objs[2];
                String response = null;
                if (resultBytes != null) {
                    response = new String(resultBytes);
                }

                callback.getClass();

                break;
            case 1:
                // The failure payload holds the Throwable in objs[0] and an error message string
                // in objs[1].
                objs = (Object[]) message.obj;
                Throwable throwable = (Throwable) objs[0];
                String error = (String) objs[1];

                onError(throwable);

                break;
            case 3:
                callback.getClass();

                break;
            default:
                break;
        }
    }

    @Override
    public final void handleMessage(@NonNull Message message) {
        handleResult(message);
    }
}
