/*
 * Hosts the mine screen in a Compose view and provides the action that opens the update-notice
 * link. onCreateView builds a ComposeView whose content calls MineScreen with this fragment.
 * openNoticeLink checks the URL before handing it to ArticleShareLauncher, so a missing or non-web
 * link only produces a message.
 */
package ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.blankj.utilcode.util.o000OOo_2;

import app.settings.EventFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class UpdateNoticeFragment extends EventFragment {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context);
        // Disposal follows the view tree lifecycle, which ties the composition to the fragment's
        // view rather than to the fragment, and each onCreateView call builds a new one.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1324677904, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            MineScreenKt.MineScreen(this, composer, 0);
            return Unit.INSTANCE;
        }));
        return composeView;
    }

    public static final void openNoticeLink(UpdateNoticeFragment updateNoticeFragment, String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            if (URLUtil.isHttpUrl(str) || URLUtil.isHttpsUrl(str)) {
                Context contextRequireContext = updateNoticeFragment.requireContext();
                ArticleShareLauncher.share(contextRequireContext, str, "更新公告", true);
                return;
            }
            o000OOo_2.OooO0OO("更新公告链接无效");
            return;
        }
        o000OOo_2.OooO0OO("更新公告暂未发布");
    }
}
