/*
 * A restart lambda that Compose calls to run StatsCard again with the icon, title, content,
 * modifier, flags and text it captured.
 */
package app.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ModifierContentLambda implements Function2 {
    public final int $changed;
    public final int $content;
    public final int $icon;
    public final Modifier $modifier;
    public final int $text;
    public final int $title;

    public ModifierContentLambda(int i, int i2, int i3, Modifier modifier, int i4, int i5) {
        this.$icon = i;
        this.$title = i2;
        this.$content = i3;
        this.$modifier = modifier;
        this.$changed = i4;
        this.$text = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into the captured flags forces StatsCard to run instead of skipping. $text goes
        // last, after the flags, so this argument order must match StatsCard's parameters.
        ReviewScreenKt.StatsCard(this.$icon, this.$title, this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$text);
        return Unit.INSTANCE;
    }
}
