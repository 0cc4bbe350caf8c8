package androidx.compose.ui.graphics.colorspace;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.account2.LoginRepository;

/**
 * Merged lambda. Kinds 0 (StatusBarManager's wrapping frame), 1 (tablet guide), 2 (tablet main):
 * pad the view by the system bars. Kind 3: the OAID answer of UMConfigure.getOaid.
 */
public final class OooO00o_2 implements OnApplyWindowInsetsListener, OnGetOaidListener {
    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onGetOaid(String oaid) {
        LoginRepository.oaid = oaid == null ? "" : oaid;
    }
}
