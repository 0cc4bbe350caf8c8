/*
 * Wraps the reading service's HTTP endpoints as suspend functions built on OkHttp. Each public
 * method builds a request against the base URL from ApiBaseUrl and adds a bearer token. It then
 * hands the request to execute or getRaw, which enqueue the call and turn its callback into a
 * coroutine result. Replies are decoded as an ApiResponse envelope, and a non-2xx status becomes
 * an ApiException that carries the server's message when one can be read. Selection explanations
 * can also arrive as a server-sent event stream, read line by line on a second client with a
 * longer read timeout, and getInstance hands out one shared object.
 */
package app.net.callback

import android.os.SystemClock
import android.util.Log
import app.config.AppConfig
import com.zaltabex.module_reading.data.dto.AiJobResponseDto as AiJobDto
import com.zaltabex.module_reading.data.dto.ArticleAccessDto
import com.zaltabex.module_reading.data.dto.ApiResponse
import com.zaltabex.module_reading.data.dto.ArticleAnalysesDto
import com.zaltabex.module_reading.data.dto.ArticleDetailDto
import com.zaltabex.module_reading.data.dto.ArticleLevelsDto
import com.zaltabex.module_reading.data.dto.ArticleListResponseDto as ArticleListDto
import com.zaltabex.module_reading.data.dto.HomeDto as HomeV2Dto
import com.zaltabex.module_reading.data.dto.SyncChangesResponseDto as MeSyncChangesDto
import com.zaltabex.module_reading.data.dto.SelectionExplainRequest
import com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisRequestDto
import com.zaltabex.module_reading.data.dto.SentenceAnalysisResponseDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailResponseDto
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class ReadingApi {
    /**
     * ignoreUnknownKeys lets the server add fields to its JSON without breaking decoding of the
     * DTOs.
     */
    @JvmField internal val json = Json { ignoreUnknownKeys = true }

    /**
     * Regular client for request/response calls; the 30-second read timeout bounds the wait
     * between bytes of one reply.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .apply {
            // Logging is attached only in debug mode, and at HEADERS level request and response
            // bodies are never written to the log.
            if (AppConfig.debugMode) {
                addInterceptor(HttpLoggingInterceptor { message ->
                    Log.d("ReadingApi", message)
                }.apply {
                    // Values of these headers are masked in the log lines, so bearer tokens are
                    // not printed.
                    redactHeader("Authorization")
                    redactHeader("token")
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }
        }
        .build()

    // Longer read timeout for server-sent event streams
    private val streamClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .apply {
            if (AppConfig.debugMode) {
                addInterceptor(HttpLoggingInterceptor { message ->
                    Log.d("ReadingApi", message)
                }.apply {
                    redactHeader("Authorization")
                    redactHeader("token")
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }
        }
        .build()

    /**
     * Content type for every JSON POST body built below.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * When tokenProvider returns null the request goes out with no Authorization header; header()
     * replaces any value already on the builder rather than adding a second one.
     */
    private fun addAuthHeader(builder: Request.Builder) {
        ApiBaseUrl.tokenProvider()?.let { token ->
            builder.header("Authorization", "Bearer $token")
        }
    }

    /**
     * Returns the raw body together with three elapsedRealtime stamps: before the call, when
     * headers arrived (onResponse), and after the body was read. getArticleDetail uses them for
     * timing logs.
     */
    private suspend fun getRaw(path: String): TimedHttpResult {
        val builder = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + path)
            .get()
        addAuthHeader(builder)
        val request = builder.build()
        val call = client.newCall(request)
        val startMs = SystemClock.elapsedRealtime()
        // Cancelling the coroutine cancels the OkHttp call, so the network work stops as well.
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The isCompleted checks make every path resume the continuation at most once,
                    // even when a callback arrives after cancellation.
                    if (!cont.isCompleted) {
                        cont.resumeWithException(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val headersMs = SystemClock.elapsedRealtime()
                    val body = try {
                        // Reading the body can throw mid-stream, for example on a dropped
                        // connection; that error becomes the exception of the suspend call.
                        response.body?.string() ?: ""
                    } catch (e: Throwable) {
                        if (!cont.isCompleted) {
                            cont.resumeWithException(e)
                        }
                        return
                    }
                    val bodyMs = SystemClock.elapsedRealtime()
                    // On a non-2xx status the body is decoded only for its envelope message. If it
                    // is not a valid envelope, the fallback text includes the status code, e.g. a
                    // 404 yields a message ending in "（404）".
                    if (!response.isSuccessful) {
                        val apiResponse = try {
                            json.decodeFromString(ApiResponse.Companion.serializer(Unit.serializer()), body)
                        } catch (e: Throwable) {
                            null
                        }
                        if (!cont.isCompleted) {
                            cont.resumeWithException(
                                ApiException(
                                    response.code,
                                    apiResponse?.message ?: "请求失败（${response.code}）"
                                )
                            )
                        }
                        return
                    }
                    if (!cont.isCompleted) {
                        cont.resume(
                            TimedHttpResult(
                                body = body,
                                startMs = startMs,
                                headersMs = headersMs,
                                bodyMs = bodyMs
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Generic bridge from an enqueued call to a suspend result. The parser runs on OkHttp's
     * callback thread, and anything it throws, such as an ApiException or a serialization error,
     * is rethrown to the caller.
     */
    internal suspend fun <T> execute(
        request: Request,
        parser: (Response) -> T
    ): T {
        val call = client.newCall(request)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!cont.isCompleted) {
                        cont.resumeWithException(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val result = parser(response)
                        if (!cont.isCompleted) {
                            cont.resume(result)
                        }
                    } catch (t: Throwable) {
                        if (!cont.isCompleted) {
                            cont.resumeWithException(t)
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses the access token passed in instead of tokenProvider. Query values go through HttpUrl's
     * builder, so they are encoded. With cursor 0 and the defaults, the URL ends in
     * v2/me/sync/changes?cursor=0&limit=100, and full=true is added only when full is set.
     */
    suspend fun syncChanges(
        accessToken: String,
        cursor: Long,
        limit: Int = 100,
        full: Boolean = false
    ): ApiResponse<MeSyncChangesDto> = execute(
        Request.Builder()
            .url(
                ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
                    .addPathSegments("v2/me/sync/changes")
                    .addQueryParameter("cursor", cursor.toString())
                    .addQueryParameter("limit", limit.toString())
                    .apply { if (full) addQueryParameter("full", "true") }
                    .build()
            )
            .get()
            .header("Authorization", "Bearer $accessToken")
            .build()
    ) { response ->
        val body = response.body?.string() ?: throw ApiException(response.code, "响应为空")
        // A successful reply decodes into the sync envelope; a body that does not match throws
        // from decodeFromString.
        if (response.isSuccessful) {
            json.decodeFromString(ApiResponse.Companion.serializer(MeSyncChangesDto.Companion.serializer()), body)
        } else {
            val apiResponse = try {
                json.decodeFromString(ApiResponse.Companion.serializer(Unit.serializer()), body)
            } catch (e: Throwable) {
                null
            }
            throw ApiException(
                response.code,
                apiResponse?.message ?: "请求失败（${response.code}）"
            )
        }
    }

    /**
     * Optional filters are omitted rather than sent empty. A null cursor is left out, but a blank
     * one is still sent.
     */
    suspend fun listArticles(
        category: String?,
        limit: Int,
        cursor: String?,
        level: String?,
        query: String?
    ): ApiResponse<ArticleListDto> = run {
        val url = ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/articles")
            .addQueryParameter("limit", limit.toString())
            .apply {
                if (!category.isNullOrBlank()) {
                    addQueryParameter("category", category)
                }
                if (cursor != null) {
                    addQueryParameter("cursor", cursor)
                }
                // A level of "all", in any case, means no level filter, so level="ALL" produces a
                // URL with no level parameter.
                if (!level.isNullOrBlank() && !level.equals("all", ignoreCase = true)) {
                    addQueryParameter("level", level)
                }
                if (!query.isNullOrBlank()) {
                    addQueryParameter("q", query)
                }
            }
            .build()
        // Example: category "news", limit 20, and everything else null give
        // v2/articles?limit=20&category=news.
        getUrl(url, ArticleListDto.Companion.serializer())
    }

    suspend fun getHomeV2(
        category: String?,
        includeFeed: Boolean
    ): ApiResponse<HomeV2Dto> = run {
        // The feed parameters belong together: category is sent only when includeFeed is true, so
        // getHomeV2("news", false) requests plain v2/home.
        val url = ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/home")
            .apply {
                if (includeFeed) {
                    addQueryParameter("include_feed", "true")
                    if (!category.isNullOrBlank()) {
                        addQueryParameter("category", category)
                    }
                }
            }
            .build()
        getUrl(url, HomeV2Dto.Companion.serializer())
    }

    /**
     * Returns the envelope's data, which may be null. Decoding errors propagate to the caller.
     */
    suspend fun getArticleDetail(articleId: String): ArticleDetailDto? {
        val raw = getRaw("v2/articles/$articleId/reading")
        val response = json.decodeFromString(
            ApiResponse.Companion.serializer(ArticleDetailDto.Companion.serializer()),
            raw.body
        ).data
        // Debug timing example: start 1000, headers 1150, body 1400 logs headers=150ms and
        // body=250ms. Decode time is measured from bodyMs to the moment decoding finished.
        if (AppConfig.debugMode) {
            val decodeMs = SystemClock.elapsedRealtime() - raw.bodyMs
            Log.d(
                "ReadingApi",
                "article reading timings: headers=${raw.headersMs - raw.startMs}ms " +
                    "body=${raw.bodyMs - raw.headersMs}ms decode=$decodeMs" +
                    "ms chars=${raw.body.length}"
            )
        }
        return response
    }

    suspend fun getArticleAnalyses(articleId: String): ArticleAnalysesDto? {
        val raw = getRaw("v2/articles/$articleId/analyses")
        return json.decodeFromString(
            ApiResponse.Companion.serializer(ArticleAnalysesDto.Companion.serializer()),
            raw.body
        ).data
    }

    /**
     * Returns the whole envelope, so the caller can inspect the job fields and the message itself;
     * the job id is appended to the path as given.
     */
    suspend fun getAiJob(jobId: String): ApiResponse<AiJobDto> {
        val builder = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + "v2/ai-jobs/$jobId")
            .get()
        ApiBaseUrl.tokenProvider()?.let { token ->
            builder.header("Authorization", "Bearer $token")
        }
        return execute(builder.build()) { response ->
            parseApiResponse(response, AiJobDto.Companion.serializer())
        }
    }

    /**
     * A fresh random Idempotency-Key is made on every call, so two calls with the same request
     * carry different keys.
     */
    suspend fun explainSelection(
        request: SelectionExplainRequest
    ): SelectionExplainResponseDto {
        val builder = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + "v2/selection/explain")
            .post(
                json.encodeToString(
                    SelectionExplainRequest.Companion.serializer(),
                    request
                ).toRequestBody(jsonMediaType)
            )
            .header("Content-Type", "application/json")
            .header("Idempotency-Key", UUID.randomUUID().toString())
        addAuthHeader(builder)
        // A successful reply without data is treated as an error and raises ApiException with the
        // HTTP status.
        return execute(builder.build()) { response ->
            parseApiResponse(response, SelectionExplainResponseDto.Companion.serializer()).data
                ?: throw ApiException(response.code, "响应为空")
        }
    }

    /**
     * Sends the same request with stream set to true and asks for text/event-stream. The server
     * may still answer with plain JSON, which parseExplainResponse also handles. onDelta is
     * invoked on OkHttp's callback thread while the body is still being read.
     */
    suspend fun explainSelectionStream(
        request: SelectionExplainRequest,
        onDelta: (String) -> Unit
    ): SelectionExplainResponseDto? {
        // The call is created inside the suspend block so the cancellation handler can reach it;
        // streamClient allows up to 120 seconds of silence between events.
        return suspendCancellableCoroutine { cont ->
            val call = streamClient.newCall(
                Request.Builder()
                    .url(ApiBaseUrl.getApiBaseUrl() + "v2/selection/explain")
                    .post(
                        json.encodeToString(
                            SelectionExplainRequest.Companion.serializer(),
                            SelectionExplainRequest(request.articleId, request.contentVersion, request.paragraphId, request.startCodepoint, request.endCodepoint, request.selectedText, request.locale, true, request.sentenceId, request.sentenceEn, request.sentenceZh, request.paragraphTextEn, request.paragraphTextZh, request.articleTitle)
                        ).toRequestBody(jsonMediaType)
                    )
                    .header("Content-Type", "application/json")
                    .header("Accept", "text/event-stream")
                    .header("Idempotency-Key", UUID.randomUUID().toString())
                    .apply {
                        addAuthHeader(this)
                    }
                    .build()
            )
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!cont.isCompleted) {
                        cont.resumeWithException(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val result = response.use { parseExplainResponse(it, onDelta) }
                        if (!cont.isCompleted) {
                            cont.resume(result)
                        }
                    } catch (t: Throwable) {
                        if (!cont.isCompleted) {
                            cont.resumeWithException(t)
                        }
                    }
                }
            })
        }
    }

    /**
     * Handles three outcomes: an HTTP error becomes ApiException, a non-stream reply is decoded as
     * one JSON envelope whose data may be null, and an event stream is read until the connection
     * closes.
     */
    internal fun parseExplainResponse(
        response: Response,
        onDelta: (String) -> Unit
    ): SelectionExplainResponseDto? {
        // A missing Content-Type becomes "", which sends the reply down the plain-JSON path.
        val contentType = response.header("Content-Type").orEmpty()
        if (!response.isSuccessful) {
            val body = response.body?.string()
            val apiResponse = runCatching {
                json.decodeFromString(ApiResponse.Companion.serializer(Unit.serializer()), body ?: "")
            }.getOrNull()
            throw ApiException(
                response.code,
                apiResponse?.message ?: "请求失败（${response.code}）"
            )
        }
        val source = response.body?.source() ?: throw ApiException(response.code, "响应为空")
        // Any content type that does not mention text/event-stream, such as application/json, is
        // read whole and decoded as an envelope.
        if (!contentType.contains("text/event-stream", ignoreCase = true)) {
            return json.decodeFromString(
                ApiResponse.Companion.serializer(SelectionExplainResponseDto.Companion.serializer()),
                source.readUtf8()
            ).data
        }

        // Server-sent events: "event:" names the next "data:" payload
        var eventName = "message"
        // Only the last completed event is kept. errorMessage records the last error event seen.
        var finalResult: SelectionExplainResponseDto? = null
        var errorMessage: String? = null
        // Reads until the server closes the stream. Lines with other prefixes, such as id: lines
        // or blank separators, are ignored, and blank lines do not reset the event name.
        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: break
            when {
                line.startsWith("event:") -> {
                    eventName = line.removePrefix("event:").trim()
                }
                line.startsWith("data:") -> {
                    val data = line.removePrefix("data:").trim()
                    // A blank data line is skipped and leaves the pending event name in place for
                    // the next data line.
                    if (!data.isBlank()) {
                        when (eventName) {
                            "delta" -> {
                                // Delta payloads carry partial text under "preview"; malformed
                                // JSON or an empty preview is ignored instead of ending the
                                // stream.
                                val preview = runCatching {
                                    json.parseToJsonElement(data)
                                        .jsonObject["preview"]
                                        ?.jsonPrimitive
                                        ?.contentOrNull
                                }.getOrNull().orEmpty()
                                if (preview.isNotBlank()) {
                                    onDelta(preview)
                                }
                            }
                            "completed" -> {
                                // A completed payload is the DTO itself, not wrapped in an
                                // envelope; if it fails to decode, the exception ends parsing and
                                // reaches the caller.
                                finalResult = json.decodeFromString(
                                    SelectionExplainResponseDto.Companion.serializer(),
                                    data
                                )
                            }
                            "error" -> {
                                // An error event without a readable message falls back to a fixed
                                // text.
                                errorMessage = runCatching {
                                    json.parseToJsonElement(data)
                                        .jsonObject["message"]
                                        ?.jsonPrimitive
                                        ?.contentOrNull
                                }.getOrNull() ?: "解析失败"
                            }
                        }
                        // After each non-blank data line the name returns to "message", which has
                        // no branch, so a data line with no event line before it is ignored.
                        eventName = "message"
                    }
                }
            }
        }
        // An error event wins even if a completed event also arrived in the same stream.
        errorMessage?.let { throw ApiException(response.code, it) }
        // If the stream closes with neither a completed nor an error event, the call fails with
        // ApiException instead of returning null.
        return finalResult ?: throw ApiException(response.code, "流式解析未完成")
    }

    /**
     * Returns the full envelope; no Idempotency-Key is sent, unlike the selection endpoints.
     */
    suspend fun analyzeSentence(
        request: SentenceAnalysisRequestDto
    ): ApiResponse<SentenceAnalysisResponseDto> = run {
        val builder = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + "v2/ai/sentence-analysis")
            .post(
                json.encodeToString(
                    SentenceAnalysisRequestDto.Companion.serializer(),
                    request
                ).toRequestBody(jsonMediaType)
            )
            .header("Content-Type", "application/json")
        addAuthHeader(builder)
        execute(builder.build()) { response ->
            parseApiResponse(response, SentenceAnalysisResponseDto.Companion.serializer())
        }
    }

    /**
     * Same flow as analyzeSentence: POST the JSON request, then decode the envelope through
     * parseApiResponse.
     */
    suspend fun getVocabularyDetail(
        request: VocabularyDetailRequestDto
    ): ApiResponse<VocabularyDetailResponseDto> = run {
        val builder = Request.Builder()
            .url(ApiBaseUrl.getApiBaseUrl() + "v2/ai/vocabulary-detail")
            .post(
                json.encodeToString(
                    VocabularyDetailRequestDto.Companion.serializer(),
                    request
                ).toRequestBody(jsonMediaType)
            )
            .header("Content-Type", "application/json")
        addAuthHeader(builder)
        execute(builder.build()) { response ->
            parseApiResponse(response, VocabularyDetailResponseDto.Companion.serializer())
        }
    }

    /**
     * Shared GET path for URLs built with HttpUrl; it adds the token from tokenProvider and
     * decodes the envelope.
     */
    private suspend fun <T> getUrl(
        url: HttpUrl,
        deserializer: KSerializer<T>
    ): ApiResponse<T> {
        val builder = Request.Builder()
            .url(url)
            .get()
        addAuthHeader(builder)
        return execute(builder.build()) { response ->
            parseApiResponse(response, deserializer)
        }
    }

    /**
     * Reads the whole body as a string, which also closes it. A null body raises ApiException with
     * the status code before any decoding.
     */
    private fun <T> parseApiResponse(
        response: Response,
        deserializer: KSerializer<T>
    ): ApiResponse<T> {
        val body = response.body?.string() ?: throw ApiException(response.code, "响应为空")
        // A 2xx body that does not match the envelope shape throws a serialization error, which
        // execute passes on to the caller.
        return if (response.isSuccessful) {
            json.decodeFromString(ApiResponse.Companion.serializer(deserializer), body)
        } else {
            val apiResponse = try {
                json.decodeFromString(ApiResponse.Companion.serializer(Unit.serializer()), body)
            } catch (e: Throwable) {
                null
            }
            throw ApiException(
                response.code,
                apiResponse?.message ?: "请求失败（${response.code}）"
            )
        }
    }

    /**
     * GET of v2/articles/{id}/access with the token from tokenProvider; the reply says whether
     * the article is free.
     */
    suspend fun getArticleAccess(articleId: String): ApiResponse<ArticleAccessDto> = run {
        val url = ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/articles/$articleId/access")
            .build()
        getUrl(url, ArticleAccessDto.Companion.serializer())
    }

    /**
     * Takes no parameters: a GET of v2/articles/levels with the token from tokenProvider.
     */
    suspend fun getLevels(): ApiResponse<ArticleLevelsDto> = run {
        val url = ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/articles/levels")
            .build()
        getUrl(url, ArticleLevelsDto.Companion.serializer())
    }

    /**
     * GET of v2/calendar/{month} (yyyy-MM) with the token from tokenProvider: the learning days of
     * that month as the server records them, [days] of them asked for.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCalendar(month: String, days: Int): List<com.zaltabex.module_reading.data.dto.CalendarDayDto> = run {
        val url = ApiBaseUrl.getApiBaseUrl().toHttpUrl().newBuilder()
            .addPathSegments("v2/calendar/$month")
            .addQueryParameter("days", days.toString())
            .build()
        (getUrl(url, com.zaltabex.module_reading.data.dto.CalendarMonthDto.Companion.serializer()).data?.days
            as List<com.zaltabex.module_reading.data.dto.CalendarDayDto>?).orEmpty()
    }

    companion object {
        /**
         * Volatile together with the second null check inside synchronized makes concurrent first
         * calls create a single instance, so both clients and their connection pools are shared
         * across callers.
         */
        @Volatile
        private var instance: ReadingApi? = null

        fun getInstance(): ReadingApi {
            return instance ?: synchronized(this) {
                instance ?: ReadingApi().also { instance = it }
            }
        }
    }
}
