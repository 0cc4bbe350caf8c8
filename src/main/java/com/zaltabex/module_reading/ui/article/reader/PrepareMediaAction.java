/*
 * Controller action that loads one media item and sets it up from the controller's current state.
 * It pauses if asked, then sets the item at the given start position or at its default, then
 * prepares. It starts play only when a resume is pending and the sleep timer allows it. It then
 * applies speed and repeat mode from playerState and syncs the controller.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


public final class PrepareMediaAction implements Function1 {
    public final ReadingAudioController audioController;
    public final MediaItem mediaItem;
    public final Long startPositionMs;
    public final boolean pauseFirst;

    public PrepareMediaAction(boolean z, Long l, MediaItem mediaItem, ReadingAudioController readingAudioController) {
        this.pauseFirst = z;
        this.startPositionMs = l;
        this.mediaItem = mediaItem;
        this.audioController = readingAudioController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MediaController mediaController = (MediaController) obj;
        Intrinsics.checkNotNullParameter(mediaController, "controller");
        if (this.pauseFirst) {
            mediaController.pause();
        }
        Long l = this.startPositionMs;
        MediaItem mediaItem = this.mediaItem;
        if (l != null) {
            mediaController.setMediaItem(mediaItem, l.longValue());
        } else {
            mediaController.setMediaItem(mediaItem);
        }
        mediaController.prepare();
        ReadingAudioController readingAudioController = this.audioController;
        // pendingResume is only read here, not cleared; the ready handler in PlayerStateListener
        // clears it.
        if (readingAudioController.pendingResume) {
            SleepTimerState sleepTimerState = readingAudioController.sleepTimer;
            if (!sleepTimerState.paused && !sleepTimerState.isFinished()) {
                mediaController.play();
            }
        }
        mediaController.setPlaybackSpeed(((ReadingAudioPlayerState) readingAudioController.playerState.getValue()).playbackSpeed);
        // FULL_LOOP maps to Media3 repeat mode 1, repeating the single item; every other mode
        // turns repeat off.
        mediaController.setRepeatMode(((ReadingAudioPlayerState) readingAudioController.playerState.getValue()).playbackMode == ReadingAudioPlaybackMode.FULL_LOOP ? 1 : 0);
        readingAudioController.syncWithPlayer(mediaController);
        return Unit.INSTANCE;
    }
}
