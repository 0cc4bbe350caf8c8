/*
 * Captures the arguments of one of three composable calls so that invoke(composer, flags) can
 * repeat it during recomposition. Each constructor sets kind and packs its eight arguments into
 * shared fields, and invoke unpacks them by kind: 0 calls showKeyWordSidebarOverlay, 1 calls
 * landscapeReaderTopBar and 2 calls PrivacyPromptContent. No second int is stored, so each target
 * gets only the composer and a recomputed changed mask after its own arguments.
 */
package app.reading.article;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.theme.ReadingPageColors;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperTwo implements Function2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Function0 onAction;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * Typed as Function because kind 0 stores a Function1 here, kind 1 a Function2 and kind 2 a
     * Function0.
     */
    public final Function callback;
    /**
     * invoke ORs in bit 0 and runs updateChangedFlags on the result, so 4 becomes 5 and the
     * repeated call is treated as forced.
     */
    public final int changedFlags;

    public ComposableWrapperTwo(BoxScope arg1, boolean arg2, String arg3, List arg4, Function0 arg5, Function1 arg6, Function1 arg7, int arg8) {
        this.kind = 0;
        this.primary = arg1;
        this.enabled = arg2;
        this.secondary = arg3;
        this.tertiary = arg4;
        this.onAction = arg5;
        this.quaternary = arg6;
        this.callback = arg7;
        this.changedFlags = arg8;
    }

    /**
     * Sets kind 2 even though it is declared second. arg1 goes into secondary and arg2 into
     * primary, and the default branch reads them back in that swapped pattern. Strings "a", "b",
     * "c", "d" therefore reach PrivacyPromptContent as "a", "b", "c", "d".
     */
    public ComposableWrapperTwo(String arg1, String arg2, String arg3, String arg4, boolean arg5, Function0 arg6, Function0 arg7, int arg8) {
        this.kind = 2;
        this.secondary = arg1;
        this.primary = arg2;
        this.tertiary = arg3;
        this.quaternary = arg4;
        this.enabled = arg5;
        this.onAction = arg6;
        this.callback = arg7;
        this.changedFlags = arg8;
    }

    /**
     * For kind 1 the colors travel in primary, three further Function0 actions in secondary to
     * quaternary, and the Function2 in callback.
     */
    public ComposableWrapperTwo(boolean arg1, ReadingPageColors arg2, Function0 arg3, Function0 arg4, Function0 arg5, Function0 arg6, Function2 arg7, int arg8) {
        this.kind = 1;
        this.enabled = arg1;
        this.primary = arg2;
        this.onAction = arg3;
        this.secondary = arg4;
        this.tertiary = arg5;
        this.quaternary = arg6;
        this.callback = arg7;
        this.changedFlags = arg8;
    }

    // Re-invokes the composable selected by kind with updated change flags.
    @Override
    public final Object invoke(Object a, Object b) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BoxScope p0a = (BoxScope) this.primary;
                boolean p1a = this.enabled;
                String p2a = (String) this.secondary;
                List p3a = (List) this.tertiary;
                Function0 p4a = this.onAction;
                Function1 p5a = (Function1) this.quaternary;
                Function1 cb = (Function1) this.callback;
                int cur = this.changedFlags;
                // The two casts require a Composer and a non-null Integer; anything else throws.
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(cur | 1);
                ArticleSentenceListContent.showKeyWordSidebarOverlay(p0a, p1a, p2a, p3a, p4a, p5a, cb, $composer, $changed);
                return u;
            case 1:
                boolean p0b = this.enabled;
                ReadingPageColors p1b = (ReadingPageColors) this.primary;
                Function0 p2b = this.onAction;
                Function0 p3b = (Function0) this.secondary;
                Function0 p4b = (Function0) this.tertiary;
                Function0 p5b = (Function0) this.quaternary;
                Function2 cb2 = (Function2) this.callback;
                int cur2 = this.changedFlags;
                Composer $composer2 = (Composer) a;
                ((Integer) b).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(cur2 | 1);
                LandscapeArticleReadingLayoutKt.landscapeReaderTopBar(p0b, p1b, p2b, p3b, p4b, p5b, cb2, $composer2, $changed2);
                return u;
            // Reached only for kind 2, since no constructor sets any other value.
            default:
                String p0c = (String) this.secondary;
                String p1c = (String) this.primary;
                String p2c = (String) this.tertiary;
                String p3c = (String) this.quaternary;
                boolean p4c = this.enabled;
                Function0 p5c = this.onAction;
                Function0 cb3 = (Function0) this.callback;
                int cur3 = this.changedFlags;
                Composer $composer3 = (Composer) a;
                ((Integer) b).intValue();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(cur3 | 1);
                com.bumptech.glide.OooOO0_2.PrivacyPromptContent(p0c, p1c, p2c, p3c, p4c, p5c, cb3, $composer3, $changed3);
                return u;
        }
    }
}
