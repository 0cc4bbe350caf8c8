// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// The SDK's sign-in dialog, under the package the decompiled code names: the page sets the text it shows.
package oauthview;

import android.widget.TextView;

public class AuthDialog {
    public TextView textView;
}
