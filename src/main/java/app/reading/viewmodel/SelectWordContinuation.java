/*
 * Resumes a suspended FavoriteSentenceViewModel.resolveWordText call. invokeSuspend records the
 * resumed value, sets the top bit of label, and calls resolveWordText again with this
 * continuation. The item, viewModel and wordPopup fields are neither read nor written here.
 */
package app.reading.viewmodel;

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;

import app.reading.model.WordUiModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectWordContinuation extends ContinuationImpl {
    public LocalFavoriteSentenceItem item;
    public FavoriteSentenceViewModel viewModel;
    public WordUiModel wordPopup;
    public Object result;
    public int label;
    public final FavoriteSentenceViewModel owner;

    public SelectWordContinuation(FavoriteSentenceViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.owner.resolveWordText(this);
    }
}
