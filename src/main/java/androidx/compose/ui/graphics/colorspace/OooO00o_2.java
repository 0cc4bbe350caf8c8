package androidx.compose.ui.graphics.colorspace;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.account2.LoginRepository;

import java.util.List;

import listener.CollectionUtils;

/**
 * Merged lambda. Kinds 0 (StatusBarManager's wrapping frame), 1 (tablet guide), 2 (tablet main):
 * pad the view by the system bars. Kind 3: the OAID answer of UMConfigure.getOaid.
 */
public final class OooO00o_2 implements OnApplyWindowInsetsListener, OnGetOaidListener, CollectionUtils {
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

    /** The test pages' picture selection (HomePageFragment kind 0, V3AdTestActivity kind 1): logs what was picked. */
    @Override
    public void onSelectResult(List list) {
        android.util.Log.d("PictureSelect", "kind " + kind + " picked " + list);
    }
}
