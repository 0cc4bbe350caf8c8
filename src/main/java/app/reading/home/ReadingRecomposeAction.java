/*
 * Re-invokes one of three screen composables when Compose restarts their scope. It passes the
 * captured UI state, callback and modifier unchanged, along with the Composer it receives. The
 * kind set at construction chooses DailyReadingScreen, HomeContent or, for any other value,
 * TabletHomeContent.
 */
package app.reading.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.model.DailyReadingUiState;

public final class ReadingRecomposeAction implements Function2 {
    public final int kind;
    public final DailyReadingUiState owner;
    public final Function1 content;
    public final Modifier modifier;
    public final int changedFlags;
    public final int groupFlags;

    /**
     * Arguments arrive as state, callback, modifier, changed flags, group flags and kind, so the
     * kind comes last although it is stored first.
     */
    public ReadingRecomposeAction(DailyReadingUiState dailyReadingUiState, Function1 function1, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = dailyReadingUiState;
        this.content = function1;
        this.modifier = modifier;
        this.changedFlags = i;
        this.groupFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        int i = this.changedFlags;
        switch (this.kind) {
            case 0:
                DailyReadingUiState owner = this.owner;
                Function1 content = this.content;
                Modifier modifier = this.modifier;
                int i2 = this.groupFlags;
                // The lowest bit is set on the captured flags before updateChangedFlags, while
                // groupFlags passes through as it is, following the Compose restart-lambda
                // pattern.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DailyReadingScreenKt.DailyReadingScreen(owner, content, modifier, (Composer) obj, updateChangedFlags, i2);
                return unit;
            case 1:
                DailyReadingUiState uiState = this.owner;
                Function1 onNavigateToArticle = this.content;
                Modifier modifier2 = this.modifier;
                int i3 = this.groupFlags;
                Composer composer = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DailyReadingScreenKt.HomeContent(uiState, onNavigateToArticle, modifier2, composer, updateChangedFlags2, i3);
                return unit;
            // Kinds 0 and 1 call into DailyReadingScreenKt, while this branch calls TabletHomeKt,
            // so the same captured values can drive the tablet layout.
            default:
                DailyReadingUiState article = this.owner;
                Function1 onArticleClick = this.content;
                Modifier modifier3 = this.modifier;
                int i4 = this.groupFlags;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                TabletHomeKt.TabletHomeContent(article, onArticleClick, modifier3, (Composer) obj, updateChangedFlags3, i4);
                return unit;
        }
    }
}
