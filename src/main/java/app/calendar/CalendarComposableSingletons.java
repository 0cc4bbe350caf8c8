/*
 * Holds one shared composable lambda each for the calendar screen's title text and its back,
 * previous-month and next-month icons, so each wrapper is built once when the class loads.
 */
package app.calendar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: CalendarScreen.kt */
public abstract class CalendarComposableSingletons {
    /**
     * The numeric key given here is the same one CalendarTitleLambda passes to traceEventStart.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1456554564, false, CalendarTitleLambda.INSTANCE);
    public static final ComposableLambda backArrowIconLambda = ComposableLambdaKt.composableLambdaInstance(-602812667, false, BackArrowIconLambda.INSTANCE);
    public static final ComposableLambda prevMonthIconLambda = ComposableLambdaKt.composableLambdaInstance(-1504858216, false, PrevMonthIconLambda.INSTANCE);
    public static final ComposableLambda nextMonthIconLambda = ComposableLambdaKt.composableLambdaInstance(-1834235697, false, NextMonthIconLambda.INSTANCE);
}
