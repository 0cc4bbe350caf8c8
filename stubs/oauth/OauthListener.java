// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Result listener of the SDK's sign-in, under the package the decompiled code names.
package oauth;

import app.response.BaseResponse;

public interface OauthListener {
    void onSuccess(BaseResponse response);

    void onFailure(BaseResponse response);
}
