/*
 * Replays a MoreMenuItem call with all its captured arguments when its scope restarts, supplying
 * the new Composer. The first flag word gets its lowest bit set and passes through
 * updateChangedFlags, while the default mask is passed on unchanged.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final Function0 $onClick;
    public final long $tint;
    public final long $background;
    public final String $label;
    public final String $description;
    public final long $textColor;
    public final Modifier $modifier;
    /**
     * Holds the change flags from the original call; this is the only word modified on replay.
     */
    public final int $$changed1;
    /**
     * Bitmask of parameters left at their defaults, forwarded as-is so MoreMenuItem applies the
     * same defaults again.
     */
    public final int $$default;
    public final ImageVector $icon;

    public IconComposable( ImageVector $icon,  long $tint,  long $background,  String $label,  String $description,  long $textColor,  Function0 $onClick,  Modifier $modifier,  int $$changed1,  int $$default) {
        this.$icon = $icon;
        this.$tint = $tint;
        this.$background = $background;
        this.$label = $label;
        this.$description = $description;
        this.$textColor = $textColor;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke( Object $p1,  Object $p2) {
        Composer p1 = (Composer) $p1;
        ((Integer) $p2).intValue();
        // Arguments follow MoreMenuItem's parameter order. tint, background and textColor are all
        // longs, so swapping them still compiles but shows the wrong colours.
        ArticleReadingComponents.MoreMenuItem(this.$icon, this.$tint, this.$background, this.$label, this.$description, this.$textColor, this.$onClick, this.$modifier, p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
