package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.o000OOo_2;

import java.io.InputStream;
import java.net.URL;

import app.account2.LoginPayViewModel;

/** Task chosen by {@code kind}: 21 saves a web image to the album, 22 starts a WeChat change. */
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooO00o_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21 -> {
                // Runs on its own thread: first is the activity, second the image url.
                AppCompatActivity activity = (AppCompatActivity) this.first;
                boolean saved = false;
                try (InputStream in = new URL((String) this.second).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    saved = bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean ok = saved;
                activity.runOnUiThread(() -> o000OOo_2.OooO0O0(ok ? "保存成功" : "保存失败"));
            }
            // Confirmed change of the bound WeChat: first is the view model, second the activity.
            case 22 -> ((LoginPayViewModel) this.first).startWechatAuth((AppCompatActivity) this.second, true);
        }
    }
}
