/*
 * Holds the state of one SelectionExplainer.resolveSelection call while it is suspended: label
 * tracks the suspension point and the other fields carry values the method needs after resuming.
 * invokeSuspend saves the incoming result, sets the top bit of label, and re-enters
 * resolveSelection with zeros and nulls, passing this object as the continuation.
 */
package app.reader.selection;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class OwnerContinuation extends ContinuationImpl {
    public int count;
    public final SelectionExplainer owner;
    public int index;
    public Object item;
    public Object key;
    public Object result;
    public Object extra;
    public int label;
    public Object value;
    public Serializable list;

    public OwnerContinuation(SelectionExplainer explainer, Continuation continuation) {
        super(continuation);
        this.owner = explainer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object res = this.owner.resolveSelection(0, 0, null, null, null, null, this);
        return res;
    }
}
