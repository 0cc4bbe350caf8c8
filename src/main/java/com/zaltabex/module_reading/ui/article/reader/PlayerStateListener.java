/*
 * Mirrors MediaController events into the ReadingAudioController: the playing flag and progress
 * ticks, stopping the sentence looper when playback is no longer wanted, and pending work queued
 * until the player is ready. Playing and playback-state events are ignored while playerState is in
 * simulateMode, so simulated playback keeps its own state. Every state write goes through a
 * compare-and-set retry loop on playerState.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Handler;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;

import ads.gdt.TaskDispatcher;


public final class PlayerStateListener implements Player.Listener {
    public final ReadingAudioController audioController;

    public PlayerStateListener(ReadingAudioController readingAudioController) {
        this.audioController = readingAudioController;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        ReadingAudioController readingAudioController = this.audioController;
        if (((ReadingAudioPlayerState) readingAudioController.playerState.getValue()).simulateMode) {
            return;
        }
        MutableStateFlow stateFlowHolder = readingAudioController.playerState;
        Object value = stateFlowHolder.getValue();
        while (true) {
            MutableStateFlow stateFlowHolder2 = stateFlowHolder;
            Object value2 = value;
            if (stateFlowHolder2.compareAndSet(value2, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value2, null, null, null, null, false, false, isPlaying, 0L, 0L, false, 0.0f, null, null, 0L, 16319))) {
                break;
            }
            stateFlowHolder = readingAudioController.playerState;
            value = stateFlowHolder.getValue();
        }
        TaskDispatcher taskDispatcher = readingAudioController.progressRunnable;
        Handler handler = readingAudioController.mainHandler;
        // The runnable is removed before posting, so repeated playing events never leave two
        // progress loops queued; when playback stops it is only removed.
        if (isPlaying) {
            handler.removeCallbacks(taskDispatcher);
            handler.post(taskDispatcher);
        } else {
            handler.removeCallbacks(taskDispatcher);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (playWhenReady) {
            return;
        }
        // Any switch of play-when-ready to false, whatever the reason, cancels the sentence
        // looper's job.
        this.audioController.sentenceLooper.cancelJob();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        ReadingAudioController readingAudioController = this.audioController;
        if (((ReadingAudioPlayerState) readingAudioController.playerState.getValue()).simulateMode) {
            return;
        }
        Player player = readingAudioController.mediaController;
        if (player == null) {
            return;
        }
        // Only ready (3) and ended (4) are handled; idle and buffering fall through with no
        // effect.
        if (playbackState != 3) {
            if (playbackState == 4) {
                // At the end of the media the controller is synced, the playing flag is forced
                // false and the progress ticks stop.
                readingAudioController.syncWithPlayer(player);
                MutableStateFlow stateFlowHolder = readingAudioController.playerState;
                Object value = stateFlowHolder.getValue();
                while (true) {
                    MutableStateFlow stateFlowHolder2 = stateFlowHolder;
                    Object value2 = value;
                    if (stateFlowHolder2.compareAndSet(value2, ReadingAudioPlayerState.copy$default((ReadingAudioPlayerState) value2, null, null, null, null, false, false, false, 0L, 0L, false, 0.0f, null, null, 0L, 16319))) {
                        break;
                    }
                    stateFlowHolder = readingAudioController.playerState;
                    value = stateFlowHolder.getValue();
                }
                readingAudioController.mainHandler.removeCallbacks(readingAudioController.progressRunnable);
                return;
            }
            return;
        }
        // The sleep timer is cancelled every time the player turns ready.
        readingAudioController.cancelSleepTimer();
        Long pendingPosition = readingAudioController.pendingSeekPosition;
        boolean resume = readingAudioController.pendingResume;
        Function0 action = readingAudioController.pendingAction;
        if (pendingPosition != null || resume || action != null) {
            // The pending values are cleared before they are applied, so a later ready event does
            // not seek, resume or run the action again.
            readingAudioController.pendingSeekPosition = null;
            readingAudioController.pendingResume = false;
            readingAudioController.pendingAction = null;
            // Seeks only when the player is more than 150 ms away from the target. At 10000 ms
            // with 10100 pending nothing happens; with 10200 pending it seeks.
            if (pendingPosition != null && Math.abs(player.getCurrentPosition() - pendingPosition.longValue()) > 150) {
                player.seekTo(pendingPosition.longValue());
            }
            if (resume) {
                player.play();
            }
            if (pendingPosition != null) {
                // Progress is reported from the pending target even when no seek was issued
                // because the player was already within 150 ms.
                readingAudioController.onProgressChanged(pendingPosition, readingAudioController.getPlayerDuration(player));
            }
            if (action != null) {
                action.invoke();
            }
        }
        readingAudioController.syncWithPlayer(player);
    }
}
