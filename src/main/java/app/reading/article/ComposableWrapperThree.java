/*
 * Holds the arguments of one of three composable calls and replays that call when invoke(composer,
 * flags) runs during recomposition. Each constructor fixes kind at 0, 1 or 2 and spreads its ten
 * typed arguments over shared generic fields. invoke casts those fields back according to kind and
 * calls MoreMenuContent, WordSelectionSheet or subscribeTextBuilderText with the arguments in
 * their original order. Only the constructors set kind, so the casts in each branch match the
 * types that constructor stored.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.reading.model.WordUiModel;
import vip.ui.VipTemplateWidgets;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperThree implements Function2 {
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Holds a Function0 for kinds 0 and 1 but a Function1 for kind 2, so it is typed as the common
     * Function supertype and cast in invoke.
     */
    public final Function callback;
    /**
     * The fields first through fourth carry whatever the kind needs: Function0s and a Modifier for
     * kind 0, a WordUiModel, two Function1s and a Modifier for kind 1, and four Strings for kind
     * 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    /**
     * Change mask from the original call. invoke sets bit 0 and passes it through
     * updateChangedFlags so the replayed call is forced rather than skipped; for example, 4
     * becomes 5.
     */
    public final int changedFlags;
    /**
     * Passed through untouched as the final int argument of each target.
     */
    public final int flags;

    public ComposableWrapperThree(Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4, Function0 arg5, Function0 arg6, Modifier arg7, boolean arg8, int arg9, int arg10) {
        this.kind = 0;
        this.onFirst = arg1;
        this.onSecond = arg2;
        this.callback = arg3;
        this.first = arg4;
        this.second = arg5;
        this.third = arg6;
        this.fourth = arg7;
        this.enabled = arg8;
        this.changedFlags = arg9;
        this.flags = arg10;
    }

    /**
     * Stores arg4 to arg6 in onFirst, onSecond and callback, and arg1 to arg3 in first to third.
     * Branch 1 of invoke reads them back so that WordSelectionSheet still receives arg1 through
     * arg8 in their original order.
     */
    public ComposableWrapperThree(WordUiModel arg1, Function1 arg2, Function1 arg3, Function0 arg4, Function0 arg5, Function0 arg6, boolean arg7, Modifier arg8, int arg9, int arg10) {
        this.kind = 1;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.onFirst = arg4;
        this.onSecond = arg5;
        this.callback = arg6;
        this.enabled = arg7;
        this.fourth = arg8;
        this.changedFlags = arg9;
        this.flags = arg10;
    }

    public ComposableWrapperThree(boolean arg1, Function0 arg2, Function0 arg3, Function1 arg4, String arg5, String arg6, String arg7, String arg8, int arg9, int arg10) {
        this.kind = 2;
        this.enabled = arg1;
        this.onFirst = arg2;
        this.onSecond = arg3;
        this.callback = arg4;
        this.first = arg5;
        this.second = arg6;
        this.third = arg7;
        this.fourth = arg8;
        this.changedFlags = arg9;
        this.flags = arg10;
    }

    // Re-invokes the composable selected by kind with updated change flags.
    @Override
    public final Object invoke(Object a, Object b) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function0 p0a = this.onFirst;
                Function0 p1a = this.onSecond;
                Function0 p2a = (Function0) this.callback;
                Function0 p3a = (Function0) this.first;
                Function0 p4a = (Function0) this.second;
                Function0 p5a = (Function0) this.third;
                Modifier p6a = (Modifier) this.fourth;
                boolean p7a = this.enabled;
                int cur = this.changedFlags;
                int f = this.flags;
                // Callers must pass a Composer and a non-null Integer; the casts throw on anything
                // else.
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(cur | 1);
                ArticleReadingComponents.MoreMenuContent(p0a, p1a, p2a, p3a, p4a, p5a, p6a, p7a, $composer, $changed, f);
                return u;
            case 1:
                WordUiModel p0b = (WordUiModel) this.first;
                Function1 p1b = (Function1) this.second;
                Function1 p2b = (Function1) this.third;
                Function0 p3b = this.onFirst;
                Function0 p4b = this.onSecond;
                Function0 p5b = (Function0) this.callback;
                boolean p6b = this.enabled;
                Modifier p7b = (Modifier) this.fourth;
                int cur2 = this.changedFlags;
                int f2 = this.flags;
                Composer $composer2 = (Composer) a;
                ((Integer) b).intValue();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(cur2 | 1);
                ArticleSentenceListContent.WordSelectionSheet(p0b, p1b, p2b, p3b, p4b, p5b, p6b, p7b, $composer2, $changed2, f2);
                return u;
            // Reached only for kind 2, set by the third constructor, since no constructor sets any
            // other value.
            default:
                boolean p0c = this.enabled;
                Function0 p1c = this.onFirst;
                Function0 p2c = this.onSecond;
                Function1 p3c = (Function1) this.callback;
                String p4c = (String) this.first;
                String p5c = (String) this.second;
                String p6c = (String) this.third;
                String p7c = (String) this.fourth;
                int cur3 = this.changedFlags;
                int f3 = this.flags;
                Composer $composer3 = (Composer) a;
                ((Integer) b).intValue();
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(cur3 | 1);
                VipTemplateWidgets.subscribeTextBuilderText(p0c, p1c, p2c, p3c, p4c, p5c, p6c, p7c, $composer3, $changed3, f3);
                return u;
        }
    }
}
