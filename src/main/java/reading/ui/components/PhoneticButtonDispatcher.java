/*
 * Captures every argument of ReadingNoteEditorKt.ReadingNoteEditor and calls it again when invoked
 * with a Composer and changed flags, returning Unit. There is no kind switch. Each instance
 * replays exactly one call with its stored title, phonetic, click handler, modifier, label and
 * three booleans.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PhoneticButtonDispatcher implements Function2 {
    public final String title;
    public final String phonetic;
    public final Function1 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final int index;

    /**
     * The ninth argument is stored as changedFlags and the tenth as index. Index is passed through
     * unchanged as the last argument of the editor call.
     */
    public PhoneticButtonDispatcher(String title, String phonetic, Function1 onClick, Modifier modifier, String label, boolean selected, boolean enabled, boolean visible, int flags, int changed) {
        this.title = title;
        this.phonetic = phonetic;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = flags;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String phonetic = this.phonetic;
        Function1 onClick = this.onClick;
        Modifier modifier = this.modifier;
        String label = this.label;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags is adjusted, with the force bit set through flags | 1. For example,
        // stored flags 4 reach updateChangedFlags as 5.
        ReadingNoteEditorKt.ReadingNoteEditor(title, phonetic, onClick, modifier, label, selected, enabled, visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }
}
