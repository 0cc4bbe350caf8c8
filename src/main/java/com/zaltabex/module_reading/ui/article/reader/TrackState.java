/*
 * Pairs one Deferred<File> with mutable bookkeeping. Only handle is final, so active and
 * retryCount can change after construction.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.io.File;

import kotlinx.coroutines.Deferred;

/**
 * 任务状态：任务句柄、计数（初始为 1）与激活标记。
 */
public final class TrackState {

    public final Deferred<File> handle;
    public boolean active;
    public int retryCount;

    public TrackState(Deferred<File> handle) {
        this.handle = handle;
        this.active = false;
        this.retryCount = 1;
    }
}
