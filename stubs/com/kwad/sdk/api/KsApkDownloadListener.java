// Stand-in for the Kuaishou ad SDK (not served by any registry): app download callbacks (the placeholder downloads nothing).
package com.kwad.sdk.api;

public interface KsApkDownloadListener {
    default void onIdle() {
    }

    default void onDownloadStarted() {
    }

    default void onProgressUpdate(int progress) {
    }

    default void onPaused(int progress) {
    }

    default void onDownloadFailed() {
    }

    default void onDownloadFinished() {
    }

    default void onInstalled() {
    }
}
