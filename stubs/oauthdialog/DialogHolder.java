// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Holder of the SDK's sign-in dialog, under the package the decompiled code names.
package oauthdialog;

public class DialogHolder {
    public Object dialog;
}
