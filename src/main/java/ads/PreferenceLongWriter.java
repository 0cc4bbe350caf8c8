/*
 * Suspend lambda that writes one long into the MutablePreferences passed as its receiver. create
 * binds key and value to a fresh instance that holds that receiver. invoke builds one and runs it
 * at once, and invokeSuspend performs the single set.
 */
package ads;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.blankj.utilcode.util.OooO0O0_2;




import kotlin.jvm.functions.Function2;

// Stores the long value under the key in the edited preferences.
public final class PreferenceLongWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Preferences.Key key;
    public final long value;
    public Object preferences;

    public PreferenceLongWriter(final Preferences.Key key, final long value, final Continuation completion) {
        // Arity 2 matches Function2: the receiver and the continuation.
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        final PreferenceLongWriter createCoroutine = new PreferenceLongWriter(key, value, completion);
        // invokeSuspend takes only the resume value, so the receiver is kept in this field and
        // later cast to MutablePreferences.
        createCoroutine.preferences = receiver;
        return (Continuation) createCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to MutablePreferences here, so any other type fails with
        // ClassCastException before create runs.
        return ((PreferenceLongWriter) this
                .create((MutablePreferences) receiver, (Continuation) completion)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        ((MutablePreferences) this.preferences).set(key, value);
        // Never returns COROUTINE_SUSPENDED, so the write finishes within the call.
        return Unit.INSTANCE;
    }
}
