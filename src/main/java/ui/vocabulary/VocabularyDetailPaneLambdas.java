/*
 * Creates five ComposableLambda wrappers for the vocabulary detail pane at class initialisation
 * and exposes each through a static getter. Each getter returns the same instance on every call.
 * Four wrap the INSTANCE singletons of ArticleDetailDtoCompanion, ReaderUiState, AdContext and
 * ReportType, and the fifth wraps RemoveFromBookButtonLambda.
 */
package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VocabularyDetailPaneLambdas {
    public static final ComposableLambda DetailPaneLambda1 = ComposableLambdaKt.composableLambdaInstance(1533926101, false, ArticleDetailDtoCompanion.INSTANCE);
    public static final ComposableLambda DetailPaneLambda2 = ComposableLambdaKt.composableLambdaInstance(-1902035886, false, ReaderUiState.INSTANCE);
    public static final ComposableLambda DetailPaneLambda3 = ComposableLambdaKt.composableLambdaInstance(134585123, false, AdContext.INSTANCE);
    public static final ComposableLambda DetailPaneLambda4 = ComposableLambdaKt.composableLambdaInstance(-2109630529, false, ReportType.INSTANCE);
    /**
     * Key -639930884 matches the one RemoveFromBookButtonLambda passes to traceEventStart.
     */
    public static final ComposableLambda DetailPaneLambda5 = ComposableLambdaKt.composableLambdaInstance(-639930884, false, RemoveFromBookButtonLambda.INSTANCE);

    /**
     * The getters add no logic, and the fields are public too, so reading the field directly gives
     * the same object.
     */
    public static ComposableLambda getDetailPaneLambda1() {
        return DetailPaneLambda1;
    }

    public static ComposableLambda getDetailPaneLambda2() {
        return DetailPaneLambda2;
    }

    public static ComposableLambda getDetailPaneLambda3() {
        return DetailPaneLambda3;
    }

    public static ComposableLambda getDetailPaneLambda4() {
        return DetailPaneLambda4;
    }

    public static ComposableLambda getDetailPaneLambda5() {
        return DetailPaneLambda5;
    }
}
