/*
 * Replays a FeaturedReadingCardKt.tagChip call with captured text, two colour values and an
 * enabled flag.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadingTextLambda implements Function2 {
    public final /* synthetic */ long $backgroundColor;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ String $text;
    public final /* synthetic */ long $textColor;
    public final /* synthetic */ boolean $enabled;

    /**
     * The first long is the text colour and the second is the background colour; swapping them at
     * the call site would swap the chip's colours without any error.
     */
    public ReadingTextLambda(String str, long j, long j2, boolean z, int i, int i2) {
        this.$text = str;
        this.$textColor = j;
        this.$backgroundColor = j2;
        this.$enabled = z;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        String text = this.$text;
        long textColor = this.$textColor;
        long backgroundColor = this.$backgroundColor;
        boolean enabled = this.$enabled;
        int changed1 = this.$changed1;
        Composer $composer = (Composer) composer;
        FeaturedReadingCardKt.tagChip(text, textColor, backgroundColor, enabled, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
