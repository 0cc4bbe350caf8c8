/*
 * Creates three composable lambdas once, when the class loads, and shares them. Each wraps a
 * stateless singleton body and uses the same integer key that body passes to its trace call.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReadingAudioControlBarComposables {
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-345624893, false, CloseIconLambda.INSTANCE);

    public static final ComposableLambda settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(1507436539, false, SettingsIconLambda.INSTANCE);

    public static final ComposableLambda closeButtonIconLambda = ComposableLambdaKt.composableLambdaInstance(-636149416, false, ControlBarCloseIconLambda.INSTANCE);
}
