/*
 * Commits a slider interaction when invoked. It sets the shared popup-visibility state to false,
 * then passes the slider's current float value to the onValueChangeFinished callback and returns
 * Unit. The kind field selects a branch but does not change the outcome.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SeekCommitAction implements Function0 {
    public final int kind;
    public final Function1 $onValueChangeFinished;
    public final MutableState $popupVisible$delegate;
    public final MutableFloatState $sliderValue$delegate;

    public SeekCommitAction(Function1 function1, MutableState mutableState, MutableFloatState mutableFloatState, int kind) {
        this.kind = kind;
        this.$onValueChangeFinished = function1;
        this.$popupVisible$delegate = mutableState;
        this.$sliderValue$delegate = mutableFloatState;
    }

    // Hides the popup and reports the final slider value; both variants do the same.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Visibility is cleared before the callback runs, so a callback that reads the
                // popup state already sees false.
                this.$popupVisible$delegate.setValue(Boolean.FALSE);
                // The value is read when invoke runs, so it is the latest value in the float
                // state: a drag that ends at 0.42 reports Float 0.42.
                this.$onValueChangeFinished.invoke(Float.valueOf(this.$sliderValue$delegate.getFloatValue()));
                return Unit.INSTANCE;
            default:
                this.$popupVisible$delegate.setValue(Boolean.FALSE);
                this.$onValueChangeFinished.invoke(Float.valueOf(this.$sliderValue$delegate.getFloatValue()));
                return Unit.INSTANCE;
        }
    }
}
