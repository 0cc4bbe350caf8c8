// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Holder of the SDK's sign-in listener, under the package the decompiled code names.
package oauthlogin;

public class LoginListenerHolder {
    public Object listener;
}
