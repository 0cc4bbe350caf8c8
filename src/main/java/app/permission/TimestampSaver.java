/*
 * Suspend block for editing DataStore preferences that stores the current time in milliseconds
 * under a long key named by keyName. create makes a fresh instance bound to a preferences object,
 * and invoke runs that instance's body at once and returns Unit; the write itself never suspends.
 */
package app.permission;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.blankj.utilcode.util.OooO0O0_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;



public final class TimestampSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so the block must be
     * handed a mutable preferences instance.
     */
    public Object preferences;

    public TimestampSaver(String keyName, Continuation continuation) {
        super(2, continuation);
        this.keyName = keyName;
    }

    @Override
    public final Continuation create(Object prefernces, Continuation continuation) {
        TimestampSaver timestampSaver = new TimestampSaver(keyName, continuation);
        timestampSaver.preferences = prefernces;
        return timestampSaver;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A new instance is built on every call, so this object never holds preferences of its
        // own.
        TimestampSaver timestampSaver = (TimestampSaver)create((MutablePreferences)prefs, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        timestampSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(result);
        MutablePreferences mutablePreferences = (MutablePreferences)preferences;
        // The key is rebuilt from the name on each run, and any earlier value under it is
        // overwritten.
        Preferences.Key keyName = PreferencesKeys.longKey(this.keyName);
        Long valueLong = new Long(System.currentTimeMillis());
        mutablePreferences.set(keyName, valueLong);
        return Unit.INSTANCE;
    }

    public final String keyName;
}
