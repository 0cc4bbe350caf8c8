/*
 * Holds thirteen composable lambdas, each created once during class initialization from the
 * singleton instance of its ReaderLambda class, untracked and keyed by the number in its field
 * name.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made only of static fields, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class ReaderComposables {
    /**
     * Field initializers run in declaration order when the class is first loaded, and each one
     * loads its ReaderLambda class at that point.
     */
    public static final ComposableLambda lambda414071165 = ComposableLambdaKt.composableLambdaInstance(414071165, false,
            ReaderLambda414071165.instance);
    public static final ComposableLambda lambda2102347964 = ComposableLambdaKt.composableLambdaInstance(2102347964, false,
            ReaderLambda2102347964.instance);
    public static final ComposableLambda lambda560148931 = ComposableLambdaKt.composableLambdaInstance(560148931, false,
            ReaderLambda560148931.instance);
    public static final ComposableLambda lambda944952506 = ComposableLambdaKt.composableLambdaInstance(944952506, false,
            ReaderLambda944952506.instance);
    /**
     * An N in a field name marks a negative key, here -1055106536, because a minus sign cannot
     * appear in a Java identifier.
     */
    public static final ComposableLambda lambdaN1055106536 = ComposableLambdaKt.composableLambdaInstance(-1055106536, false,
            ReaderLambdaN1055106536.instance);
    public static final ComposableLambda lambda1983914179 = ComposableLambdaKt.composableLambdaInstance(1983914179, false,
            ReaderLambda1983914179.instance);
    public static final ComposableLambda lambda355649121 = ComposableLambdaKt.composableLambdaInstance(355649121, false,
            ReaderLambda355649121.instance);
    public static final ComposableLambda lambda2006524806 = ComposableLambdaKt.composableLambdaInstance(2006524806, false,
            ReaderLambda2006524806.instance);
    public static final ComposableLambda lambda396929661 = ComposableLambdaKt.composableLambdaInstance(396929661, false,
            ReaderLambda396929661.instance);
    public static final ComposableLambda lambda172125520 = ComposableLambdaKt.composableLambdaInstance(172125520, false,
            ReaderLambda172125520.instance);
    public static final ComposableLambda lambda1743664657 = ComposableLambdaKt.composableLambdaInstance(1743664657, false,
            ReaderLambda1743664657.instance);
    /**
     * Same convention: lambdaN241024334 holds key -241024334.
     */
    public static final ComposableLambda lambdaN241024334 = ComposableLambdaKt.composableLambdaInstance(-241024334, false,
            ReaderLambdaN241024334.instance);
    public static final ComposableLambda lambda1565068827 = ComposableLambdaKt.composableLambdaInstance(1565068827, false,
            ReaderLambda1565068827.instance);
}
