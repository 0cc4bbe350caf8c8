/*
 * Bundles several composable content blocks behind one Function3 and picks the block by the
 * variant given at construction, casting the captured object to whatever that block needs. invoke
 * sends variants 0 and 3 to renderColumnContent, and variant 1 plus any unlisted value to
 * renderFlowRowContent; it handles variants 2 and 4 inline. Those helpers switch on variant again,
 * so variant 3 reaches the column default case and every variant other than 1 that arrives reaches
 * the flow row default case. The captured object's type must match the variant, otherwise a cast
 * throws ClassCastException.
 */
package app.reading.article;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.layout.CoverImage;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.Iterator;

/** Compose UI slot lambda: composition content block. */
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction; it decides both the receiver type invoke expects and the block that
     * runs: 0 calls a captured Function3, 1 draws article tags, 2 a vocabulary title, 3 a support
     * flow row, 4 a help center item, and any other value template images.
     */
    public final int variant;
    /**
     * Interpreted per variant: a Function3 for 0, ArticleListItemUiModel for 1,
     * VocabularyBookUiState for 2, a List for 3, HelpCenterActivity for 4 and NetworkTemplate for
     * any other value.
     */
    public final java.lang.Object captured;
    
    public ComposeSlotLambda(java.lang.Object captured, int variant){
        this.variant = variant;
        this.captured = captured;
    }
    @Override

    public java.lang.Object invoke(java.lang.Object receiver, java.lang.Object composerArg, java.lang.Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderColumnContent((androidx.compose.foundation.layout.ColumnScope) receiver, (androidx.compose.runtime.Composer) composerArg, ((java.lang.Number) changedArg).intValue());
                break;
            case 1:
                renderFlowRowContent((androidx.compose.foundation.layout.FlowRowScope) receiver, (androidx.compose.runtime.Composer) composerArg, ((java.lang.Number) changedArg).intValue());
                break;
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((java.lang.Number) changedArg).intValue();
                java.lang.String paramName = "\u0024\u0074\u0068\u0069\u0073\u0024\u0069\u0074\u0065\u006d";
                // A null lazy item scope fails here with an exception whose message carries the
                // given name string.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, paramName);
                // (changed & 17) equals 16 only when bit 4 is set and bit 0 is clear; only then,
                // and only if the composer can skip, is the body skipped.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(668929270, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VocabularyBookScreen.kt:167)");
                    }
                    // The title comes from currentTitle() on the captured state and is read again
                    // on every run.
                    ui.vocabulary.VocabularyBookScreenKt.VocabularySectionTitle(((app.reading.model.VocabularyBookUiState) this.captured).currentTitle(), composer, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break; }
            case 3:
                renderColumnContent((androidx.compose.foundation.layout.ColumnScope) receiver, (androidx.compose.runtime.Composer) composerArg, ((java.lang.Number) changedArg).intValue());
                break;
            case 4: {
                helpcenter.HelpCenterItem item = (helpcenter.HelpCenterItem) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((java.lang.Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "\u0069\u0074");
                // When the caller left the item's parameter bits unset, the item is compared here,
                // adding 4 if it changed and 2 if not. Example: with changed=16 and an unchanged
                // item, changed becomes 18, 18 & 19 is 18, and the body may be skipped; with a
                // changed item, changed becomes 20, 20 & 19 is 16, and it runs.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-848503326, changed, -1, "com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelpCenterActivity.kt:70)");
                    }
                    ((com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity) this.captured).HelpCenterItem(item, composer, changed & 14);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break; }
            default:
                renderFlowRowContent((androidx.compose.foundation.layout.FlowRowScope) receiver, (androidx.compose.runtime.Composer) composerArg, ((java.lang.Number) changedArg).intValue());
                break;
        }
        return unit;
    }
    
    /**
     * Serves variant 0 in its first case, and in its default case the only other variant invoke
     * routes here, which is 3.
     */
    public void renderColumnContent(ColumnScope scope, Composer composer, int changed) {
        // Both strings only label the null-parameter exception message.
        java.lang.String headerParamName = "\u0024\u0074\u0068\u0069\u0073\u0024\u0054\u0061\u0062\u006c\u0065\u0074\u0052\u0065\u0061\u0064\u0065\u0072\u0048\u0065\u0061\u0064\u0065\u0072";
        java.lang.String scaffoldParamName = "\u0024\u0074\u0068\u0069\u0073\u0024\u0055\u0073\u0065\u0072\u0053\u0075\u0070\u0070\u006f\u0072\u0074\u0053\u0063\u0061\u0066\u0066\u006f\u006c\u0064";
        switch (this.variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, headerParamName);
                // Same scheme as the help center item: when the scope's bits are unset, the scope
                // is compared and 4 or 2 is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // When run, the captured Function3 gets the same scope and a mask made of changed
                // & 14, the scope's bits, with 48 added.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1567818736, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleHeader.<anonymous> (ArticleReadingScreen.kt:1425)");
                    }
                    ((kotlin.jvm.functions.Function3) this.captured).invoke(scope, composer, changed & 14 | 48);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Variant 3: lays out the captured list with FlowRowForSupport, passing a shared
                // settings lambda as the item content and null as the second argument.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, scaffoldParamName);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1551521018, changed, -1, "com.zaltabex.module_user.activity.setting.UserSettingsTabletUi.show.<anonymous>.<anonymous>.<anonymous> (UserSettingsTabletUi.kt:38)");
                    }
                    app.tablet.widget.UserTabletScaffoldKt.FlowRowForSupport((java.util.List) this.captured, null, (kotlin.jvm.functions.Function3) app.ui.settings.SettingsTabletComposables.composableLambda, composer, 384, 2);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }
    
    /**
     * Serves variant 1 in its first case, and in its default case every value invoke sends to its
     * own default, such as 5 or a negative number.
     */
    public void renderFlowRowContent(FlowRowScope scope, Composer composer, int changed) {
        java.lang.String cardParamName = "\u0024\u0074\u0068\u0069\u0073\u0024\u0046\u006c\u006f\u0077\u0052\u006f\u0077";
        java.lang.String templateParamName = "\u0024\u0074\u0068\u0069\u0073\u0024\u0046\u006c\u006f\u0077\u0052\u006f\u0077";
        switch (this.variant) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, cardParamName);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1706783175, changed, -1, "com.zaltabex.module_reading.ui.components.TabletArticleCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleCard.kt:55)");
                    }
                    // Wrapping the conditional category tag in a replace group keeps slot
                    // positions consistent whether or not the tag is emitted.
                    composer.startReplaceGroup(2043123673);
                    app.reading.model.ArticleListItemUiModel article = (app.reading.model.ArticleListItemUiModel) this.captured;
                    java.lang.String category = article.category;
                    // TextUtils.isEmpty is true for null or zero length, so such a category draws
                    // no tag, while a category made only of spaces still shows one.
                    if (!android.text.TextUtils.isEmpty(category)) {
                        reading.ui.components.TabletArticleCardKt.TabletArticleTag(category, true, composer, 48);
                    }
                    composer.endReplaceGroup();
                    java.lang.String level = article.level;
                    // Level gets the same null-or-empty check and passes false as the second
                    // argument, where the category tag passed true.
                    if (!android.text.TextUtils.isEmpty(level)) {
                        reading.ui.components.TabletArticleCardKt.TabletArticleTag(level, false, composer, 48);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, templateParamName);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2062130072, changed, -1, "com.zaltabex.module_user.vip.CustomTemplateScreen.<anonymous>.<anonymous>.<anonymous> (VipTemplateActivity.kt:493)");
                    }
                    // Renders one CoverImage per string in images.userIconFunction, in iteration
                    // order; an empty collection draws nothing, while a null images or list throws
                    // NullPointerException.
                    Iterator<java.lang.String> imageIterator = ((NetworkTemplate) this.captured).images.userIconFunction.iterator();
                    while (imageIterator.hasNext()) {
                        java.lang.String imageUrl = imageIterator.next();
                        CoverImage.render(imageUrl, null, null, null, null, composer, 48, 1020);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }
}
