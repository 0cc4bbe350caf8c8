/*
 * Renders the inside of a button for a featured article: a 20 dp fit-scaled icon from a mipmap
 * resource, an 8 dp horizontal spacer, and the article's read-state label at 14 sp with a 20 sp
 * line height. It is a three-argument function that takes the row scope, the composer and a
 * changed-flag int, and it uses the article captured once at construction.
 */
package reading.ui.components;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import app.reading.model.FeaturedArticleUiModel;

import app.layout.CoverImage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Button content of the wide featured card: an icon, a spacer and the read-state label.
 */
public final class ActionButtonContent implements Function3 {
    /**
     * Captured at construction; only its read-state label is read during composition.
     */
    public final FeaturedArticleUiModel $article;

    public ActionButtonContent(FeaturedArticleUiModel featuredArticleUiModel) {
        this.$article = featuredArticleUiModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Work is skipped only when the flags masked with 17 equal 16 and the composer reports it
        // may skip. For example, 16 skips when skipping is allowed, while 0 or 1 never equals 16
        // after masking, so the content is redrawn.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1681398381, intValue, -1, "com.zaltabex.module_reading.ui.components.WideFeaturedReadingCardContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WideFeaturedReadingCardContent.kt:88)");
            }
            Integer icon = com.dorvero.ph.R.mipmap.icon_btn_ksyd;
            CoverImage.Image(icon, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ContentScale.Companion.getFit(), null, composer, 1573296, 952);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
            TextKt.Text__4IGK_g(this.$article.getReadStateLabel(), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
