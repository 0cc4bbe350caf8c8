/*
 * A coroutine body that calls the latest onSuccess callback once the list has finished loading
 * successfully. create makes a fresh copy bound to a new continuation. invoke builds that copy and
 * runs invokeSuspend directly. invokeSuspend checks the captured ui state and the current visible
 * flag before calling back, and it never suspends.
 */
package app.reading.article;

import androidx.compose.runtime.State;

import com.blankj.utilcode.util.OooO0O0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.reading.model.LoadState;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuccessCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read when the body runs, so its current value, not its value at creation, decides whether
     * the callback fires.
     */
    public final State $visible;

    /**
     * The callback is held in a State so the newest lambda is read at run time.
     */
    public final State $onSuccess;

    /**
     * Captured when the effect is created and not re-read, so the success check uses the values
     * from that moment.
     */
    public final ArticleListUiState $uiState;

    public SuccessCallbackEffect(ArticleListUiState articleListUiState, State visible, State onSuccess, Continuation continuation) {
        super(2, continuation);
        this.$uiState = articleListUiState;
        this.$visible = visible;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuccessCallbackEffect(this.$uiState, this.$visible, this.$onSuccess, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        SuccessCallbackEffect successCallbackEffect = (SuccessCallbackEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned. This matches the body,
        // which has no suspension point.
        successCallbackEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        // onSuccess runs only when the effect is visible, the load state is SUCCESS, no error
        // message is set, and neither a refresh nor a load-more is in progress.
        if ((Boolean) this.$visible.getValue() && this.$uiState.loadState == LoadState.SUCCESS && this.$uiState.errorMessage == null && !this.$uiState.isRefreshing && !this.$uiState.isLoadingMore) {
            ((Function0) this.$onSuccess.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
