/*
 * Calls one of two book screens again with the arguments it captured. Kind 0 casts data to
 * FavoriteBookUiState and calls FavoriteBookScreen. Any other kind casts data to
 * VocabularyBookUiState and calls VocabularyBookScreen. Both branches pass the stored enabled
 * flag, callbacks and visible flag, the changed flags with 1 ORed in through updateChangedFlags,
 * and extraFlags unchanged.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.FavoriteBookUiState;
import app.reading.model.VocabularyBookUiState;

import ui.vocabulary.VocabularyBookScreenKt;

public final class ComposableParamWrapper implements Function2 {
    public final int kind;

    public ComposableParamWrapper(Object data, boolean enabled, Function0 onClick, Function1 onChange, boolean visible, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Typed Object because it holds either state type. It must match kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object data;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final boolean visible;
    public final int changedFlags;
    /**
     * Forwarded unchanged as each screen's last int argument.
     */
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                FavoriteBookUiState uiState = (FavoriteBookUiState)this.data;
                boolean isEnabled = this.enabled;
                Function0 clickHandler = this.onClick;
                Function1 changeHandler = this.onChange;
                boolean isVisible = this.visible;
                ((Integer)changedArg).intValue();
                FavoriteBookScreenKt.FavoriteBookScreen(uiState, isEnabled, clickHandler, changeHandler, isVisible, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every kind except 0 lands here, so a kind of 1 or any other value must come with
                // a VocabularyBookUiState.
                VocabularyBookUiState uiState = (VocabularyBookUiState)this.data;
                boolean isEnabled = this.enabled;
                Function0 clickHandler = this.onClick;
                Function1 changeHandler = this.onChange;
                boolean isVisible = this.visible;
                ((Integer)changedArg).intValue();
                VocabularyBookScreenKt.VocabularyBookScreen(uiState, isEnabled, clickHandler, changeHandler, isVisible, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
