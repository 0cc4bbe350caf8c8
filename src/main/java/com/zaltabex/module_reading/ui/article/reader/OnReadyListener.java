/*
 * One-shot Player.Listener that runs a callback the first time the watched controller reports the
 * ready state, then stops listening.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function0;

public final class OnReadyListener implements Player.Listener {
    public final MediaController controller;
    public final Function0 onReady;

    public OnReadyListener(MediaController mediaController, Function0 function0) {
        this.controller = mediaController;
        this.onReady = function0;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        // Fires once, when the player becomes ready
        if (playbackState != 3) {
            return;
        }
        // The listener is removed before the callback runs, so a ready event raised during the
        // callback cannot invoke it a second time.
        this.controller.removeListener(this);
        this.onReady.invoke();
    }
}
