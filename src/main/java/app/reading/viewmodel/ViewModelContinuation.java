/*
 * Carries the suspend state of WordStateCollector.updateWords, keeping the last LearningLists, the
 * sender and the StudyViewModel across suspensions. On resumption it stores the result, sets the
 * sign bit of label and calls updateWords again with null and this object.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public LearningLists lastState;
    public final WordStateCollector outer;
    public int label;
    public Object result;
    public WordStateCollector sender;
    public StudyViewModel viewModel;

    public ViewModelContinuation(WordStateCollector wordStateCollector, Continuation continuation) {
        super(continuation);
        this.outer = wordStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateWords(null, this);
    }
}
