/*
 * Carries a suspended ArticleAccessService.search call across suspension. It holds a service
 * reference and a string in its L$ fields, plus the step label and resume value. On resume it
 * calls search again with null and itself.
 */
package app.reading.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SearchContinuation extends ContinuationImpl {
    public String L$1;
    public ArticleAccessService L$0;
    public Object result;
    public int label;
    public final ArticleAccessService this$0;

    public SearchContinuation(ArticleAccessService articleAccessService, Continuation continuation) {
        super(continuation);
        this.this$0 = articleAccessService;
    }

    @Override // coroutine.lambda.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, this);
    }
}
