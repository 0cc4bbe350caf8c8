/*
 * Listener bound to one view that serves two roles. It pads that view by the system window insets,
 * and it forwards committed input content to an InputConnectionCompat helper for the same view.
 */
package app.pay;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.alipay.sdk.app.H5PayActivity;

public final class WindowInsetsPadder implements OnApplyWindowInsetsListener, InputConnectionCompat.OnCommitContentListener {
    public final View view;

    public WindowInsetsPadder(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int i = H5PayActivity.OooOOo0;
        // Only the top and bottom insets are applied; left and right padding are reset to 0. The
        // same insets object is returned, so the insets are not consumed here.
        int top = insets.getSystemWindowInsetTop();
        int bottom = insets.getSystemWindowInsetBottom();
        this.view.setPadding(0, top, 0, bottom);
        return insets;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // The helper's boolean result is returned unchanged as the answer to whether the committed
        // content was handled.
        return InputConnectionCompat.OooO00o(view, inputContentInfo, flags, opts);
    }
}
