/*
 * Runnable that finishes a pending seek only while the controller still waits on that seek. It
 * then detaches the seek listener, resumes playback and calls completeSeek; a cleared or newer
 * token makes it do nothing.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class ResumePlaybackTask implements Runnable {
   public final PlaybackController owner;
   public final long expectedToken;
   public final ExoPlayer player;
   public final SeekCompletionListener listener;

   public ResumePlaybackTask(PlaybackController owner, long expectedToken, ExoPlayer player, SeekCompletionListener listener) {
       this.owner = owner;
       this.expectedToken = expectedToken;
       this.player = player;
       this.listener = listener;
   }

   @Override
   public final void run() {
       PlaybackController current = owner;
       // seekTarget is null-checked first, because comparing it with a long unboxes it and would
       // throw on null.
       if (current.seekTarget != null && current.seekTarget == this.expectedToken) {
           Player target = player;
           target.removeListener(listener);
           target.setPlayWhenReady(true);
           current.completeSeek();
       }
   }
}
