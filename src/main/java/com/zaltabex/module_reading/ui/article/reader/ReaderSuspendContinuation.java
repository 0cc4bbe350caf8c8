/*
 * Resumes QwenTtsPlayer.downloadToFile after a suspension. invokeSuspend stores the delivered
 * result, sets the top bit of state, and calls downloadToFile again with this object as its
 * continuation and null, 0 or false for every other argument.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ReaderSuspendContinuation extends ContinuationImpl {
    public File file;
    public final QwenTtsPlayer outer;
    public QwenTtsPlayer owner;
    public Object result;
    public int state;

    public ReaderSuspendContinuation(QwenTtsPlayer qwenTtsPlayer, Continuation continuation) {
        super(continuation);
        this.outer = qwenTtsPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.outer.downloadToFile(null, null, 0.0f, false, null, this);
    }
}
