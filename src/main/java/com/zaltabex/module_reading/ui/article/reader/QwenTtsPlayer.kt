/*
 * Plays server-synthesized speech as 24 kHz mono 16-bit PCM through a streaming AudioTrack,
 * caching each clip on disk under a SHA-256 name built from accent, speed and text. speak calls
 * stop, captures the new generation and launches playAudio on the IO scope; playAudio makes sure a
 * cache file exists, then streams either a prepared in-memory track or the file into a track. The
 * shared generation counter, checked under lock before a stream claims audioTrack and between
 * reads, lets stop or a newer speak supersede running playback. requestAudioUrl polls the server
 * for an audio URL; downloadToFile fetches it into a temp file, renames it into the cache and
 * trims the cache. After a clip plays, prefetch of the same text loads its bytes and a fresh track
 * into cachedAudio for a quick replay.
 */
package com.zaltabex.module_reading.ui.article.reader

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import app.net.callback.ApiBaseUrl
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class QwenTtsPlayer(context: Context) {

    private val context = context.applicationContext
    /**
     * SupervisorJob keeps one failed speech or prefetch job from cancelling the others in this
     * scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only stop increments it; each playback captures a value and quits once it differs.
     */
    @JvmField val generation = AtomicInteger(0)
    /**
     * Guards audioTrack and cachedAudio.
     */
    @JvmField val lock = Any()
    /**
     * Names of cache files with a prefetch in flight; prefetch caps it at 12, and each job removes
     * its entry when it ends, even on failure.
     */
    @JvmField val prefetching = ConcurrentHashMap.newKeySet<String>()
    private val keyedLocks = ReaderFileCache(scope)
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    var speechJob: Job? = null
    /**
     * The track currently owned by a running stream; stop pauses and releases it.
     */
    private var audioTrack: AudioTrack? = null
    /**
     * At most one prepared clip; playAudio takes it only when its name matches and clears it, so a
     * prepared track is never handed out twice.
     */
    @JvmField var cachedAudio: PreparedAudio? = null

    private fun cacheFileFor(text: String, accent: Accent, speed: Float): File {
        // Accent, speed and text are joined with '|', so speed 1.0 and 1.25 for the same text map
        // to different files; the digest becomes 64 hex characters plus ".pcm".
        val raw = "$accent|$speed|$text".toByteArray(Charsets.UTF_8)
        val key = MessageDigest.getInstance("SHA-256").digest(raw).joinToString("") { "%02x".format(it) }
        return File(File(context.noBackupFilesDir, "qwen-tts"), "$key.pcm")
    }

    @Synchronized
    fun findCachedFile(text: String, accent: Accent, speed: Float): File? {
        val file = cacheFileFor(text, accent, speed)
        if (file.isFile && file.length() > 0) return file
        // files from the older cache location are moved into the no-backup directory
        val legacy = File(File(context.cacheDir, "qwen-tts"), file.name)
        if (legacy.isFile && legacy.length() != 0L) {
            file.parentFile?.mkdirs()
            // A target that reached here is empty or not a plain file, so it is removed before the
            // rename.
            if (file.exists()) file.delete()
            if (legacy.renameTo(file)) return file
            // If the rename failed, whichever copy is still non-empty is returned.
            if (file.isFile && file.length() > 0) return file
            if (legacy.isFile && legacy.length() > 0) return legacy
        }
        return null
    }

    suspend fun ensureAudioFile(text: String, accent: Accent, speed: Float, isWord: Boolean, preload: Boolean): File {
        // Text is trimmed and must be 1 to 600 characters, else IllegalArgumentException; " hi "
        // and "hi" share one cache file.
        val displayText = text.trim().also { require(it.isNotEmpty() && it.length <= 600) }
        val target = cacheFileFor(displayText, accent, speed)
        // The disk cache is checked first; only on a miss does the call go through keyedLocks,
        // keyed on the cache file name.
        val file = withContext(Dispatchers.IO) { findCachedFile(displayText, accent, speed) }
            ?: keyedLocks.acquire(target.name, ReaderCacheFileLambda(this, displayText, accent, speed, isWord, target))
        // With preload set, the finished file is also loaded into cachedAudio.
        if (preload) withContext(Dispatchers.IO) { prepareAudioPlayback(displayText, accent, speed) }
        return file
    }

    suspend fun playAudio(text: String, accent: Accent, speed: Float, isWord: Boolean, gen: Int): Int {
        val file = ensureAudioFile(text, accent, speed, isWord, false)
        // If stop or another speak ran during the fetch, nothing plays and 0 is returned.
        if (gen != generation.get()) return 0
        val target = cacheFileFor(text, accent, speed)
        // The prepared clip is taken and cleared in one locked step.
        val warmTrack = synchronized(lock) {
            cachedAudio?.takeIf { it.name == target.name }?.also { cachedAudio = null }
        }
        var played = 0
        // played adds up the bytes accepted by the track.
        if (warmTrack != null) streamToTrack(ByteArrayInputStream(warmTrack.bytes), gen, warmTrack.track) { played += it }
        else FileInputStream(file).use { streamToTrack(it, gen) { played += it } }
        if (played > 0 && gen == generation.get()) prefetch(text, accent, speed)
        return played
    }

    /**
     * Reads the whole file into memory and builds an unstarted track; the replaced clip's track is
     * released outside the lock.
     */
    private fun prepareAudioPlayback(text: String, accent: Accent, speed: Float) {
        val file = findCachedFile(text, accent, speed) ?: return
        val bytes = file.readBytes()
        val track = createTrack()
        val previous = synchronized(lock) {
            cachedAudio.also { cachedAudio = PreparedAudio(file.name, bytes, track) }
        }
        previous?.track?.release()
    }

    suspend fun downloadToFile(text: String, accent: Accent, speed: Float, isWord: Boolean, target: File): File {
        val url = requestAudioUrl(text, accent, speed, isWord)
        val dir = requireNotNull(target.parentFile).also { it.mkdirs() }
        // The temp file lives in the target directory, so the final rename stays within one
        // directory; finally removes the temp file after any failure.
        val temp = File.createTempFile("${target.name}.", ".tmp", dir)
        try {
            httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { resp ->
                check(resp.isSuccessful) { "COS 音频预加载失败" }
                val stream = resp.body?.byteStream() ?: error("音频为空")
                stream.use { input ->
                    var total = 0L
                    temp.outputStream().use { out ->
                        val buffer = ByteArray(8192)
                        // total is checked before each chunk is written, so a body over
                        // MAX_AUDIO_BYTES fails without writing the chunk that crosses the limit.
                        while (true) { val read = input.read(buffer); if (read < 0) break; total += read
                            check(total <= MAX_AUDIO_BYTES) { "音频过大" }; out.write(buffer, 0, read) }
                    }
                    // 16-bit PCM needs a whole number of samples
                    check(total > 0 && total % 2 == 0L) { "PCM 音频不完整" }
                }
            }
            check(temp.renameTo(target)) { "音频缓存写入失败" }
            // Trimming runs after each successful download.
            deleteStaleFiles(dir)
        } finally { if (temp.exists()) temp.delete() }
        return target
    }

    suspend fun requestAudioUrl(text: String, accent: Accent, speed: Float, isWord: Boolean): HttpUrl {
        val payload = JSONObject().put("text", text).put("accent", accent.name).put("speed", speed.toDouble()).put("kind", if (isWord) "word" else "sentence").toString()
        val request = Request.Builder().url(ApiBaseUrl.getApiBaseUrl() + "v2/tts/qwen-audio-url").apply {
            ApiBaseUrl.tokenProvider()?.let { header("Authorization", "Bearer $it") }
        }.post(payload.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // 202 means the audio is still being generated, so the request is repeated
        repeat(40) {
            val audioUrl = httpClient.newCall(request).execute().use { response ->
                if (response.code == 202) return@use ""
                check(response.isSuccessful) { "Qwen-Audio-TTS HTTP ${response.code}" }
                JSONObject(response.body?.string() ?: error("音频地址为空")).getString("audio_url")
            }
            // The URL must parse, use HTTPS and have a host ending in one of the two COS suffixes;
            // anything else raises an error.
            if (audioUrl.isNotEmpty()) return (audioUrl.toHttpUrlOrNull() ?: error("音频地址无效")).takeIf { it.isHttps && (it.host.endsWith(".myqcloud.com") || it.host.endsWith(".tencentcos.cn")) } ?: error("无效的 COS 音频地址")
            delay(1500)
        }
        error("音频生成超时")
    }

    private fun createTrack(): AudioTrack = createAudioTrack()

    private fun streamToTrack(input: InputStream, gen: Int, readyTrack: AudioTrack? = null, onPlayed: (Int) -> Unit) {
        // A prepared track arrives ready; otherwise one is created on the first non-empty read, so
        // a superseded or empty stream never creates a track.
        var track = readyTrack
        // carry holds a leftover odd byte as 0..255, or -1 when there is none.
        val buffer = ByteArray(8192); var carry = -1; var total = 0
        // set when a newer playback started before this one could take the track
        var superseded = false
        try {
            if (track != null) {
                val owned = synchronized(lock) {
                    // Comparing gen under lock pairs with stop, which increments first and then
                    // takes the lock: either this claim fails, or stop sees and releases the
                    // claimed track.
                    if (gen != generation.get()) false else { audioTrack = track; true }
                }
                if (owned) track.play() else superseded = true
            }
            while (!superseded && gen == generation.get()) {
                val read = input.read(buffer); if (read < 0) break; if (read == 0) continue
                if (track == null) {
                    track = createTrack()
                    val owned = synchronized(lock) {
                        if (gen != generation.get()) false else { audioTrack = track; true }
                    }
                    if (!owned) { superseded = true; break }
                    track.play()
                }
                // an odd byte left from the previous read is paired with the first byte of this one
                var offset = 0
                // Example: reads of 3 then 5 bytes. The first writes 2 bytes and carries the
                // third; the second writes the carry with buffer[0], then 4 more from offset 1,
                // leaving no carry, total 8.
                if (carry >= 0) { writeToTrack(track, byteArrayOf(carry.toByte(), buffer[0]), 0, 2, onPlayed); total += 2; offset = 1; carry = -1 }
                // Clearing the lowest bit rounds down to an even byte count, e.g. 5 becomes 4.
                val even = (read - offset) and 1.inv()
                if (even > 0) { writeToTrack(track, buffer, offset, even, onPlayed); total += even }
                if (read > even + offset) carry = buffer[offset + even].toInt() and 0xff
            }
            if (!superseded) {
                // Only a stream that ran to the end must leave no carry; a superseded one may stop
                // mid-sample.
                check(gen != generation.get() || carry < 0) { "PCM 音频不完整" }
                // wait until the written samples have been played
                if (gen == generation.get() && track != null) { val deadline = System.currentTimeMillis() + PLAYBACK_COMPLETION_TIMEOUT_MS; while (gen == generation.get() && track.playbackHeadPosition < total / 2 && System.currentTimeMillis() < deadline) Thread.sleep(20) }
            }
        } catch (e: Throwable) {
            // The audioTrack slot is cleared only if this stream still owns it; stop and release
            // are wrapped because stop may already have released the track.
            synchronized(lock) { if (audioTrack === track) audioTrack = null }
            track?.let { runCatching { it.stop() }; runCatching { it.release() } }
            throw e
        }
        // Both superseded paths set a non-null track: the prepared one, or the one just created.
        if (superseded) { releaseTrack(track!!); return }
        synchronized(lock) { if (audioTrack === track) audioTrack = null }
        track?.let { runCatching { it.stop() }; runCatching { it.release() } }
    }

    private fun releaseTrack(track: AudioTrack) {
        synchronized(lock) { if (audioTrack === track) audioTrack = null }
        track.stop(); track.release()
    }

    fun prefetch(text: String, accent: Accent, speed: Float) {
        val displayText = text.trim()
        if (displayText.isEmpty() || displayText.length > 600) return
        // The cache lookup also moves a legacy file into place before the checks below.
        if (findCachedFile(displayText, accent, speed) == null && "https://api.reader.example/v10/".isBlank()) return
        val target = cacheFileFor(displayText, accent, speed)
        // Skips text already prepared, or when 12 prefetches run or this name is already in
        // flight; locking the set makes the size check and add one step.
        if (synchronized(lock) { cachedAudio?.name == target.name } || synchronized(prefetching) { prefetching.size >= 12 || !prefetching.add(target.name) }) return
        scope.launch {
            runCatching { ensureAudioFile(displayText, accent, speed, false, true) }
            prefetching.remove(target.name)
        }
    }

    fun stop() {
        // The generation rises before the track is touched, so running streams stop at their next
        // check; flush drops audio still queued.
        generation.incrementAndGet(); speechJob?.cancel(); speechJob = null
        synchronized(lock) { audioTrack?.let { runCatching { it.pause(); it.flush() }; runCatching { it.release() } }; audioTrack = null }
    }

    // TextSpeaker's entry: stops what plays, then synthesizes and plays text in a new speech job of the current generation.
    fun speak(text: String, accent: Accent, speed: Float, isWord: Boolean) {
        // gen is read after stop's increment, so this job stays current until the next stop.
        stop()
        val gen = generation.get()
        speechJob = scope.launch { runCatching { playAudio(text, accent, speed, isWord, gen) } }
    }

    private fun writeToTrack(track: AudioTrack, data: ByteArray, offset: Int, length: Int, onPlayed: (Int) -> Unit) {
        var written = 0
        while (written < length) {
            // A blocking write may accept fewer bytes than asked, so it loops; a result of zero or
            // less is treated as failure.
            val partial = track.write(data, offset + written, length - written, AudioTrack.WRITE_BLOCKING)
            check(partial > 0) { "PCM 播放失败" }
            written += partial; onPlayed(partial)
        }
    }

    private fun deleteStaleFiles(dir: File) {
        // Keeps the 200 newest .pcm files by modification time and deletes the rest.
        dir.listFiles()?.filter { it.extension == "pcm" }?.sortedByDescending { it.lastModified() }?.drop(MAX_CACHED_FILES)?.forEach { it.delete() }
    }

    companion object {
        /**
         * 24 kHz mono 16-bit PCM is 48,000 bytes per second, so MAX_AUDIO_BYTES (5,242,880 bytes)
         * is about 109 seconds; createAudioTrack uses at least an 8192-byte buffer.
         */
        const val SAMPLE_RATE = 24_000
        const val PLAYBACK_COMPLETION_TIMEOUT_MS = 5_000L
        const val MAX_AUDIO_BYTES = 5L * 1024 * 1024
        const val MAX_CACHED_FILES = 200

        // The player's PCM stream track; AudioFileLoader builds its preloaded track with it.
        @JvmStatic
        fun createAudioTrack(): AudioTrack =
            AudioTrack.Builder().setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(maxOf(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 8192))
                .setTransferMode(AudioTrack.MODE_STREAM).build()
    }
}
