package ui.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReadingSettingsComposables {
    /**
     * Built once when the class loads, and untracked because of false.
     */
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(707786518, false, BackIconComposable.INSTANCE);
}
