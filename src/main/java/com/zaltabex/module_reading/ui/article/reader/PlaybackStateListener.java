/*
 * ExoPlayer listener that moves on to the next article when playback ends. On STATE_ENDED it
 * compares the finished item's media id with the current article's id and audio URL. Only a match
 * on a non-simulated article calls scheduleNextArticle, and every other state is ignored.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * ExoPlayer 播放完成监听器。
 *
 * - STATE_ENDED → 通知 controller.scheduleNextArticle()
 *
 */
public final class PlaybackStateListener implements Player.Listener {

    public final ReadingAudioService service;
    public final ExoPlayer player;

    public PlaybackStateListener(ReadingAudioService service, ExoPlayer player) {
        this.service = service;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            ReadingAudioController controller =
                    ReadingAudioController.Companion.getInstance(service);

            // Stays null when the player has no current item; the expected id is never null, so
            // areEqual fails and nothing is scheduled.
            String finishedMediaId = null;
            MediaItem item = player.getCurrentMediaItem();
            if (item != null) {
                finishedMediaId = item.mediaId;
            }

            PreparedArticle current = controller.currentArticle;
            // 仅当结束的媒体与当前文章一致且不是模拟模式时切换下一篇
            if (current != null && !current.simulateMode) {
                // Media ids take the form articleId|audioUrl, so 42 and track.mp3 give
                // 42|track.mp3; an item set with any other id never advances.
                String expectedId = current.articleId + "|" + current.audioUrl;
                if (kotlin.jvm.internal.Intrinsics.areEqual(finishedMediaId, expectedId)) {
                    controller.scheduleNextArticle();
                }
            }
        }
    }
}
