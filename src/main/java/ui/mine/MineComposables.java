/*
 * Holds one untracked composable lambda singleton, created at class load, that wraps
 * MineDeleteWarningText under its trace key.
 */
package ui.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MineComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1153491697, false, MineDeleteWarningText.INSTANCE);
}
