/*
 * Preloads a cached audio file into the player's single cachedAudio slot. The slot is checked
 * under player.lock before reading, to skip a file already held, and again after the track is
 * built, because another load may have filled it meanwhile.
 */
package com.zaltabex.module_reading.ui.article.reader

import android.media.AudioTrack
import java.io.FileInputStream

private class AudioFileLoader(
    private val player: QwenTtsPlayer,
    private val fileName: String,
    private val currentAccent: Accent,
    private val currentSpeed: Float,
) {
    suspend fun load() {
        val file = player.findCachedFile(fileName, currentAccent, currentSpeed) ?: return

        val alreadyCached = synchronized(player.lock) {
            player.cachedAudio?.name == file.name
        }
        if (alreadyCached) return
        // 只预加载不超过 5 MB 的缓存文件
        if (file.length() > 5_242_880L) return

        val wavData = FileInputStream(file).use { it.readBytes() }
        // Empty data or an odd byte count, such as 1001 bytes, is skipped.
        if (wavData.isEmpty() || wavData.size % 2 != 0) return
        val track = QwenTtsPlayer.createAudioTrack()
        if (track.state != AudioTrack.STATE_INITIALIZED) {
            track.release()
            return
        }
        synchronized(player.lock) {
            if (player.cachedAudio?.name == file.name) {
                track.release()
                return
            }
            // Only one entry is held, so the replaced entry's track is released first.
            player.cachedAudio?.track?.release()
            player.cachedAudio = PreparedAudio(file.name, wavData, track)
        }
    }
}
