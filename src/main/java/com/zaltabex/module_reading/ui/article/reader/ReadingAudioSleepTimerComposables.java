/*
 * Creates the sleep timer dialog's five composable lambdas once, when the class loads. Each wraps
 * a singleton body and reuses that body's trace key, so callers receive the same instances every
 * time.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReadingAudioSleepTimerComposables {
    public static final ComposableLambda sleepTimerCloseIconLambda = ComposableLambdaKt.composableLambdaInstance(-2029976620, false, SleepTimerCloseIconLambda.INSTANCE);

    public static final ComposableLambda sleepTimerSettingsIconLambda = ComposableLambdaKt.composableLambdaInstance(1610470369, false, SwiftUiTypography.INSTANCE);

    public static final ComposableLambda minutesLabelLambda = ComposableLambdaKt.composableLambdaInstance(865563890, false, MinutesTextLambda.INSTANCE);

    /**
     * Two of the bodies, StartButtonTextLambda and CancelSleepTimerTextLambda, are three-argument
     * functions that also receive a row scope.
     */
    public static final ComposableLambda startButtonLambda = ComposableLambdaKt.composableLambdaInstance(794972682, false, StartButtonTextLambda.INSTANCE);

    public static final ComposableLambda cancelTimerButtonLambda = ComposableLambdaKt.composableLambdaInstance(1767870693, false, CancelSleepTimerTextLambda.INSTANCE);
}
