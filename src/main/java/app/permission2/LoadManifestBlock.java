/*
 * Coroutine body as a two-argument suspend lambda: invoke builds a fresh copy through create and
 * runs invokeSuspend, which starts one collection of ThirdManifestCollector over the repository
 * and finishes with Unit.
 */
package app.permission2;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the third-party SDK list: ThirdManifestCollector reads the dao's flow, maps each list
 * through ManifestLoader and emits the result into the repository's state.
 */
public final class LoadManifestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ThirdManifestRepository repository;

    public LoadManifestBlock(ThirdManifestRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadManifestBlock(repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke gets its own instance, so its label starts at 0 whatever earlier calls left
        // behind.
        return ((LoadManifestBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            OooO0O0_2.OooOoOO(obj);
            // The label moves to 1 before collecting, so when collect returns COROUTINE_SUSPENDED
            // the later resume enters the label 1 branch and finishes instead of collecting again.
            label = 1;
            if (new ThirdManifestCollector(repository).collect(this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            OooO0O0_2.OooOoOO(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
