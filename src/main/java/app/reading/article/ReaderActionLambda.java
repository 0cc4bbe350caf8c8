/*
 * One-argument callback bound to a TextSpeaker, with the variant picking the action. Variants 0
 * and 3 act as DisposableEffect bodies and return a ReaderDisposableEffect built with 0 or 1.
 * Variants 1, 4, 6 and 8 speak the given string with the UK accent; 2, 5, 7 and every other
 * variant use the US accent.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;

import com.zaltabex.module_reading.ui.article.reader.Accent;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function1;

public final class ReaderActionLambda implements Function1 {
    public final int variant;
    public final TextSpeaker $reader;

    public ReaderActionLambda(TextSpeaker textSpeaker, int i) {
        this.variant = i;
        this.$reader = textSpeaker;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        TextSpeaker textSpeaker = this.$reader;
        switch (i) {
            case 0:
                // The effect scope is only null-checked; the returned object is the effect result,
                // built from the same speaker and a variant-specific number.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReaderDisposableEffect(textSpeaker, 0);
            case 1: {
                String str = (String) obj;
                // A null string throws from the null check before anything is spoken.
                Intrinsics.checkNotNullParameter(str, "it");
                textSpeaker.speakWithAccent(str, Accent.UK);
                return unit;
            }
            case 2: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                textSpeaker.speakWithAccent(str2, Accent.US);
                return unit;
            }
            case 3:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReaderDisposableEffect(textSpeaker, 1);
            case 4: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                textSpeaker.speakWithAccent(str3, Accent.UK);
                return unit;
            }
            case 5: {
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                textSpeaker.speakWithAccent(str4, Accent.US);
                return unit;
            }
            case 6: {
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                textSpeaker.speakWithAccent(str5, Accent.UK);
                return unit;
            }
            case 7: {
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                textSpeaker.speakWithAccent(str6, Accent.US);
                return unit;
            }
            // Variant 8 and the default case differ from the other speaking cases only in the
            // parameter name reported when the string is null.
            case 8: {
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "word");
                textSpeaker.speakWithAccent(str7, Accent.UK);
                return unit;
            }
            // Variant 9 and any unlisted value, such as 12, end here and use the US accent.
            default: {
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "word");
                textSpeaker.speakWithAccent(str8, Accent.US);
                return unit;
            }
        }
    }
}
