/*
 * Carries the suspend state of VocabularyViewModel2.Companion.getLocalVocabularyViewModel2,
 * keeping an iterator and the owning view model across suspensions. On resumption it stores the
 * result, sets the sign bit of labelFlags and calls that function again with null and this object.
 */
package app.reading.viewmodel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StudyLoadContinuation extends ContinuationImpl {
    public Iterator iterator;
    public VocabularyViewModel2 owner;
    public final VocabularyViewModel2 outer;
    public int label;
    public Object result;
    public int labelFlags;

    public StudyLoadContinuation(VocabularyViewModel2 vocabularyViewModel2, Continuation continuation) {
        super(continuation);
        this.outer = vocabularyViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return VocabularyViewModel2.Companion.getLocalVocabularyViewModel2(this.outer, null, this);
    }
}
