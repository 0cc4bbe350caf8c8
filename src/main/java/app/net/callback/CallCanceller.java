/*
 * Adapts either an OkHttp Call or a callback into a one-argument function, chosen by kind. For
 * kinds 0 to 3, invoke casts its argument to Throwable and cancels the wrapped Call. For any other
 * kind, the wrapped object is itself a Function1 and receives the argument when it is non-null.
 * invoke returns Unit in every case.
 */
package app.net.callback;

import kotlin.jvm.functions.Function1;

import app.reading.model.ParagraphAnalysisUiModel;

import kotlin.Unit;

import okhttp3.Call;

public final class CallCanceller implements Function1 {
    public final Object call;

    public final int kind;

    public CallCanceller(Object obj, int i) {
        this.kind = i;
        this.call = obj;
    }

    /**
     * Every branch cancels the wrapped object as a Call and ignores cause, so the wrapped object
     * must be a Call for any kind that reaches this method.
     */
    public final void cancelCall(Throwable cause) {
        int i = this.kind;
        Object obj = this.call;
        switch (i) {
            case 0:
                ((Call) obj).cancel();
                return;
            case 1:
                ((Call) obj).cancel();
                return;
            case 2:
                ((Call) obj).cancel();
                return;
            default:
                ((Call) obj).cancel();
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit;
        switch (this.kind) {
            // A non-null argument that is not a Throwable fails this cast before cancel runs.
            case 0:
                cancelCall((Throwable) arg);
                unit = Unit.INSTANCE;
                break;
            case 1:
                cancelCall((Throwable) arg);
                unit = Unit.INSTANCE;
                break;
            case 2:
                cancelCall((Throwable) arg);
                unit = Unit.INSTANCE;
                break;
            case 3:
                cancelCall((Throwable) arg);
                unit = Unit.INSTANCE;
                break;
            default:
                // Here the wrapped object is a callback, not a call
                ParagraphAnalysisUiModel paragraphAnalysisUiModel = (ParagraphAnalysisUiModel) arg;
                // A null model is skipped, so the wrapped callback only ever receives non-null
                // values.
                if (paragraphAnalysisUiModel != null) {
                    ((Function1) this.call).invoke(paragraphAnalysisUiModel);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
