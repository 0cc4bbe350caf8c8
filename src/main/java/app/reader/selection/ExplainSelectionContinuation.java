/*
 * Holds the state of one SelectionExplainer.pollJobResult call while it is suspended as a Kotlin
 * coroutine: label records where it stopped and the other fields keep values needed after
 * resuming. On resume, invokeSuspend stores the incoming result, sets the top bit of label, and
 * re-enters pollJobResult with null and 0, passing this object as the continuation.
 */
package app.reader.selection;

import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ExplainSelectionContinuation extends ContinuationImpl {
    public final SelectionExplainer owner;
    public Object result;
    public int label;
    public int length;
    public int offset;
    public String subjectId;
    public SelectionExplainer service;
    public SelectionExplainResponseDto response;

    public ExplainSelectionContinuation(SelectionExplainer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this as a resumed continuation rather than one passed in a new call.
        this.label |= 0x80000000;
        Object res = this.owner.pollJobResult(null, 0, this);
        return res;
    }
}
