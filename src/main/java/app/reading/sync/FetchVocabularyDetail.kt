/*
 * Returns vocabulary detail, preferring a cached entry that has both UK and US phonetics, and
 * otherwise asks the AI client. A processing reply is polled through its job until the job
 * completes, fails or the attempt limit runs out. Results with any phonetic are written back to
 * the cache, and on failure an incomplete cached entry is still returned.
 */
package app.reading.sync

import com.bumptech.glide.OooO0o_2
import com.zaltabex.module_reading.data.dto.VocabularyDetailDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailResponseDto
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** 拉取生词详情；优先读本地术语缓存，缺失再请求接口。 */
suspend fun SentenceAnalysisRepository.fetchVocabularyDetail(
    request: VocabularyDetailRequestDto,
    maxAttempts: Int,
): Result<VocabularyDetailDto> {
    val cached = cacheStore.getVocabulary(request)
    // A cached entry missing either the UK or the US phonetic is not returned here but kept as a
    // fallback.
    if (cached != null &&
        !cached.phoneticUk.isBlank() &&
        !cached.phoneticUs.isBlank()
    ) {
        return Result.success(cached)
    }
    // Cancellation is rethrown; other exceptions become a failed result
    val result: Result<VocabularyDetailDto> = try {
        Result.success(pollVocabularyDetail(request, maxAttempts))
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Result.failure(exception)
    }
    val fromApi = result.getOrNull()?.takeIf {
        !it.phoneticUk.isBlank() ||
            !it.phoneticUs.isBlank() ||
            !it.phonetic.isBlank()
    }
    if (fromApi != null) {
        cacheStore.putVocabulary(request, fromApi)
    }
    // A successful result is returned even when it had no phonetic and was therefore not cached.
    return if (result.isFailure && cached != null) Result.success(cached) else result
}

private suspend fun SentenceAnalysisRepository.pollVocabularyDetail(
    request: VocabularyDetailRequestDto,
    maxAttempts: Int,
): VocabularyDetailDto {
    var response = aiClient.getVocabularyDetail(request).data ?: throw IllegalStateException("生词详情为空")
    var attempts = 0
    // If maxAttempts is zero or less, no polling happens, so a processing reply fails at once as a
    // timeout.
    while (response.status == "processing" && attempts < maxAttempts) {
        val jobId = response.jobId ?: throw IllegalStateException("缺少 job_id")
        delay(OooO0o_2.OooOOOO(response.retryAfterMs, 800L))
        val job = aiClient.getAiJob(jobId).data ?: throw IllegalStateException("生词详情为空")
        when (job.status) {
            "completed" -> return job.vocabularyDetail ?: throw IllegalStateException(
                job.errorMessage ?: "生词详情为空"
            )
            "failed", "dead_letter" -> throw IllegalStateException(
                job.errorMessage ?: "生词详情加载失败"
            )
        }
        // The original detail and jobId are kept, and only the job's status and retry hint carry
        // into the next round.
        response = VocabularyDetailResponseDto(job.status, response.detail, response.jobId, job.retryAfterMs)
        attempts += 1
    }
    if (response.status != "completed") {
        throw IllegalStateException("生词详情加载超时，请稍后重试")
    }
    return response.detail ?: throw IllegalStateException("生词详情为空")
}
