// Stand-in for the ad SDK's slot-attachment bridge (com.lorradex.wrapper.SlotAttachmentWrapper): a bridge function
// that answers the attachment it wraps.
package com.lorradex.wrapper;

import android.util.SparseArray;

import java.util.function.Function;

public class SlotAttachmentWrapper implements Function<SparseArray<Object>, Object> {
    private final Object attachment;

    public SlotAttachmentWrapper(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object apply(SparseArray<Object> args) {
        return attachment;
    }
}
