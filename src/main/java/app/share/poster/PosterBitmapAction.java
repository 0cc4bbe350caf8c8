/*
 * Handles a finished poster bitmap for the share screen, either saving it or sharing it through
 * the stored activity depending on kind. Any Throwable from that work is caught and turned into a
 * result value, and a failure message string is passed to a helper instead of letting the error
 * escape, so the caller always gets Unit back.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import app.bridge.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PosterBitmapAction implements Function1 {
    /**
     * 0 selects save; every other value selects share.
     */
    public final int kind;
    public final FragmentActivity activity;

    public PosterBitmapAction(ComposeView view, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 saves the poster bitmap to the gallery, any other kind shares it.
    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        switch(kind){
            case 0: {
                Bitmap bitmap = (Bitmap) p1;
                // A null bitmap fails here, before any work and outside the try, so it is not
                // turned into the failure message.
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                Object result;
                try {
                    com.bumptech.glide.OooO0o_2.Oooo000(activity, bitmap);
                    // Only reached when the save call did not throw; if this call itself throws,
                    // the save is still reported as failed.
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("已保存到相册");
                    result = unit;
                } catch (Throwable e) {
                    // The caught error is wrapped so Result.exceptionOrNull can report it below;
                    // on success result stays Unit and exceptionOrNull returns null.
                    result = com.blankj.utilcode.util.OooO0O0_2.OooO0oo(e);
                }

                if (Result.exceptionOrNull(result) != null) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("保存失败，请稍后重试");
                }

                return unit;
            }
            default: {
                Bitmap bitmap = (Bitmap) p1;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                Object result;
                try {
                    com.bumptech.glide.OooO0o_2.Oooo0(activity, bitmap);
                    result = unit;
                } catch (Throwable e) {
                    result = com.blankj.utilcode.util.OooO0O0_2.OooO0oo(e);
                }

                if (Result.exceptionOrNull(result) != null) {
                    com.blankj.utilcode.util.o000OOo_2.OooO0OO("分享失败，请稍后重试");
                }

                return unit;
            }
        }
    }
}
