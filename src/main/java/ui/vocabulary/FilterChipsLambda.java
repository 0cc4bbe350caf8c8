/*
 * Supplies composable content for three slots of the landscape vocabulary book screen: the review
 * filter chips inside a FlowRow, and two single LazyList items that show the review banner or the
 * empty state. Compose calls invoke with a scope, the composer and the changed flags. Kind 0
 * builds the chips inline, and every other kind goes through itemContent. All slots read the same
 * VocabularyBookUiState and pass the user's choices to onSelect.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.bridge.RoundedCornerShapeKt;
import app.bridge.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.bridge.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.support.v4.media.OooO00o_2;

import com.bytedance.sdk.openadsdk.o00000O_2;

import kotlin.Pair;
import kotlin.Unit;
import app.reading.model.ReviewTab;
import app.reading.model.VocabularyBookUiState;
import app.reading.theme.ThemeColors;
import app.ui.about.ActionFunction0;

public final class FilterChipsLambda implements Function3 {
    // 0: filter chip row, 1: review banner item, other: empty state item
    public final int kind;
    public final VocabularyBookUiState state;
    public final Function1 onSelect;

    public FilterChipsLambda(VocabularyBookUiState vocabularyBookUiState, Function1 function1, int i2) {
        this.kind = i2;
        this.state = vocabularyBookUiState;
        this.onSelect = function1;
    }

    /**
     * Reached only from invoke for kinds other than 0, so its default branch serves every kind
     * except 1. It emits one item composable and passes 0 as its changed flags.
     */
    public final void itemContent(LazyItemScope lazyItemScope, Composer composer, int i2) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the flags masked with 17 equal 16 (for example, flags 16) and the composer
                // reports it may skip, the group is skipped and nothing is emitted. Flags 17 fail
                // the test, so the item is composed.
                if ((i2 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace events are recorded only while tracing is active, and each start is
                // matched by the traceEventEnd below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1066245497, i2, -1, "com.zaltabex.module_reading.ui.vocabulary.LandscapeVocabularyBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeVocabularyBookScreen.kt:125)");
                }
                LandscapeVocabularyBookScreenKt.LandscapeReviewBanner(this.state, this.onSelect, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i2 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1167738909, i2, -1, "com.zaltabex.module_reading.ui.vocabulary.LandscapeVocabularyBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeVocabularyBookScreen.kt:126)");
                }
                LandscapeVocabularyBookScreenKt.LandscapeVocabularyEmpty(this.state, this.onSelect, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Same skip test as in itemContent: flags that mask to 16 on a skipping composer
                // leave the chip row unchanged.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1321686951, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.LandscapeVocabularyBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeVocabularyBookScreen.kt:114)");
                    }
                    // Tabs are shown in the fixed order ALL, TODAY, MASTERED, and each label comes
                    // from the current state. For example, masteredCount 5 gives the label "已掌握
                    // 5".
                    List<Pair> tabs = (List<Pair>) o00000O_2.Oooo0o0(new Pair[]{new Pair(ReviewTab.ALL, "全部"), new Pair(ReviewTab.TODAY, OooO00o_2.OooO0o("今天 ", state.todayCount)), new Pair(ReviewTab.MASTERED, "已掌握 " + state.masteredCount)});
                    for (Pair tab : tabs) {
                        ReviewTab value = (ReviewTab) tab.getFirst();
                        String label = (String) tab.getSecond();
                        // A chip is drawn as selected when its tab equals state.selectedTab, so at
                        // most one chip is highlighted.
                        boolean selected = state.selectedTab == value;
                        // Each loop pass opens its own replace group, so each chip keeps its own
                        // remembered click callback slot.
                        composer.startReplaceGroup(-551994752);
                        boolean invalid = composer.changed(onSelect) | composer.changed(value);
                        Object it = composer.rememberedValue();
                        // The callback is rebuilt only when onSelect or this tab's value changed,
                        // or when nothing is remembered yet. Otherwise the same instance is
                        // reused, so Surface receives a stable onClick.
                        if (invalid || it == Composer.Companion.getEmpty()) {
                            it = new ActionFunction0(onSelect, value, 18);
                            composer.updateRememberedValue(it);
                        }
                        Function0 onClick = (Function0) it;
                        composer.endReplaceGroup();
                        // Each chip is a clickable Surface with corners rounded by 14 dp and a
                        // background taken from ThemeColors by the selected flag. Its content
                        // lambda gets the selected flag and the label.
                        SurfaceKt.Surface_o_FOJdg(onClick, null, false, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(14)), selected ? ThemeColors.chipSelectedColor() : ThemeColors.chipUnselectedColor(), 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2087468053, true, new ConfigLoader(selected, label), composer, 54), composer, 0, 6, 998);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 1:
                // Kind 1 and the default branch unpack the arguments the same way and let
                // itemContent choose the composable.
                itemContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            default:
                itemContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
