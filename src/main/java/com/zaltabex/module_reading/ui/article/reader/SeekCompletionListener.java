/*
 * Player listener that finishes one exact seek started by PlaybackController.seekTo once the
 * player reports it.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;


public final class SeekCompletionListener implements Player.Listener {
    public final PlaybackController controller;
    public final long seekTargetMs;
    public final ExoPlayer player;

    public SeekCompletionListener(PlaybackController controller, long seekTargetMs, ExoPlayer player) {
        this.controller = controller;
        this.seekTargetMs = seekTargetMs;
        this.player = player;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        // Reason 1 is DISCONTINUITY_REASON_SEEK. The listener acts only while the controller still
        // waits on this same target. A listener left from an earlier seek whose target was
        // replaced stays attached and is ignored. The matching one removes itself, resumes
        // playback and calls completeSeek.
        if (reason == 1) {
            PlaybackController controller = this.controller;
            Long target = controller.seekTarget;
            if (target != null && target == this.seekTargetMs) {

                Player player = this.player;
                player.removeListener(this);
                player.setPlayWhenReady(true);
                controller.completeSeek();
            }
        }

    }
}
