/*
 * Keeps every argument of one LandscapeMineScreen call so the runtime can re-run the screen when
 * its scope is invalidated. The arguments are the UI state, three booleans, three strings and
 * twelve no-argument callbacks. The constructor only stores them, and invoke passes them back
 * unchanged with the composer it receives.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.settings.UserUiState;

/** Recomposition entry for LandscapeMineScreen. */
public final class SettingsItemComposable implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters. Each is assigned
     * by name, so only the constructor and invoke argument order must line up with
     * LandscapeMineScreen.
     */
    public final UserUiState $state;
    public final String $title;
    public final int $$changed;
    public final Function0 $onReset;
    public final Function0 $onFirstClick;
    public final Function0 $onCancel;
    public final int $$default;
    public final boolean $checked;
    public final Function0 $onShare;
    public final Function0 $onSave;
    public final Function0 $onDismiss;
    public final Function0 $onOpen;
    public final Function0 $onToggle;
    public final Function0 $onLongClick;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final Function0 $onCopy;
    public final String $summary;
    public final String $placeholder;
    public final boolean $editable;
    public final boolean $visible;

    /**
     * Parameter order follows LandscapeMineScreen's parameter order, with the two flag ints last.
     */
    public SettingsItemComposable(UserUiState state, boolean checked, String title, String summary, Function0 onFirstClick, Function0 onLongClick, Function0 onToggle, Function0 onReset, Function0 onEdit, Function0 onDelete, Function0 onShare, Function0 onCopy, Function0 onOpen, String placeholder, boolean editable, Function0 onSave, Function0 onCancel, boolean visible, Function0 onDismiss, int changed, int defaults) {
        this.$state = state;
        this.$checked = checked;
        this.$title = title;
        this.$summary = summary;
        this.$onFirstClick = onFirstClick;
        this.$onLongClick = onLongClick;
        this.$onToggle = onToggle;
        this.$onReset = onReset;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onShare = onShare;
        this.$onCopy = onCopy;
        this.$onOpen = onOpen;
        this.$placeholder = placeholder;
        this.$editable = editable;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
        this.$visible = visible;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both the change flags, with the low bit set, and the default mask go through
        // updateChangedFlags before the screen is re-run with the saved arguments.
        LandscapeMineScreenKt.LandscapeMineScreen(this.$state, this.$checked, this.$title, this.$summary, this.$onFirstClick, this.$onLongClick, this.$onToggle, this.$onReset, this.$onEdit, this.$onDelete, this.$onShare, this.$onCopy, this.$onOpen, this.$placeholder, this.$editable, this.$onSave, this.$onCancel, this.$visible, this.$onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
