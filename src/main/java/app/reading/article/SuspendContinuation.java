/*
 * Holds the suspended state for FindFavoriteArticleTask.run; when resumed, it stores the result
 * and calls run again, passing itself as the continuation.
 */
package app.reading.article;

/** Continuation that re-enters FindFavoriteArticleTask.run when resumed. */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.reading.article.FindFavoriteArticleTask this$0;
    public int label;
    public java.lang.Object result;
    
    public SuspendContinuation(app.reading.article.FindFavoriteArticleTask task, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = task;
    }
    
    @Override
    public java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering run and leaves its other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, null, this);
    }
}
