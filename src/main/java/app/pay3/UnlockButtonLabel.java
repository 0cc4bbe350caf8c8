/*
 * Draws the main unlock button's label as white 15 sp semibold text, chosen from three flags
 * captured at construction. The loading flag takes priority, then the retry flag, then the VIP
 * flag, with a plain unlock label as the fallback. The body is skipped when the changed mask
 * allows it and the composer is skipping.
 */
package app.pay3;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class UnlockButtonLabel implements Function3 {
    public final boolean isLoadingTime;
    public final boolean isRetry;
    public final boolean isVip;

    public UnlockButtonLabel(boolean isLoadingTime, boolean isRetry, boolean isVip) {
        this.isLoadingTime = isLoadingTime;
        this.isRetry = isRetry;
        this.isVip = isVip;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        String str;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Same skip test as the other row labels: i = 16 with a skipping composer goes to
        // skipToGroupEnd, while any value with bit 1 set draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-264310755, i, -1, "com.zaltabex.module_reading.pay.ArticleUnlockDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleUnlockDialog.kt:234)");
            }
            // While loading, the label reads "正在获取网络时间…" ("fetching network time…"), whatever the
            // other two flags are.
            if (this.isLoadingTime) {
                str = "正在获取网络时间…";
            } else {
                // Worked cases: isRetry true gives "重新获取次数" even when isVip is true; isRetry false
                // and isVip true gives the membership label; both false give "解锁并阅读" ("unlock and
                // read").
                str = this.isRetry ? "重新获取次数" : this.isVip ? "开通会员，畅读全部文章" : "解锁并阅读";
            }
            TextKt.Text__4IGK_g(str, null, Color.getWhite_0d7_KjU(), TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
