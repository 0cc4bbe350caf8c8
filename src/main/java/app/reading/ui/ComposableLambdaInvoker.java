/*
 * Replays one of two composable calls, LandscapeSentenceDetail or TabletVipScreen, from arguments
 * captured at construction, acting as a Compose restart lambda. The two constructors fill the same
 * untyped and callback fields with different contents. invoke reads those fields back by mode and
 * casts them to the types the target composable expects. Modes 0 and 1 both lead to
 * LandscapeSentenceDetail and every other mode leads to TabletVipScreen, so the mode must match
 * the constructor that filled the fields. Two flag words are kept because both targets take two
 * changed parameters.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.viewmodel.FavoriteSentenceDetailUiState;

import vip.ui.ButtonUiState;
import vip.ui.TabletVipScreenKt;

public final class ComposableLambdaInvoker implements Function2 {
    public final int mode;
    /**
     * In the VIP mode these four slots hold the list, goods entity, button state and template. In
     * the sentence-detail modes dataHolder holds the UI state, and entity, sheetState and template
     * hold the editAnalysis, toggleFavorite and askAi callbacks.
     */
    public final Object dataHolder;
    public final Object entity;
    public final Object sheetState;
    public final Object template;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onItem;
    public final Function0 onAction;
    public final Function0 onClose;
    /**
     * At invoke the lowest bit is ORed into this word, while changedFlags2 is passed through
     * updateChangedFlags without change.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Always sets mode 2, so invoke takes the default branch and casts each slot back to the type
     * given here.
     */
    public ComposableLambdaInvoker(List data, GoodsEntity entity, ButtonUiState sheetState, NetworkTemplate template, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onRetry, Function1 onItem, Function0 onAction, Function0 onClose, int changedFlags, int changedFlags2) {
        this.mode = 2;
        this.dataHolder = data;
        this.entity = entity;
        this.sheetState = sheetState;
        this.template = template;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onItem = onItem;
        this.onAction = onAction;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    // The last three generic slots hold the sentence-detail callbacks in this mode.
    public ComposableLambdaInvoker(FavoriteSentenceDetailUiState dataHolder, Function0 isEditing, Function1 edit, Function0 topContent, Function0 saveEdit, Function1 cancelEdit, Function1 onWordClick, Function0 onBack, Function0 editAnalysis, Function0 toggleFavorite, Function0 askAi, int changedFlags, int changedFlags2, int mode) {
        // Only 0 and 1 lead to the sentence-detail call. Any other value sends invoke to the
        // default branch, where casting the FavoriteSentenceDetailUiState to List throws
        // ClassCastException.
        this.mode = mode;
        this.dataHolder = dataHolder;
        // Each callback lands in a slot named for the VIP screen. Both sentence-detail branches of
        // invoke read the slots back in this exact mapping, so a change here must be made there
        // too.
        this.onDismiss = isEditing;
        this.onSelect = edit;
        this.onRetry = topContent;
        this.onAction = saveEdit;
        this.onChange = cancelEdit;
        this.onItem = onWordClick;
        this.onClose = onBack;
        this.entity = editAnalysis;
        this.sheetState = toggleFavorite;
        this.template = askAi;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Cases 0 and 1 are identical and produce the same call with the same arguments.
        switch (this.mode) {
            case 0: {
                FavoriteSentenceDetailUiState dataHolder = (FavoriteSentenceDetailUiState)this.dataHolder;
                Function0 isEditing = this.onDismiss;
                Function1 edit = this.onSelect;
                Function0 topContent = this.onRetry;
                Function0 saveEdit = this.onAction;
                Function1 cancelEdit = this.onChange;
                Function1 onWordClick = this.onItem;
                Function0 onBack = this.onClose;
                Function0 editAnalysis = (Function0)this.entity;
                Function0 toggleFavorite = (Function0)this.sheetState;
                Function0 askAi = (Function0)this.template;
                int changed = (Integer)changedObj;
                Composer composer = (Composer)composerObj;
                // Discards the boxed changed value and uses 1 instead, so a stored changedFlags of
                // 4 is forwarded as 5.
                changed = 1;
                // Only the first flag word gets the lowest bit; the second is forwarded as stored.
                LandscapeFavoriteSentencePaneKt.LandscapeSentenceDetail(dataHolder, isEditing, edit, topContent, saveEdit, cancelEdit, onWordClick, onBack, editAnalysis, toggleFavorite, askAi, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                break;
            }
            case 1: {
                FavoriteSentenceDetailUiState dataHolder = (FavoriteSentenceDetailUiState)this.dataHolder;
                Function0 isEditing = this.onDismiss;
                Function1 edit = this.onSelect;
                Function0 topContent = this.onRetry;
                Function0 saveEdit = this.onAction;
                Function1 cancelEdit = this.onChange;
                Function1 onWordClick = this.onItem;
                Function0 onBack = this.onClose;
                Function0 editAnalysis = (Function0)this.entity;
                Function0 toggleFavorite = (Function0)this.sheetState;
                Function0 askAi = (Function0)this.template;
                int changed = (Integer)changedObj;
                Composer composer = (Composer)composerObj;
                changed = 1;
                LandscapeFavoriteSentencePaneKt.LandscapeSentenceDetail(dataHolder, isEditing, edit, topContent, saveEdit, cancelEdit, onWordClick, onBack, editAnalysis, toggleFavorite, askAi, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                break;
            }
            default: {
                // These casts succeed only for objects built by the first constructor.
                List data = (List)this.dataHolder;
                GoodsEntity entity = (GoodsEntity)this.entity;
                ButtonUiState sheetState = (ButtonUiState)this.sheetState;
                NetworkTemplate template = (NetworkTemplate)this.template;
                Function1 onSelect = this.onSelect;
                Function1 onChange = this.onChange;
                Function0 onDismiss = this.onDismiss;
                Function0 onRetry = this.onRetry;
                Function1 onItem = this.onItem;
                Function0 onAction = this.onAction;
                Function0 onClose = this.onClose;
                int changed = (Integer)changedObj;
                Composer composer = (Composer)composerObj;
                changed = 1;
                TabletVipScreenKt.TabletVipScreen(data, entity, sheetState, template, onSelect, onChange, onDismiss, onRetry, onItem, onAction, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
