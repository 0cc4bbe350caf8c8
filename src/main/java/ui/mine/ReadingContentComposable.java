/*
 * Acts as a restart body for ReadingSettingsComposables2.wordMarkColors by calling it again with
 * exactly the arguments captured at construction. The int passed to invoke is read and discarded.
 * The flags sent to the callee are rebuilt from the stored changed value instead.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

public final class ReadingContentComposable implements Function2 {
    public final String title;
    public final Pair option;
    public final Function1 onOptionChange;
    public final int selectedIndex;
    public final List colors;
    public final boolean expanded;
    public final Function1 onColorChange;
    public final Function0 onButtonClick;
    public final boolean buttonEnabled;
    public final int changed;
    public final int defaults;

    public ReadingContentComposable(String str, Pair option, Function1 function1, int i, List list, boolean z, Function1 function12, Function0 function0, boolean z2, int i2, int i3) {
        this.title = str;
        this.option = option;
        this.onOptionChange = function1;
        this.selectedIndex = i;
        this.colors = list;
        this.expanded = z;
        this.onColorChange = function12;
        this.onButtonClick = function0;
        this.buttonEnabled = z2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored flags before updateChangedFlags adjusts them for this
        // re-invocation. The flags given to invoke play no part.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The stored defaults value is passed through untouched as the final argument, the same as
        // on the first call.
        ReadingSettingsComposables2.wordMarkColors(this.title, this.option, this.onOptionChange, this.selectedIndex, this.colors, this.expanded, this.onColorChange, this.onButtonClick, this.buttonEnabled, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
