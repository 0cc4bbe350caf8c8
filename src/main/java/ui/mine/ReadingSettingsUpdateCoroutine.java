/*
 * Suspend lambda that compares the value in $fontSize with the settings' wordPronunciationSpeed.
 * When they differ, it passes onSettingsChanged a copy of the settings that carries the new value.
 * Its body has no suspension point and always finishes with Unit.
 */
package ui.mine;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingSettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $fontSize;
    public final ReadingSettings $settings;
    public final Function1 $onSettingsChanged;

    public ReadingSettingsUpdateCoroutine(float fontSize, ReadingSettings readingSettings, Function1 onSettingsChanged, Continuation continuation) {
        super(2, continuation);
        this.$fontSize = fontSize;
        this.$settings = readingSettings;
        this.$onSettingsChanged = onSettingsChanged;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadingSettingsUpdateCoroutine(this.$fontSize, this.$settings, this.$onSettingsChanged, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a new instance and returns Unit whatever invokeSuspend
        // returns.
        ReadingSettingsUpdateCoroutine coroutine = (ReadingSettingsUpdateCoroutine) create(scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.blankj.utilcode.util.OooO0O0_2.OooOoOO(result);
        float f = this.$fontSize;
        // Exact float comparison: with speed 1.0, a value of 1.0 sends nothing, while 1.25 sends
        // an updated copy.
        if (f != this.$settings.wordPronunciationSpeed) {
            Function1 function1 = this.$onSettingsChanged;
            // The copy takes f in the pronunciation speed position; the null, false and zero
            // arguments fill the remaining positions of the call.
            ReadingSettings updated = ReadingSettings.copy(this.$settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, f, false, null, 0, false, 0, false, 0, 4177919);
            function1.invoke(updated);
        }
        return Unit.INSTANCE;
    }
}
