/*
 * Singleton composable lambda that draws a fixed title string in semi-bold text. It skips its
 * group when the changed flags say nothing changed and the composer is skipping, and wraps the
 * text in trace markers while tracing is active.
 */
package app.reading.ui;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SentenceDetailTitleLambda implements Function2 {
    /**
     * The lambda captures no state, so one shared instance serves every call site.
     */
    public static final SentenceDetailTitleLambda INSTANCE = new SentenceDetailTitleLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Example: changed=2 gives 2&3=2, so a skipping composer skips the group; changed=1 gives
        // 1 and the title is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176930621, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$FavoriteSentenceDetailScreenKt.lambda-1.<anonymous> (FavoriteSentenceDetailScreen.kt:104)");
            }
            // Only the text and the semi-bold weight are set. The other styling arguments are
            // passed as null or zero, and the flag and mask integers are forwarded as written.
            TextKt.Text__4IGK_g("例句详情", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
