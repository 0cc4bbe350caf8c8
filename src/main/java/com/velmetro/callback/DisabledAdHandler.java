/*
 * Accepts an event bundle passed as a SparseArray and discards it: apply casts the argument and
 * delegates to handleDisabledEvent, which returns null without reading anything.
 */
package com.velmetro.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.o0OO00O_2;

import java.util.function.Function;

/**
 * Ignores every event it receives.
 */
@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 52})
public class DisabledAdHandler implements Function<Object, Object> {

    public o0OO00O_2 ad;

    // The argument is not stored, so the ad field keeps its default null unless something else
    // assigns it.
    public DisabledAdHandler(o0OO00O_2 error) {
    }

    @Override
    public Object apply(Object sparseArray) {
        // Unchecked cast: an argument that is not a SparseArray fails here with
        // ClassCastException.
        return handleDisabledEvent((SparseArray<Object>) sparseArray);
    }

    public Object handleDisabledEvent(SparseArray<Object> sparseArray) {
        return null;
    }
}
