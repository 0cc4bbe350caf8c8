/*
 * Restart lambda for the tablet article list screen. It stores the screen's UI state, eleven
 * callbacks, a visibility flag and two changed masks. When Compose restarts the scope, invoke
 * calls TabletArticleListScreen again with them unchanged.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.viewmodel.ArticleListUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderOverlayThunk implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function1 onSelect;
    public final Function1 onLabel;
    public final Function1 onStep;
    public final Function0 onAction;
    public final Function1 onFocus;
    public final Function1 onChange;
    public final Function0 onReset;
    public final Function1 onCommit;
    /**
     * Changed masks of the original call; the screen's parameters are spread over two masks.
     */
    public final int flagsA;
    public final int flagsB;
    public final ArticleListUiState state;

    /**
     * Parameter order differs from field order: z (visible) comes after the tenth callback and
     * before onReset, matching the position the screen expects.
     */
    public ReaderOverlayThunk(ArticleListUiState articleListUiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function1 function14, Function1 function15, boolean z, Function0 function05, Function1 function16, int i, int i2) {
        this.state = articleListUiState;
        this.onDismiss = function0;
        this.onNext = function02;
        this.onPrevious = function03;
        this.onSelect = function1;
        this.onLabel = function12;
        this.onStep = function13;
        this.onAction = function04;
        this.onFocus = function14;
        this.onChange = function15;
        this.visible = z;
        this.onReset = function05;
        this.onCommit = function16;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first mask gets bit 0, the force flag; the second passes through
        // updateChangedFlags without it.
        TabletArticleListScreenKt.TabletArticleListScreen(this.state, this.onDismiss, this.onNext, this.onPrevious, this.onSelect, this.onLabel, this.onStep, this.onAction, this.onFocus, this.onChange, this.visible, this.onReset, this.onCommit, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
