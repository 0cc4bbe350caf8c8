package HttpLogging;

import com.zaltabex.lib_net.LoggingInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The logging interceptor of the shared client (RetrofitUtils); callers that must not log bodies
 * remove it by type.
 */
public final class LogInterceptor implements Interceptor {
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new LoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }
}
