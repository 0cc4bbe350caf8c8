/*
 * Holds the ComposableLambda wrappers for the study-complete screen, created once at class
 * initialisation. Three of the five fields wrap StudyCompleteTitleLambda.INSTANCE under different
 * keys, so all three render the same semibold title. The other two wrap the two back-arrow
 * lambdas.
 */
package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StudyCompleteLambdas {
    public static final ComposableLambda StudyCompleteLambda1 = ComposableLambdaKt.composableLambdaInstance(1133409852, false, StudyCompleteTitleLambda.INSTANCE);
    /**
     * The keys of this field, StudyCompleteTitleComposable and StudyCompleteTopBarBackComposable
     * equal the keys their lambdas pass to traceEventStart.
     */
    public static final ComposableLambda StudyCompleteBackIconComposable = ComposableLambdaKt.composableLambdaInstance(-1040222595, false, StudyCompleteBackIconLambda.INSTANCE);
    public static final ComposableLambda StudyCompleteTitleComposable = ComposableLambdaKt.composableLambdaInstance(304713655, false, StudyCompleteTitleLambda.INSTANCE);
    public static final ComposableLambda StudyCompleteTopBarBackComposable = ComposableLambdaKt.composableLambdaInstance(313572664, false, StudyCompleteTopBarBackLambda.INSTANCE);
    public static final ComposableLambda StudyCompleteLambda8 = ComposableLambdaKt.composableLambdaInstance(1517288068, false, StudyCompleteTitleLambda.INSTANCE);
}
