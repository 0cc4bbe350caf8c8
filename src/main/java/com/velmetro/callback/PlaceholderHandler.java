/*
 * Swallows every event: apply casts the argument to a SparseArray and delegates to
 * handlePlaceholderEvent, which returns null without reading it.
 */
package com.velmetro.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.o0ooOOo_2;

import java.util.function.Function;

/**
 * Ignores every event it receives.
 */
@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 25})
public class PlaceholderHandler implements Function<Object, Object> {

    public o0ooOOo_2 ad;

    // The argument is discarded, so the ad field stays null unless set from elsewhere.
    public PlaceholderHandler(o0ooOOo_2 error) {
    }

    @Override
    public Object apply(Object sparseArray) {
        // A non-SparseArray argument throws ClassCastException at this cast.
        return handlePlaceholderEvent((SparseArray<Object>) sparseArray);
    }


    public Object handlePlaceholderEvent(SparseArray<Object> sparseArray) {
        return null;
    }
}
