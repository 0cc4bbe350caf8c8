/*
 * Passes ExoPlayer events back into a PlaybackController, reading and writing its fields directly.
 * On the first READY state it reports the duration, then runs whichever request was queued before
 * preparation: a seek first, or else a deferred play. On ENDED, on errors and on play-state
 * changes it updates isPlaying, notifies the controller's callbacks, and starts or stops
 * progressTask on mainHandler.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class PlayerEventListener implements Player.Listener {
    public final PlaybackController host;

    public PlayerEventListener(PlaybackController host) {
        this.host = host;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        ExoPlayer exo = host.exoPlayer;
        // Events that arrive after exoPlayer has been cleared are ignored.
        if (exo == null) {
            return;
        }
        // The prepared flag guards this block, so the duration report and the queued work run once
        // per preparation. Later READY states, such as those after a seek, pass over it.
        if (state == Player.STATE_READY && !host.prepared) {
            host.prepared = true;
            PlaybackController playbackHost = host;
            playbackHost.onPositionChanged.invoke(0L, Long.valueOf(playbackHost.durationOf(exo)));
            Long targetMs = host.pendingSeek;
            Function0 callback = host.seekCallback;
            // Both queued fields are cleared before seekTo runs, so the request is consumed even
            // if seekTo queues a new one. A pending seek takes priority over pendingPlay, and
            // pendingPlay is then left set.
            host.pendingSeek = null;
            host.seekCallback = null;
            if (targetMs != null) {
                host.seekTo(targetMs.longValue(), callback);
            } else if (host.pendingPlay) {
                host.pendingPlay = false;
                host.startPlayback();
            }
        }
        if (state == Player.STATE_ENDED) {
            host.isPlaying = false;
            host.onPlayingChanged.invoke(Boolean.valueOf(host.isPlaying));
            host.mainHandler.removeCallbacks(host.progressTask);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // While seekTarget is set, play-state changes are not reported.
        if (host.released || host.seekTarget != null) {
            return;
        }
        host.isPlaying = isPlaying;
        host.onPlayingChanged.invoke(Boolean.valueOf(isPlaying));
        if (isPlaying) {
            // Removing the task before posting it keeps at most one progressTask queued, even if
            // playing is reported twice in a row.
            host.mainHandler.removeCallbacks(host.progressTask);
            host.mainHandler.post(host.progressTask);
        } else {
            host.mainHandler.removeCallbacks(host.progressTask);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        host.release();
        // Setting prepared to true stops the first-READY block from running again. The listener
        // then reports position 0 together with fallbackDuration.
        host.released = true;
        host.prepared = true;
        host.currentPosition = 0L;
        Function2 function2 = host.onPositionChanged;
        Long durationMs = host.fallbackDuration;
        function2.invoke(0L, durationMs);
    }
}
