/*
 * Drives audio playback for the reader through a Media3 ExoPlayer or, when offline is set, through
 * a main-thread progress task alone, with no player calls. Play, pause and seek requests update
 * shared flags such as isPlaying, prepared, pendingPlay and the seek target. They also notify two
 * callbacks: onPlayingChanged with a boolean, and onPositionChanged with a position and a
 * duration. Requests made before the player is prepared are parked in pendingPlay or pendingSeek.
 * Exact seeks pause playback and are finished by completeSeek, which SeekCompletionListener calls
 * once the player reports the seek.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import ads.gdt.TaskDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackController {
    public final Function2 onPositionChanged;
    public final Function1 onPlayingChanged;
    public ExoPlayer exoPlayer;
    public final Handler mainHandler;
    public final TaskDispatcher progressTask;
    public boolean offline;
    public boolean prepared;
    public boolean pendingPlay;
    public boolean isPlaying;
    public boolean released;
    public long currentPosition;
    public long fallbackDuration;
    public Long pendingSeek;
    /**
     * Target of an in-flight exact seek from seekTo. It differs from pendingSeek, which holds a
     * seek requested before preparation. It is null when no exact seek is waiting.
     */
    public Long seekTarget;
    public Function0 seekCallback;
    public float playbackSpeed;
    // In offline mode the progress task restarts from 0 at the end instead of pausing.
    public boolean repeatOne;
    public final PlayerEventListener eventListener;

    /**
     * Finishes an exact seek and does nothing unless a player exists and seekTarget is set.
     * seekTarget and seekCallback are cleared before any callback runs, so a second call for the
     * same seek becomes a no-op.
     */
    public final void completeSeek() {
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            return;
        }
        Long target = this.seekTarget;
        if (target != null) {
            long targetMs = target;
            Function0 callback = this.seekCallback;
            this.seekTarget = null;
            this.seekCallback = null;
            this.isPlaying = true;
            this.onPlayingChanged.invoke(true);
            // Removing the task before posting it keeps a single queued progress task, so repeated
            // play calls do not stack updates.
            this.mainHandler.removeCallbacks(this.progressTask);
            this.mainHandler.post(this.progressTask);
            long position = com.bumptech.glide.OooO0o_2.OooOOOO(player.getCurrentPosition(), 0L);
            // Report the player's position only when it landed close to the requested target
            Long reported = Math.abs(position - targetMs) <= 120L ? position : targetMs;
            Long duration = this.durationOf(player);
            this.onPositionChanged.invoke(reported, duration);
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final long durationOf(ExoPlayer player) {
        long duration = player.getDuration();
        // The player's duration is used unless it equals the sentinel constant shown or is
        // negative. In those cases fallbackDuration, passed through the same helper used for
        // positions, is returned instead.
        return duration != -9223372036854775807L && duration >= 0L ? duration : com.bumptech.glide.OooO0o_2.OooOOOO(this.fallbackDuration, 0L);
    }

    public final void startPlayback() {
        boolean offlineMode = this.offline;
        if (offlineMode) {
            this.isPlaying = true;
            this.onPlayingChanged.invoke(true);
            this.mainHandler.removeCallbacks(this.progressTask);
            this.mainHandler.post(this.progressTask);
        } else {
            ExoPlayer player = this.exoPlayer;
            if (player == null) {
                return;
            }

            // Parameters are pushed only for a non-default speed, so at 1.0 the player keeps
            // whatever parameters it already has.
            if (this.playbackSpeed != 1.0F) {
                player.setPlaybackParameters(new PlaybackParameters(this.playbackSpeed));
            }

            player.setPlayWhenReady(true);
            this.isPlaying = true;
            this.onPlayingChanged.invoke(true);
            this.mainHandler.removeCallbacks(this.progressTask);
            this.mainHandler.post(this.progressTask);
        }
    }

    public final void requestPlay() {
        boolean offlineMode = this.offline;
        if (offlineMode) {
            this.startPlayback();
        } else if (!this.prepared) {
            this.pendingPlay = true;
        } else {
            this.startPlayback();
        }

    }

    public final void pause() {
        this.pendingPlay = false;
        this.isPlaying = false;
        this.onPlayingChanged.invoke(false);
        this.mainHandler.removeCallbacks(this.progressTask);
        boolean offlineMode = this.offline;
        if (!offlineMode) {
            Player player = this.exoPlayer;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

    }

    public final void seekTo(final long positionMs, Function0 onComplete) {
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            this.requestPlay();
            if (onComplete != null) {
                onComplete.invoke();
            }

        } else {
            this.seekTarget = positionMs;
            this.seekCallback = onComplete;
            this.mainHandler.removeCallbacks(this.progressTask);
            // Playback is paused and progress updates stop for the seek, so no stale position is
            // reported while the player moves.
            player.setPlayWhenReady(false);
            this.isPlaying = false;
            this.onPlayingChanged.invoke(false);
            player.setSeekParameters(SeekParameters.EXACT);
            // The listener keeps this seek's target so it can tell its own seek from a later one.
            // A ResumePlaybackTask holding the same target, player and listener is posted 80 ms
            // after the seek call.
            SeekCompletionListener listener = new SeekCompletionListener(this, positionMs, player);
            player.addListener(listener);
            player.seekTo(positionMs);
            this.mainHandler.postDelayed(new ResumePlaybackTask(this, positionMs, player, listener), 80L);
        }
    }

    public final void applySeek(long positionMs) {
        positionMs = com.bumptech.glide.OooO0o_2.OooOOOO(positionMs, 0L);
        boolean offlineMode = this.offline;
        if (offlineMode) {
            this.currentPosition = com.bumptech.glide.OooO0o_2.OooOo0o(positionMs, 0L, this.fallbackDuration);
            this.onPositionChanged.invoke(this.currentPosition, this.fallbackDuration);
        } else if (!this.prepared) {
            // A seek parked before preparation also cancels any pending play request.
            this.pendingSeek = positionMs;
            this.pendingPlay = false;
        } else {
            ExoPlayer player = this.exoPlayer;
            if (player == null) {
                return;
            }

            // Unlike seekTo, this uses CLOSEST_SYNC and does not pause. It also reports the
            // requested position at once rather than the player's.
            player.setSeekParameters(SeekParameters.CLOSEST_SYNC);
            player.seekTo(positionMs);
            this.onPositionChanged.invoke(positionMs, this.durationOf(player));
        }

    }

    public final void release() {
        try {
            Player player = this.exoPlayer;
            if (player != null) {
                player.removeListener(this.eventListener);
            }

            ExoPlayer current = this.exoPlayer;
            if (current != null) {
                current.release();
            }
        } catch (Throwable e) {
            // Failures from removing the listener or releasing the player are caught and handed to
            // a helper, so the fields below are reset even when release throws.
            com.blankj.utilcode.util.OooO0O0_2.OooO0oo(e);
        }

        this.exoPlayer = null;
        this.prepared = false;
    }

    public PlaybackController(Context context, Function2 onPositionChanged, Function1 onPlayingChanged) {
        this.onPositionChanged = onPositionChanged;
        this.onPlayingChanged = onPlayingChanged;
        context.getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
        this.progressTask = new TaskDispatcher(this, 18);
        this.playbackSpeed = 1.0F;
        this.eventListener = new PlayerEventListener(this);
    }
}
