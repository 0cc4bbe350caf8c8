package app.compose;

import androidx.compose.runtime.Composer;

import app.reading.article.ConstantValueInvoke;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Actions that composables build once and keep in a remembered slot. */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    /**
     * The no-argument action that sends callback the fixed value of kind (the kinds of
     * ConstantValueInvoke, e.g. 14 and 15 send false). The caller stores it in its own remembered
     * slot; composer is not read.
     */
    public static Function0 rememberInvoker(Function1 callback, int kind, Composer composer) {
        return new ConstantValueInvoke(callback, kind);
    }
}
