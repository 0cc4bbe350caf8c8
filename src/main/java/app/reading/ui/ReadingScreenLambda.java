/*
 * Function2 that holds every argument FavoriteSentenceDetailScreen needs and calls the screen
 * again with the Composer passed as the first argument. The arguments are the ui state, seven
 * no-argument callbacks, four single-argument callbacks and two flag words. The second argument is
 * unused.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;

public final class ReadingScreenLambda implements Function2 {
    /**
     * First flag word; invoke sets its lowest bit before normalising it.
     */
    public final int changedFlags;
    /**
     * Second flag word; invoke normalises it without adding any bit.
     */
    public final int changedFlagsRaw;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function1 onMore;
    public final Function0 onPlay;
    public final Function1 onSave;
    public final Function1 onSelect;
    public final Function1 onShare;
    public final Function0 onToggle;
    public final Function0 onToggle2;
    public final FavoriteSentenceDetailUiState uiState;

    /**
     * Invoke passes the fields in exactly this parameter order, so each callback fills the screen
     * parameter at the same position, whatever its field name says.
     */
    public ReadingScreenLambda(FavoriteSentenceDetailUiState favoriteSentenceDetailUiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i, int i2) {
        this.uiState = favoriteSentenceDetailUiState;
        this.onClose = function0;
        this.onEdit = function02;
        this.onDelete = function03;
        this.onShare = function1;
        this.onSelect = function12;
        this.onSave = function13;
        this.onMore = function14;
        this.onPlay = function04;
        this.onToggle = function05;
        this.onToggle2 = function06;
        this.onCancel = function07;
        this.changedFlags = i;
        this.changedFlagsRaw = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // Only the first flag word is OR-ed with 1; for example, stored values 0 and 0 reach
        // updateChangedFlags as 1 and 0.
        SentenceDetailScreenKt.FavoriteSentenceDetailScreen(this.uiState, this.onClose, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onSave, this.onMore, this.onPlay, this.onToggle, this.onToggle2, this.onCancel, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsRaw));
        return unit;
    }
}
