/*
 * Calls a favorite-book screen composable again with the arguments it captured: UI state, enabled
 * flag, click and change callbacks, and changed flags. It uses the Composer passed to invoke.
 * Kinds 0 and 1 both call FavoriteBookFragmentKt.AdaptiveFavoriteBookContent, and any other kind
 * calls LandscapeFavoriteComposables2.LandscapeFavoriteBookScreen. Every branch returns Unit.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.FavoriteBookUiState;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Values other than 0 and 1 select the landscape screen.
     */
    public final int kind;

    public ComposableContentWrapper(FavoriteBookUiState state, boolean enabled, Function0 onClick, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    public final FavoriteBookUiState state;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * These are the flags the screen was composed with. Each call ORs in 1 before passing them
     * through updateChangedFlags; for example, a stored 6 becomes 7 first.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                FavoriteBookUiState uiState = this.state;
                boolean isEnabled = this.enabled;
                Function0 clickHandler = this.onClick;
                Function1 changeHandler = this.onChange;
                ((Integer)changedArg).intValue();
                // composerArg must be a Composer and changedArg an Integer. Any other type throws
                // ClassCastException before the screen is called.
                FavoriteBookFragmentKt.AdaptiveFavoriteBookContent(uiState, isEnabled, clickHandler, changeHandler, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FavoriteBookUiState uiState = this.state;
                boolean isEnabled = this.enabled;
                Function0 clickHandler = this.onClick;
                Function1 changeHandler = this.onChange;
                ((Integer)changedArg).intValue();
                FavoriteBookFragmentKt.AdaptiveFavoriteBookContent(uiState, isEnabled, clickHandler, changeHandler, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FavoriteBookUiState uiState = this.state;
                boolean isEnabled = this.enabled;
                Function0 clickHandler = this.onClick;
                Function1 changeHandler = this.onChange;
                ((Integer)changedArg).intValue();
                // The landscape branch forwards the same five arguments as the adaptive branches,
                // so both screens receive identical state and callbacks.
                LandscapeFavoriteComposables2.LandscapeFavoriteBookScreen(uiState, isEnabled, clickHandler, changeHandler, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
