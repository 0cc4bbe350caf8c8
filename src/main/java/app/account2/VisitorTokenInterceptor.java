/*
 * OkHttp interceptor that rewrites pay order requests made while nobody is logged in. Only a POST
 * whose path contains pay/preOrder or pay/preSubscribe, with LoginRepository.userToken empty, a
 * non-empty token header and a body, is changed: the token header becomes x-token and the JSON
 * body gains is_visitor set to "1". Every other request goes on as a rebuilt copy of itself.
 */
package app.account2;

import android.text.TextUtils;

import com.zaltabex.libbasecoreui.user.UserManager;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
    VisitorTokenInterceptor - 游客下单拦截器

    未登录时，支付下单的 POST 请求改用 x-token 头，并在 body 中加入 is_visitor
 */
public final class VisitorTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // 1. 检查是否已登录
        if (UserManager.getInstance().isLogin()) {
            // 已登录，直接放行
            Request newRequest = request.newBuilder().build();
            return chain.proceed(newRequest);
        } else {
            // 2. 未登录，检查是否是支付接口
            String encodedPath = request.url().encodedPath();

            // Both path fragments are matched with contains, and the method is upper-cased before
            // it is compared with POST.
            if ((encodedPath.contains("pay/preOrder") ||
                 encodedPath.contains("pay/preSubscribe")) &&
                TextUtils.equals("POST", request.method().toUpperCase())) {

                // 3. 支付接口 POST 请求特殊处理
                if (TextUtils.isEmpty(LoginRepository.userToken)) {
                    String tokenHeader = request.header("token");
                    RequestBody body = request.body();

                    // All token headers are removed and x-token is added with the value read
                    // above, so the rewritten request carries only x-token.
                    if (!TextUtils.isEmpty(tokenHeader) && body != null) {
                        // 4. Header 中添加 x-token
                        Headers headers = request.headers()
                            .newBuilder()
                            .removeAll("token")
                            .add("x-token", tokenHeader)
                            .build();

                        // 5. 修改 Body，添加 is_visitor: "1"
                        MediaType contentType = body.contentType();
                        String jsonBody;
                        // The body is read into a buffer and parsed as a JSON object; for example
                        // {"goods_id":5} becomes {"goods_id":5,"is_visitor":"1"}. A body that is
                        // not a JSON object makes JSONObject throw, and that is rethrown as
                        // RuntimeException.
                        try {
                            Buffer buffer = new Buffer();
                            body.writeTo(buffer);
                            String originalJson = buffer.readUtf8();
                            JSONObject jsonObject = new JSONObject(originalJson);
                            jsonObject.put("is_visitor", "1");
                            jsonBody = jsonObject.toString();
                        } catch (IOException | JSONException e) {
                            throw new RuntimeException(e);
                        }

                        // 6. 构建新的请求
                        RequestBody newBody = RequestBody.create(contentType, jsonBody);
                        // The new body keeps the original content type, and post sets the method
                        // and the body together.
                        Request newRequest = request.newBuilder()
                            .headers(headers)
                            .post(newBody)
                            .build();

                        return chain.proceed(newRequest);
                    }
                }
            }

            // 7. 默认情况，直接放行
            Request newRequest = request.newBuilder().build();
            return chain.proceed(newRequest);
        }
    }
}
