/*
 * Callback pair over a MutableState of Boolean: kind 0 sets it to false, and any other kind sets
 * it to true.
 */
package ui.vocabulary;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateToggleLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggleLambda(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableState mutableState = this.state;
        // Only 0 is tested, so any non-zero kind behaves like 1; writing the state makes the
        // composables that read it recompose.
        switch (i) {
            case 0:
                int i2 = VocabularyDetailContentKt.defaultFlags;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                int i3 = VocabularyDetailContentKt.defaultFlags;
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
