/*
 * Holds three shared ComposableLambda instances, each created once at class load from a singleton
 * body and a fixed key, so every use of a field reuses the same object.
 */
package privacy.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-925944752, false, ExportDialogTitleComposable.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1030086610, false, ExportDialogLambda2.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1044571781, false, ExportDialogLambda3.INSTANCE);
}
