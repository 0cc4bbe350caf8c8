/*
 * Action row content for the article list's top bar: a button that runs the back callback while
 * showing the search icon content, followed by the level filter action. Both pieces report their
 * positions through remembered ArticleStateSetter instances. Kind 0 writes the button's root
 * bounds into the top-bar state, and kind 1 stores the rectangle the filter action reports into
 * the menu state.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import java.util.List;

import kotlin.Unit;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* compiled from: ArticleListScreen.kt */
public final class TopAppBarContent implements Function3 {
    public final MutableState $menuBounds;
    public final MutableState $topBarBounds;
    public final Function1 onItemClick;
    public final Function0 onNavigateBack;
    public final ArticleListUiState uiState;

    public TopAppBarContent(Function0 function0, ArticleListUiState articleListUiState, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.onNavigateBack = function0;
        this.uiState = articleListUiState;
        this.onItemClick = function1;
        this.$topBarBounds = mutableState;
        this.$menuBounds = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Skips only when the changed flags show nothing to recompose and the composer permits
        // skipping.
        if ((intValue & 17) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325538479, intValue, -1, "com.zaltabex.module_reading.ui.article.ArticleListScreen.<anonymous>.<anonymous>.<anonymous> (ArticleListScreen.kt:111)");
        }
        Function0 function0 = this.onNavigateBack;
        MutableState mutableState = this.$topBarBounds;
        composer.startReplaceGroup(-1658691330);
        Object rememberedValue = composer.rememberedValue();
        // Created once per composition slot, so onGloballyPositioned receives the same callback
        // instance on every recomposition; the callback keeps the MutableState seen on first
        // composition even if a different one is passed later.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ArticleStateSetter(0, mutableState);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The content lambda is remembered under a fixed key, so recompositions update its
        // captured uiState instead of creating a new composable.
        IconButtonKt.IconButton(function0, OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, (Function1) rememberedValue), false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1537906772, true, new SearchIconContent(this.uiState), composer, 54), composer, 196656, 28);
        String str = this.uiState.selectedLevel;
        List list = this.uiState.availableLevels;
        Function1 function1 = this.onItemClick;
        MutableState mutableState2 = this.$menuBounds;
        // A group key different from the first block keeps the two remembered setters in separate
        // slots.
        composer.startReplaceGroup(-1658671660);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ArticleStateSetter(1, mutableState2);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // The filter action gets the selected level, the level list, the click callback and the
        // bounds setter; the 0 size argument is defaulted by mask 16.
        ArticleListScreenKt.LevelFilterAction(str, list, function1, (Function1) rememberedValue2, 0.0F, composer, 3072, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
