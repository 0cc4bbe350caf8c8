/*
 * Keeps six ComposableLambda singletons for the favorite-book screen. Each one is created once
 * during class initialization by wrapping a stateless function object with a fixed integer key and
 * the untracked flag. Static getters hand them out, so every caller shares one instance instead of
 * allocating a new lambda per composition.
 */
package app.reading.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FavoriteBookComposables {

    /**
     * The key argument gives the lambda a stable group identity, and the false flag keeps it
     * untracked, which suits blocks that capture no state.
     */
    public static final ComposableLambda composableLambda1 =
            ComposableLambdaKt.composableLambdaInstance(-1789984377, false, ConfigLoader.INSTANCE);

    public static final ComposableLambda composableLambda2 =
            ComposableLambdaKt.composableLambdaInstance(2025270829, false, PlaySentenceIconLambda.instance);

    public static final ComposableLambda composableLambda3 =
            ComposableLambdaKt.composableLambdaInstance(-846570218, false, BookmarkIconLambda.instance);

    public static final ComposableLambda composableLambda4 =
            ComposableLambdaKt.composableLambdaInstance(-670917445, false, ReadingToolbarLambda.INSTANCE);

    public static final ComposableLambda composableLambda5 =
            ComposableLambdaKt.composableLambdaInstance(-1668633234, false, CancelFavoriteTextLambda.instance);

    public static final ComposableLambda composableLambda6 =
            ComposableLambdaKt.composableLambdaInstance(1545047216, false, ViewOriginalTextLambda.instance);

    public static ComposableLambda getComposableLambda1() {
        return composableLambda1;
    }

    public static ComposableLambda getComposableLambda2() {
        return composableLambda2;
    }

    public static ComposableLambda getComposableLambda3() {
        return composableLambda3;
    }

    public static ComposableLambda getComposableLambda4() {
        return composableLambda4;
    }

    /**
     * Each getter returns its stored field unchanged; getComposableLambda6 comes before
     * getComposableLambda5, but each name still matches its own field.
     */
    public static ComposableLambda getComposableLambda6() {
        return composableLambda6;
    }

    public static ComposableLambda getComposableLambda5() {
        return composableLambda5;
    }

}
