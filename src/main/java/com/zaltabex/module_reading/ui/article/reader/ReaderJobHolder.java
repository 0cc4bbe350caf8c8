/*
 * Pairs a coroutine scope with start, result, error and finish callbacks and tracks at most one
 * Job together with a tag. Within this code the callbacks are only stored; cancelJob is the only
 * operation.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ReaderJobHolder {
    public final CoroutineScope scope;
    public final Function3 onResult;
    public final Function1 onStart;
    public final Function1 onFinish;
    public final Function2 onError;
    /**
     * Mutable and public, so callers assign the job and tag directly.
     */
    public Job job;
    public String tag;

    public ReaderJobHolder(CoroutineScope scope, Function1 onStart, Function3 onResult, Function2 onError, Function1 onFinish) {
        this.scope = scope;
        this.onStart = onStart;
        this.onResult = onResult;
        this.onError = onError;
        this.onFinish = onFinish;
    }

    // Cancels the running job, if any, and forgets its tag.
    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        // Both fields are cleared even when no job was present, so the tag never outlives the job.
        this.job = null;
        this.tag = null;
    }
}
