/*
 * Fetches AI sentence analysis for the reading module, returning a cached result when its sentence
 * matches the requested one. On a cache miss it calls the API, then polls the job endpoint while
 * either status field reads processing, at most maxPolls times. Any non-cancellation error becomes
 * a failed Result, and only successful analyses are written back to the cache. One instance is
 * created lazily and shared through getInstance.
 */
package app.reading.sync

import android.content.Context

import app.net.callback.ReadingApi

import com.zaltabex.module_reading.data.dto.SentenceAnalysisRequestDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisResponseDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.local.room.AiResultCacheStore

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SentenceAnalysisRepository (context: Context) {

    internal val aiClient = ReadingApi.getInstance()
    internal val cacheStore = AiResultCacheStore.create(context)

    @JvmName("analyzeSentence") // Java name (LoadContinuation) of this Result-returning member
    suspend fun analyzeSentence(
        request: SentenceAnalysisRequestDto,
        maxPolls: Int
    ): Result<SentenceAnalysisResponseDto> = withContext(Dispatchers.IO) {
        // The English sentence wins when it is not blank; the trimmed text is the reference every
        // cached or returned sentence must equal. For example, sentenceEn "  Hi. " gives "Hi.".
        val sentenceText = (if (request.sentenceEn.isNotBlank()) request.sentenceEn else request.sentence).trim()
        // A cached entry whose sentence differs is ignored and the request goes to the network.
        cacheStore.getSentence(request)?.let { cached ->
            if (cached.sentence.trim() == sentenceText) return@withContext Result.success(cached)
        }
        val pendingResult = try {
            // The labelled run lets a completed job return its analysis at once, skipping the
            // timeout and final sentence checks below.
            val analysis = run poll@{
                var response = aiClient.analyzeSentence(request).data ?: error("例句解析为空")
                var attempt = 0
                // Poll the AI job while it is still processing, at most maxPolls times.
                while ((response.status == "processing" || response.analysisStatus == "processing") && attempt < maxPolls) {
                    val jobId = response.jobId ?: error("缺少 job_id")
                    // The delay is never below 800 ms: a retryAfterMs of 200 waits 800, while 1500
                    // waits 1500.
                    delay(response.retryAfterMs.coerceAtLeast(800L))
                    val job = aiClient.getAiJob(jobId).data ?: error("例句解析为空")
                    // Unfinished statuses rebuild the response with the job's status and retry
                    // delay, keeping the earlier jobId so the next poll can use it.
                    response = when (job.status) {
                        "completed" -> {
                            val completed = job.sentenceAnalysis ?: error(job.errorMessage ?: "例句解析为空")
                            if (completed.sentence.trim() != sentenceText) error("解析结果与所选句子不一致，请重试")
                            return@poll completed
                        }
                        "failed", "dead_letter" -> error(job.errorMessage ?: "例句解析失败")
                        else -> SentenceAnalysisResponseDto(
                            job.status, job.status, response.sentence, response.translation, response.analysis,
                            response.audioUrl, response.jobId, job.retryAfterMs, response.source
                        )
                    }
                    attempt++
                }
                // Reached when polling stops or runs out; with maxPolls 0 and a processing
                // response, this reports a timeout at once.
                if (response.status != "completed" && response.analysisStatus != "completed") {
                    error("例句解析超时，请稍后重试")
                }
                if (response.sentence.trim() != sentenceText) error("解析结果与所选句子不一致，请重试")
                response
            }
            Result.success(analysis)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        pendingResult.getOrNull()?.let { cacheStore.putSentence(request, it) }
        pendingResult
    }

    @JvmName("getVocabularyDetail") // Java name (LoadIndexContinuation)
    suspend fun getVocabularyDetail(
        request: VocabularyDetailRequestDto,
        maxPolls: Int
    ): Result<VocabularyDetailDto> = withContext(Dispatchers.IO) {
        // The cache read, polling and cache write live in fetchVocabularyDetail.
        fetchVocabularyDetail(request, maxPolls)
    }

    companion object {
        @Volatile
        private var instance: SentenceAnalysisRepository? = null

        /**
         * Double-checked locking; only the first caller's context is used, and later contexts are
         * ignored.
         */
        fun getInstance(context: Context): SentenceAnalysisRepository =
            instance ?: synchronized(this) {
                instance ?: SentenceAnalysisRepository(context).also { instance = it }
            }
    }
}
