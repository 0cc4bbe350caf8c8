package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Bridges player callbacks into the host's state fields and its onProgress and onPlayingChanged
 * callbacks.
 */
public final class PlayerEventListener implements Player.Listener {
    public final RemainingQuotaContinuation host;

    public PlayerEventListener(RemainingQuotaContinuation host) {
        this.host = host;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        ExoPlayer exo = host.player;
        if (exo == null) {
            return;
        }
        // started makes this block run on the first READY only. After an error, started is already
        // true, so it never runs again.
        if (state == Player.STATE_READY && !host.started) {
            host.started = true;
            RemainingQuotaContinuation playbackHost = host;
            playbackHost.onProgress.invoke(0L, Long.valueOf(playbackHost.currentPositionOf(exo)));
            // The pending values are read and cleared before seekTo runs, so anything seekTo
            // stores as pending is not wiped afterwards.
            Long targetMs = host.pendingSeekMs;
            Function0 callback = host.pendingOnDone;
            host.pendingSeekMs = null;
            host.pendingOnDone = null;
            // A pending seek wins over resumeAfterStart, which then stays set.
            if (targetMs != null) {
                host.seekTo(targetMs.longValue(), callback);
            } else if (host.resumeAfterStart) {
                host.resumeAfterStart = false;
                host.play();
            }
        }
        if (state == Player.STATE_ENDED) {
            host.playing = false;
            host.onPlayingChanged.invoke(Boolean.valueOf(host.playing));
            host.handler.removeCallbacks(host.progressTicker);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Ignored once released or while a blocker is set, so the ticker is not restarted then.
        if (host.released || host.blocker != null) {
            return;
        }
        host.playing = isPlaying;
        host.onPlayingChanged.invoke(Boolean.valueOf(isPlaying));
        if (isPlaying) {
            // Removing before posting keeps at most one ticker queued.
            host.handler.removeCallbacks(host.progressTicker);
            host.handler.post(host.progressTicker);
        } else {
            host.handler.removeCallbacks(host.progressTicker);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        host.clearPlayer();
        host.released = true;
        // Setting released and started makes later READY and isPlaying events no-ops. Progress is
        // reported as 0 against durationMs.
        host.started = true;
        host.positionMs = 0L;
        Function2 function2 = host.onProgress;
        Long durationMs = host.durationMs;
        function2.invoke(0L, durationMs);
    }
}
