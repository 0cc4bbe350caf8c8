/*
 * Click action for one speed menu entry: closes the menu and then reports the entry's speed.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SpeedMenuDismissAction implements Function0 {
    public final MutableState expandedState;
    public final float speed;
    public final Function1 onSpeedSelected;

    public SpeedMenuDismissAction(float f, MutableState mutableState, Function1 function1) {
        this.onSpeedSelected = function1;
        this.speed = f;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The expanded state is set false before the callback, so the menu is already marked
        // closed when onSpeedSelected runs, even if that callback throws.
        this.expandedState.setValue(Boolean.FALSE);
        this.onSpeedSelected.invoke(Float.valueOf(this.speed));
        return Unit.INSTANCE;
    }
}
