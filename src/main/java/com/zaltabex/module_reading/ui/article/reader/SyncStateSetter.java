/*
 * Applies one fixed pair of Compose state writes each time it is invoked, chosen by the variant
 * given at construction. Variants 0 to 2 set the flag state to false and the other state to true,
 * UPLOAD or DOWNLOAD, and variant 3 sets the flag state to null and the other to true. Any other
 * variant clears the second state only while the flag state is false.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.reading.sync.SyncDirection;

import kotlin.Unit;

public final class SyncStateSetter implements Function0 {
    public final MutableState flagState;
    public final MutableState condition;
    public final int internal;

    public SyncStateSetter(MutableState mutableState, MutableState mutableState2, int variant) {
        this.internal = variant;
        this.flagState = mutableState;
        this.condition = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.condition;
        MutableState mutableState2 = this.flagState;
        switch (this.internal) {
            case 0:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(SyncDirection.UPLOAD);
                break;
            case 2:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(SyncDirection.DOWNLOAD);
                break;
            case 3:
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                // The flag state must hold a Boolean here, because a null value throws
                // NullPointerException on unboxing.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue(null);
                    break;
                }
                break;
        }
        return unit;
    }
}
