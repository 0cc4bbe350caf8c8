/*
 * Stores the arguments of one composable call so that invoke(composer, flags) can repeat that call
 * during recomposition. The kind field, fixed at construction, picks the target: 0 and 1 call
 * ReadingModalBottomSheet, and any other value calls UserSupportScaffold. Each call gets the
 * stored label, onClick, content and enabled values plus a recomputed changed mask. The first
 * constructor always yields kind 2, while the second takes kind from its caller.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tablet.widget.UserTabletScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function3 content;
    /**
     * Change mask from the original call. invoke ORs in bit 0 before passing it on, which Compose
     * treats as a forced call, so the repeated call is not skipped; for example, 6 becomes 7
     * before updateChangedFlags.
     */
    public final int changed;
    /**
     * Handed unchanged to the target as its second int argument, right after the recomputed
     * changed mask.
     */
    public final int resultFlags;

    public ComposableCallWrapper(String label, Function0 onClick, boolean enabled, Function3 content, int changed, int resultFlags) {
        this.kind = 2;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.resultFlags = resultFlags;
    }

    public ComposableCallWrapper(Function0 onClick, boolean enabled, String label, Function3 content, int changed, int resultFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.resultFlags = resultFlags;
    }

    // Re-invokes the composable selected by kind with updated change flags.
    @Override
    public final Object invoke(Object a, Object b) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function0 p0 = this.onClick;
                boolean p1a = this.enabled;
                String p2a = this.label;
                Function3 p3a = this.content;
                int cur = this.changed;
                int resFlags = this.resultFlags;
                // The first argument must be a Composer and the second a non-null Integer,
                // otherwise the casts throw.
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(cur | 1);
                ArticleSentenceListContent.ReadingModalBottomSheet($changed, resFlags, $composer, p2a, p0, p3a, p1a);
                return u;
            case 1:
                Function0 p0b = this.onClick;
                boolean p1b = this.enabled;
                String p2b = this.label;
                Function3 p3b = this.content;
                int cur2 = this.changed;
                int resFlags2 = this.resultFlags;
                Composer $composer2 = (Composer) a;
                ((Integer) b).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(cur2 | 1);
                ArticleSentenceListContent.ReadingModalBottomSheet($changed2, resFlags2, $composer2, p2b, p0b, p3b, p1b);
                return u;
            // Reached for kind 2, which the first constructor always sets, and for any other value
            // outside 0 and 1.
            default:
                String p0c = this.label;
                Function0 p1c = this.onClick;
                boolean p2c = this.enabled;
                Function3 p3c = this.content;
                int cur3 = this.changed;
                int resFlags3 = this.resultFlags;
                Composer $composer3 = (Composer) a;
                ((Integer) b).intValue();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(cur3 | 1);
                UserTabletScaffoldKt.UserSupportScaffold($changed3, resFlags3, $composer3, p0c, p1c, p3c, p2c);
                return u;
        }
    }
}
