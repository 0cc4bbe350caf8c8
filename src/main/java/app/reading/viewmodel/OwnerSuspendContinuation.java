/*
 * Resume frame for ArticleReaderViewModel.checkSentenceAi. When the awaited step completes,
 * invokeSuspend saves the result and sets the sign bit of label to mark the frame as resumed. It
 * then calls checkSentenceAi again with this frame, so that method continues from the stored
 * label.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {

    public Object result;

    public ArticleReaderViewModel cachedOwner;

    public int label;

    public final ArticleReaderViewModel owner;

    public OwnerSuspendContinuation(final ArticleReaderViewModel articleReaderViewModel, final Continuation<? super OwnerSuspendContinuation> unit) {
        super((Continuation) unit);
        this.owner = articleReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSentenceAi(this);
    }
}
