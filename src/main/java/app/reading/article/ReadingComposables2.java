/*
 * Holds six composable lambdas, each created once at class load around a singleton. Two of them,
 * shareButtonLambda and openButtonLambda, draw the "分享" and "打开" button labels.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReadingComposables2 {
    public static final ComposableLambda dialogLambda1;
    public static final ComposableLambda dialogLambda2;
    public static final ComposableLambda dialogLambda3;
    public static final ComposableLambda dialogLambda4;
    public static final ComposableLambda shareButtonLambda;
    public static final ComposableLambda openButtonLambda;

    static {
        dialogLambda1 = ComposableLambdaKt.composableLambdaInstance(406598882, false, PdfSuccessCloseIcon.INSTANCE);
        // Each key matches the one its lambda passes to traceEventStart: -1678198535 for the share
        // label and -1044725897 for the open label.
        shareButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1678198535, false, ShareButtonLambda.INSTANCE);
        dialogLambda2 = ComposableLambdaKt.composableLambdaInstance(482324235, false, ShareButtonText.INSTANCE);
        openButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1044725897, false, OpenButtonLambda.INSTANCE);
        dialogLambda3 = ComposableLambdaKt.composableLambdaInstance(254597641, false, OpenButtonText.INSTANCE);
        dialogLambda4 = ComposableLambdaKt.composableLambdaInstance(996126829, false, PdfSuccessDialogCloseIcon.INSTANCE);
    }
}
