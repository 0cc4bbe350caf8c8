/*
 * Stores the arguments of PhoneticRowKt.PhoneticRow and replays that call with a given Composer,
 * returning Unit. Each instance replays one fixed call, and nothing is switched on the stored
 * values.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PhoneticTextDispatcher implements Function2 {
    public final String title;
    public final String phonetic;
    public final String word;
    public final String meaning;
    public final Function1 onPlay;
    public final Function1 onClick;
    public final Modifier modifier;
    public final String note;
    public final int changedFlags;
    public final int index;

    /**
     * The ninth argument becomes changedFlags and the tenth becomes index, which travels unchanged
     * to the last parameter of PhoneticRow. The other arguments keep their order.
     */
    public PhoneticTextDispatcher(String title, String phonetic, String word, String meaning, Function1 onPlay, Function1 onClick, Modifier modifier, String note, int flags, int changed) {
        this.title = title;
        this.phonetic = phonetic;
        this.word = word;
        this.meaning = meaning;
        this.onPlay = onPlay;
        this.onClick = onClick;
        this.modifier = modifier;
        this.note = note;
        this.changedFlags = flags;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String phonetic = this.phonetic;
        String word = this.word;
        String meaning = this.meaning;
        Function1 onPlay = this.onPlay;
        Function1 onClick = this.onClick;
        Modifier modifier = this.modifier;
        String note = this.note;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The force bit is set on changedFlags before updateChangedFlags converts it. For example,
        // stored flags 4 become 5.
        PhoneticRowKt.PhoneticRow(title, phonetic, word, meaning, onPlay, onClick, modifier, note, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }
}
