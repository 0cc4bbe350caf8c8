/*
 * Provides top-level helpers for the reading screens and shared runtime support: choosing a
 * narrated audio track for an accent and gender, mapping vocabulary DTOs to UI models, a compact
 * chained hash table kept in byte, short or int arrays, null checks that trim this file's frames
 * from their stack traces, and thin wrappers over coroutine flow operators. The audio helpers
 * share one preference order: UK male, then UK, then US male, then the default. hasAccentExamples
 * and hasUsageExamples make that choice for a whole article in getPhoneticText and
 * getAccentAudioLength, while pickPhoneticSource makes it per sentence. For the hash table,
 * tableSize gives a size, createHashArray allocates the slot array, tableGet and tableSet read and
 * write it as unsigned values, and removeFromHashTable unlinks entries with maskCombine. The null
 * checks build messages with parameterIsNullMessage and pass each exception through
 * sanitizeStackTrace before throwing.
 */
@file:JvmName("ReadingUtilsKt")

package app.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.http.headers.RiskReportClient
import app.intent.TransportFactoryImpl
import app.reading.model.ArticleDetailUiModel
import app.reading.model.ArticleSentenceUiModel
import app.reading.model.BaiduDictionaryUiModel
import app.reading.model.BaiduEnglishEntryUiModel
import app.reading.model.BaiduEnglishSenseUiModel
import app.reading.model.BaiduPartUiModel
import app.reading.model.ReadingAudioAccent
import app.reading.model.ReadingAudioGender
import app.reading.model.VocabularyDetailUiModel
import app.registry.PayResultCode
import codec.Packet
import codec.StringValue
import com.bumptech.glide.OooO0o_2
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.sdk.openadsdk.o00000O_2
import com.zaltabex.module_reading.data.dto.BaiduEnglishEntryDto
import com.zaltabex.module_reading.data.dto.BaiduEnglishSenseDto
import com.zaltabex.module_reading.data.dto.BaiduPartDto
import com.zaltabex.module_reading.data.dto.VocabularyDetailDto
import com.zaltabex.module_reading.data.dto.VocabularyEnZhDto
import com.zaltabex.module_reading.data.dto.VocabularyWordFormDto
import com.zaltabex.module_reading.data.dto.VocabularyWordZhDto
import com.dorvero.ph.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.channelFlow as libChannelFlow
import kotlinx.coroutines.flow.transformLatest as libTransformLatest
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.function.Function
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import ui.mine.SyncDialogSurface as SyncDialogBody

// Name of this file's class; its frames are cut from the stack traces of the null-check exceptions below.
private const val UTILS_CLASS_NAME = "app.util.ReadingUtilsKt"

@Volatile
@JvmField
var lastSessionId: String? = null

/**
 * Same volatile static field pattern as lastSessionId; starts as false.
 */
@Volatile
@JvmField
var enabled: Boolean = false

/**
 * Returns the audio URL for the chosen accent and gender, falling back step by step to the default
 * audioUrl. Example: UK and FEMALE with no usable UK sentences fail both UK branches, and since
 * the gender is not MALE the result is audioUrl.
 */
fun getPhoneticText(
    article: ArticleDetailUiModel,
    accent: ReadingAudioAccent,
    gender: ReadingAudioGender
): String? {
    return when {
        // UK male counts only when hasAccentExamples finds a UK male URL and word timings on every
        // sentence.
        accent == ReadingAudioAccent.UK && gender == ReadingAudioGender.MALE && hasAccentExamples(article, accent) -> article.audioUrlUkMale
        // Plain UK needs a UK URL and at least one sentence with UK word timings, checked through
        // hasUsageExamples.
        accent == ReadingAudioAccent.UK && hasUsageExamples(article) -> article.audioUrlUk
        // A UK MALE request reaches this branch only when both UK branches failed; the male track
        // is then checked against the US fields.
        gender == ReadingAudioGender.MALE && hasAccentExamples(article, ReadingAudioAccent.US) -> article.audioUrlMale
        else -> article.audioUrl
    }
}

/**
 * Mirrors the branch order of getPhoneticText but returns a duration in milliseconds; the plain UK
 * branch tests for a positive UK duration instead of calling hasUsageExamples.
 */
fun getAccentAudioLength(
    article: ArticleDetailUiModel,
    accent: ReadingAudioAccent,
    gender: ReadingAudioGender
): Long {
    return when {
        accent == ReadingAudioAccent.UK && gender == ReadingAudioGender.MALE && hasAccentExamples(article, accent) -> article.audioDurationMsUkMale
        accent == ReadingAudioAccent.UK && article.audioDurationMsUk > 0 -> article.audioDurationMsUk
        gender == ReadingAudioGender.MALE && hasAccentExamples(article, ReadingAudioAccent.US) -> article.audioDurationMsMale
        else -> article.audioDurationMs
    }
}

/**
 * Shows content in a Dialog that calls onDismiss when dismissed; because of JvmName, Java callers
 * see this method as showSyncDialog.
 */
@Composable
@JvmName("showSyncDialog")
fun SyncDialogSurface(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Tablet layout only when the resource flag is set and the screen is at least 600dp wide
    val usePadAdaptiveLayout = booleanResource(R.bool.reading_home_tablet_layout) &&
        LocalConfiguration.current.screenWidthDp >= 600
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so the body sets
    // its own width.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        // The body receives the tablet layout flag together with the caller's column content.
        SyncDialogBody(usePadAdaptiveLayout, content)
    }
}

/**
 * True only when the accent's male URL is non-blank and every sentence has male word timings; an
 * empty sentence list gives false, so one sentence without timings disables the whole track. Any
 * accent other than UK is checked against the US male fields.
 */
fun hasAccentExamples(article: ArticleDetailUiModel, accent: ReadingAudioAccent): Boolean {
    @Suppress("UNCHECKED_CAST")
    val sentences = article.sentences as List<ArticleSentenceUiModel>
    return when (accent) {
        ReadingAudioAccent.UK -> !article.audioUrlUkMale.isNullOrBlank() &&
            sentences.isNotEmpty() &&
            sentences.all { sentence -> sentence.ukMaleWords.isNotEmpty() }
        else -> !article.audioUrlMale.isNullOrBlank() &&
            sentences.isNotEmpty() &&
            sentences.all { sentence -> sentence.maleWords.isNotEmpty() }
    }
}

/**
 * Unlike hasAccentExamples, one sentence with UK word timings is enough, provided the UK URL is
 * non-blank; an empty list gives false.
 */
fun hasUsageExamples(article: ArticleDetailUiModel): Boolean {
    return !article.audioUrlUk.isNullOrBlank() &&
        (article.sentences as List<*>).any { sentence -> (sentence as ArticleSentenceUiModel).ukWords.isNotEmpty() }
}

/**
 * Builds a packet stamped with the current time, the transport's user agent and the next stored
 * sequence number. Any exception leads to a fallback packet tagged EX with zero time, an empty
 * string and a zero sequence. If even that fails, the result is null.
 */
fun createPayResult(): Packet? {
    try {
        val currentTimeMillis = System.currentTimeMillis()
        val userAgent = StringValue(TransportFactoryImpl.getInstance().userAgent)
        val context = TransportFactoryImpl.getInstance().context
        // Locking on the SequenceLock class object keeps two callers in this process from reading
        // and advancing the stored sequence at the same time.
        val sequence = synchronized(SequenceLock::class.java) {
            SharedUtils.nextSequence(context, "alipay_cashier_ap_seq_v")
        }
        // The sequence is cut to 16 bits: 70000 becomes 4464, because 70000 minus 65536 is 4464,
        // and 40000 becomes -25536.
        return Packet.build("NP", currentTimeMillis, userAgent, sequence.toInt().toShort(), RiskReportClient())
    } catch (e: Exception) {
        return try {
            Packet.build("EX", 0L, StringValue(""), 0.toShort(), RiskReportClient())
        } catch (e2: Exception) {
            null
        }
    }
}

/**
 * Formats the result string for the CANCELED code, taking code and memo from the value
 * PayResultCode.of returns for it and leaving result empty.
 */
fun getCanceledResultString(): String {
    val canceled = PayResultCode.of(PayResultCode.CANCELED.code())
    return formatResultString(canceled.code(), canceled.memo(), "")
}

/**
 * The braces are literal text around each value, so (1, "x", "") gives
 * resultStatus={1};memo={x};result={} and a null memo prints as {null}.
 */
fun formatResultString(resultStatus: Int, memo: String?, result: String?): String {
    return "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

/**
 * Throwable.addSuppressed throws IllegalArgumentException when asked to suppress itself, so the
 * same instance is skipped.
 */
fun addSuppressedException(e: Throwable, exception: Throwable) {
    if (e !== exception) {
        e.addSuppressed(exception)
    }
}

/**
 * Returns the MD5 digest of bytes as 32 lowercase hex characters, two per byte.
 */
fun md5Hex(bytes: ByteArray): String {
    val digest: ByteArray
    val sb: StringBuilder
    try {
        val md5 = MessageDigest.getInstance("MD5")
        md5.reset()
        md5.update(bytes)
        digest = md5.digest()
        sb = StringBuilder()
    } catch (e: NoSuchAlgorithmException) {
        // A missing MD5 provider is rethrown unchecked as RuntimeException.
        throw RuntimeException(e)
    }
    try {
        for (byte in digest) {
            // Masking with 0xff turns the signed byte into 0..255: byte -1 becomes ff, and byte 10
            // gives a, which the next check pads to 0a.
            val hex = Integer.toHexString(byte.toInt() and 0xff)
            if (hex.length == 1) {
                sb.append("0")
            }
            sb.append(hex)
            sb.append("")
        }
    } catch (e: Exception) {
    }
    return sb.toString()
}

/**
 * A null first value is never equal, even though f2 itself can't be null.
 */
fun equalsFloat(f: Float?, f2: Float): Boolean {
    return f != null && f == f2
}

/**
 * Null equals only null; otherwise the equals of o decides, so the result depends on argument
 * order when equals is not symmetric.
 */
fun equalsNullable(o: Any?, o2: Any?): Boolean {
    return if (o == null) o2 == null else o == o2
}

/**
 * The upstream runs in its own coroutine and may run ahead of the collector by up to capacity
 * values.
 */
fun bufferFlow(flow: Flow<Any?>, capacity: Int): Flow<Any?> {
    // -2 is BUFFERED, -1 is CONFLATED (CONFLATED keeps only the newest value)
    return flow.buffer(capacity)
}

@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.channelFlow(): Flow<Any?> {
    // Each collection runs the block anew. Values it sends, including those from coroutines it
    // launches, reach the collector, and collection ends when the block and its children finish.
    return libChannelFlow(this as suspend ProducerScope<Any?>.() -> Unit)
}

@JvmName("defaultValueFor")
fun defaultPrimitiveValue(c: Class<*>): Any? {
    // The boxed and the primitive class map to the same default, so int and java.lang.Integer both
    // give 0; any other class, including Byte, Short and Char, gives null.
    if (c == Boolean::class.javaObjectType || c == Boolean::class.javaPrimitiveType) {
        return false
    }
    if (c == Int::class.javaObjectType || c == Int::class.javaPrimitiveType) {
        return 0
    }
    if (c == Long::class.javaObjectType || c == Long::class.javaPrimitiveType) {
        return 0L
    }
    if (c == Float::class.javaObjectType || c == Float::class.javaPrimitiveType) {
        return 0.0f
    }
    if (c == Double::class.javaObjectType || c == Double::class.javaPrimitiveType) {
        return 0.0
    }
    return null
}

/**
 * Throws IllegalStateException naming the value: the message token gives "token must not be null".
 */
fun checkStateNotNull(value: Any?, message: String) {
    if (value == null) {
        val e = IllegalStateException("$message must not be null")
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Throws a NullPointerException without a message when value is null.
 */
fun checkNotNullValue(value: Any?) {
    if (value == null) {
        val e = NullPointerException()
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Works like checkNotNullValue, but the exception carries the given message, which may itself be
 * null.
 */
fun checkNotNullWithMessage(value: Any?, message: String?) {
    if (value == null) {
        val e = NullPointerException(message)
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * The message names the calling method, found through parameterIsNullMessage, and the parameter.
 */
fun checkNotNullParameter(value: Any?, paramName: String?) {
    if (value == null) {
        val e = NullPointerException(parameterIsNullMessage(paramName))
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

fun checkNotNullExpressionValue(value: Any?, expression: String) {
    if (value == null) {
        val e = NullPointerException("$expression must not be null")
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Uses the same message as checkNotNullParameter but throws IllegalArgumentException instead.
 */
fun checkParameterIsNotNull(value: Any?, paramName: String?) {
    if (value == null) {
        val e = IllegalArgumentException(parameterIsNullMessage(paramName))
        sanitizeStackTrace(UTILS_CLASS_NAME, e)
        throw e
    }
}

/**
 * Returns o only when it implements java.util.function.Function; any other value, including null,
 * gives null.
 */
fun asFunction(o: Any?): Function<*, *>? {
    return if (o is Function<*, *>) o else null
}

/**
 * The combined flow emits only after each of the three flows has emitted once. After that it emits
 * again on every new value from any of them, passing the latest three values to function.
 */
fun combineFlows(
    flow: Flow<Any?>,
    flow2: Flow<Any?>,
    flow3: Flow<Any?>,
    function: Function4<*, *, *, *, *>
): Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    return combine(flow, flow2, flow3, function as suspend (Any?, Any?, Any?) -> Any?)
}

@Suppress("UNCHECKED_CAST")
suspend fun Flow<Any?>.collectMapped(transform: Function2<*, *, *>) {
    // Each new value cancels the transform still running for the previous one.
    collectLatest(transform as suspend (Any?) -> Unit)
}

/**
 * Returns -1, 0 or 1 without subtracting, so extreme values can't overflow; compareLongs follows
 * the same rule.
 */
fun compareInts(i: Int, i2: Int): Int = if (i < i2) -1 else if (i == i2) 0 else 1

fun compareLongs(j: Long, k: Long): Int = if (j < k) -1 else if (j == k) 0 else 1

/**
 * Picks the narrowest array whose unsigned range holds the slot values: 256 gives a ByteArray, 512
 * a ShortArray and 131072 an IntArray. Sizes such as 1 or 3 fail the checks with
 * IllegalArgumentException.
 */
fun createHashArray(size: Int): Any {
    require(size >= 2 && size <= 1073741824) {
        "must be power of 2 between 2^1 and 2^30: $size"
    }
    // highestOneBit equals the value only for a power of two: 12 gives 8, so 12 is rejected.
    require(Integer.highestOneBit(size) == size) {
        "must be power of 2 between 2^1 and 2^30: $size"
    }
    return if (size <= 256) {
        ByteArray(size)
    } else if (size <= 65536) {
        ShortArray(size)
    } else {
        IntArray(size)
    }
}

fun parameterIsNullMessage(paramName: String?): String {
    // Frames are ordered innermost first, so the first frame past this file's block is the method
    // that called the check.
    val stackTrace = Thread.currentThread().stackTrace
    var index = 0
    // Skip frames up to and including this file's own frames to find the caller
    while (stackTrace[index].className != UTILS_CLASS_NAME) {
        index++
    }
    while (stackTrace[index].className == UTILS_CLASS_NAME) {
        index++
    }
    val element = stackTrace[index]
    // Example: a null for parameter name in Foo.bar gives "Parameter specified as non-null is
    // null: method Foo.bar, parameter name".
    return "Parameter specified as non-null is null: method " + element.className + "." +
        element.methodName + ", parameter " + paramName
}

fun asSafeFlow(flow: Flow<Any?>): Flow<Any?> {
    // A StateFlow is returned unwrapped, and so is a flow that is already distinct.
    return flow.distinctUntilChanged()
}

/**
 * Collects flow and emits each of its values into this collector in order, finishing when flow
 * completes.
 */
suspend fun FlowCollector<Any?>.collectSafely(flow: Flow<Any?>) {
    emitAll(flow)
}

/**
 * Returns the same flow instance unchanged.
 */
fun toFlowWrapper(flow: Flow<Any?>): Flow<Any?> {
    return flow
}

/**
 * Collection of flow stops as soon as a value matches.
 */
@Suppress("UNCHECKED_CAST")
suspend fun firstMatching(flow: Flow<Any?>, predicate: Function2<*, *, *>): Any? {
    // Throws NoSuchElementException when no element matches the predicate.
    return flow.first(predicate as suspend (Any?) -> Boolean)
}

/**
 * Collection stops once the first value is taken.
 */
suspend fun Flow<Any?>.firstOrThrow(): Any? {
    // Throws NoSuchElementException when the flow is empty.
    return first()
}

/**
 * A Supplier that is neither a Function nor a ValueSet is unwrapped once through get() before the
 * type test. The unwrapped value is returned when it is an instance of c; otherwise the fallback
 * o2 is returned.
 */
fun unwrapIfInstance(o: Any?, c: Class<*>, o2: Any?): Any? {
    var value = o
    if (value is Supplier<*> && value !is Function<*, *> && value !is ValueSet) {
        value = value.get()
    }
    return if (c.isInstance(value)) value else o2
}

/**
 * capturedKClass is the class that a contextual or polymorphic descriptor was built for, and null
 * for other descriptors.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
val SerialDescriptor.serialInfo: KClass<*>?
    get() = capturedKClass

/**
 * Only operators upstream of this call run in context; the collector keeps its own context.
 */
fun Flow<Any?>.flowOnContext(context: CoroutineContext): Flow<Any?> {
    return flowOn(context)
}

/**
 * Returns a copy of the sentence whose timings and words come from the preferred track for the
 * accent and gender, or the sentence itself when no preferred track has words for it. Unlike
 * hasAccentExamples, the check runs per sentence, so one article can mix tracks sentence by
 * sentence.
 */
fun pickPhoneticSource(
    sentence: ArticleSentenceUiModel,
    accent: ReadingAudioAccent,
    gender: ReadingAudioGender
): ArticleSentenceUiModel {
    val source = when {
        accent == ReadingAudioAccent.UK && gender == ReadingAudioGender.MALE && sentence.ukMaleWords.isNotEmpty() -> {
            Triple(sentence.ukMaleAudioStartMs, sentence.ukMaleAudioEndMs, sentence.ukMaleWords)
        }
        accent == ReadingAudioAccent.UK && sentence.ukWords.isNotEmpty() -> {
            Triple(sentence.ukAudioStartMs, sentence.ukAudioEndMs, sentence.ukWords)
        }
        gender == ReadingAudioGender.MALE && sentence.maleWords.isNotEmpty() -> {
            Triple(sentence.maleAudioStartMs, sentence.maleAudioEndMs, sentence.maleWords)
        }
        else -> return sentence
    }
    val startMs = source.first
    val endMs = source.second
    val keyTerms = source.third
    // paragraphAnalysis is cleared because the timings now come from a different audio track.
    // Mask 2096703 keeps every field except audio timing, words and paragraphAnalysis.
    return ArticleSentenceUiModel.`copy$default`(sentence, startMs, OooO0o_2.OooOOOO(endMs, startMs), keyTerms, null, 2096703)
}

/**
 * Returns element when its key equals key and null otherwise, so a lone element answers lookups
 * like a one-element context.
 */
fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (!equalsNullable(element.key, key)) null else element
}

/**
 * Keeps the bits of prefix outside mask and the bits of suffix inside it: prefix 41, suffix 5 and
 * mask 7 give 40 or 5, which is 45.
 */
fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
    return (prefix and mask.inv()) or (suffix and mask)
}

/**
 * Waits for the jobs one after another, so the wait ends when the slowest job finishes; cancelling
 * this wait does not cancel the jobs.
 */
suspend fun joinAllJobs(jobs: ArrayList<Job>) {
    for (job in jobs) {
        job.join()
    }
}

/**
 * Works as the inverse of getContextElement: a matching key leaves an empty context, and any other
 * key leaves element.
 */
fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (equalsNullable(element.key, key)) EmptyCoroutineContext else element
}

/**
 * Small capacities grow faster: 10 becomes 44, 31 becomes 128 and 32 becomes 66.
 */
fun growCapacity(capacity: Int): Int {
    return (capacity + 1) * (if (capacity < 32) 4 else 2)
}

/**
 * initialValue is the state until the upstream first emits. After that, the StateFlow holds only
 * the newest value and skips values equal to the current one.
 */
fun toStateFlow(
    flow: Flow<Any?>,
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: Any?
): StateFlow<Any?> {
    // Eager sharing starts with a regular dispatch, the others start undispatched
    return flow.stateIn(scope, started, initialValue)
}

/**
 * Removes the entry for [key] (and [value], when [values] is given) from a compact hash table.
 * Returns the removed entry's index, or -1 when there is none.
 */
fun removeFromHashTable(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // Table slots hold a 1-based entry index, with 0 meaning empty. Each entry packs the hash bits
    // above mask with the 1-based index of the next entry in the chain, kept in the bits under
    // mask.
    val hash = PlatformUtils.hashOf(key)
    val tableIndex = hash and mask
    var next = tableGet(tableIndex, table)
    if (next == 0) {
        return -1
    }
    val hashPrefixMask = mask.inv()
    // Example: mask 7 and hash 43 give bucket 3 and prefix 40, so only entries whose bits above
    // the mask equal 40 are compared by key.
    val hashPrefix = hash and hashPrefixMask
    var lastEntryIndex = -1
    while (true) {
        next--
        val entry = entries[next]
        // Keys, and values when values is non-null, are matched with o00000O_2.OooOo0 only after
        // the cheaper prefix test passes.
        if ((entry and hashPrefixMask) == hashPrefix && o00000O_2.OooOo0(key, keys[next]) &&
            (values == null || o00000O_2.OooOo0(value, values[next]))
        ) {
            val newNext = entry and mask
            // Unlinking the head rewrites the bucket slot. Unlinking a later entry rewrites only
            // the low bits of its predecessor and keeps that predecessor's prefix.
            if (lastEntryIndex == -1) {
                tableSet(tableIndex, newNext, table)
            } else {
                entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
            }
            // Returns the 0-based index; the removed entry's own slots in entries, keys and values
            // are left as they were.
            return next
        }
        val newNext = entry and mask
        // A next value of 0 ends the chain without a match.
        if (newNext == 0) {
            return -1
        }
        lastEntryIndex = next
        next = newNext
    }
}

/**
 * Each element goes to only one collector, so several collectors split the channel's values;
 * collection ends when the channel is closed.
 */
fun channelAsFlow(channel: ReceiveChannel<Any?>): Flow<Any?> {
    return channel.receiveAsFlow()
}

/** The same flow over the channel, under the name the feedback view models call. */
fun toSharedChannel(channel: ReceiveChannel<Any?>): Flow<Any?> = channelAsFlow(channel)

/**
 * Drops every frame up to and including the last one from className, so frames [A, B, Caller,
 * Main] with A and B in the class become [Caller, Main]. With no frame from className, the trace
 * is kept whole.
 */
fun sanitizeStackTrace(className: String, e: RuntimeException) {
    val stackTrace = e.stackTrace
    val length = stackTrace.size
    var lastIndex = -1
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            lastIndex = index
        }
    }
    lastIndex++
    e.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
}

/**
 * A null prefix is written as the text null: stringPlus(3, null) gives null3.
 */
fun stringPlus(value: Any?, prefix: String?): String {
    return prefix + value
}

/**
 * Narrowing drops the high bits, so values must fit the array's unsigned range: 200 is stored in a
 * ByteArray as -56, and tableGet reads it back as 200.
 */
fun tableSet(index: Int, value: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = value.toByte()
    } else if (table is ShortArray) {
        table[index] = value.toShort()
    } else {
        (table as IntArray)[index] = value
    }
}

/**
 * Returns a power-of-two size above expectedSize, at least 4 and at most 2^30. For example, 5
 * needs 6 and rounds up to 8, 0 needs 2 and is raised to 4, and 7 needs 8 and stays at 8.
 */
fun tableSize(expectedSize: Int): Int {
    val max = Math.max(expectedSize + 1, 2)
    var highestOneBit = Integer.highestOneBit(max)
    if (max > (1.0 * highestOneBit).toInt()) {
        val doubled = highestOneBit shl 1
        // Doubling 2^30 overflows to a negative value, so the size is capped at 2^30.
        highestOneBit = if (doubled <= 0) 1073741824 else doubled
    }
    return Math.max(4, highestOneBit)
}

/**
 * Always throws UnsupportedOperationException.
 */
fun throwUndefinedForReified() {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

/**
 * The message names the property, and this file's frames are trimmed so that the trace starts at
 * the caller.
 */
fun throwUninitializedProperty(propertyName: String?) {
    val e = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    sanitizeStackTrace(UTILS_CLASS_NAME, e)
    throw e
}

/**
 * Maps the vocabulary DTO to its UI model. Blank phonetics and words are filled from their
 * counterparts, blank Chinese core meanings are dropped, and every nested list is copied into a
 * new ArrayList of pairs or UI models.
 */
fun toVocabularyDetailUiModel(detail: VocabularyDetailDto): VocabularyDetailUiModel {
    val ukPhoneticRaw = detail.phoneticUk
    val usPhoneticRaw = detail.phoneticUs
    // The shared phonetic is only used when both accent-specific ones are blank
    val fallbackPhonetic = (if (ukPhoneticRaw.isBlank() && usPhoneticRaw.isBlank()) detail.phonetic else null) ?: ""
    // Example: a blank UK phonetic with the US one set gives an empty UK phonetic, because the
    // shared phonetic is only taken when both are blank.
    val ukPhonetic = if (ukPhoneticRaw.isBlank()) fallbackPhonetic else ukPhoneticRaw
    val usPhonetic = if (!usPhoneticRaw.isBlank()) usPhoneticRaw else fallbackPhonetic
    val word = detail.word
    val lemma = detail.lemma
    // word and lemma stand in for each other when one of them is blank.
    val primaryWord = if (word.isBlank()) lemma else word
    val secondaryWord = if (lemma.isBlank()) word else lemma
    val definition = detail.definition
    val coreZh = ArrayList(definition.coreZh.filter { !it.isBlank() })
    val sourceExample = detail.sourceExample
    val collocations = ArrayList((detail.collocations as List<*>).map { e -> e as VocabularyEnZhDto; Pair(e.en, e.zh) })
    val examples = ArrayList((detail.examples as List<*>).map { e -> e as VocabularyEnZhDto; Pair(e.en, e.zh) })
    val wordForms = ArrayList((detail.wordForms as List<*>).map { e -> e as VocabularyWordFormDto; Pair(e.formType, e.word) })
    val baidu = detail.dictionary
    // The dictionary section stays null when the DTO has none; otherwise its parts, English
    // entries with their senses, and related words are mapped one to one.
    val baiduDictionary = if (baidu != null) {
        val parts = ArrayList((baidu.parts as List<*>).map { e -> e as BaiduPartDto; BaiduPartUiModel(e.part, e.meanings) })
        val englishEntries = ArrayList((baidu.englishEntries as List<*>).map { entry ->
            entry as BaiduEnglishEntryDto
            val senses = ArrayList((entry.senses as List<*>).map { sense ->
                sense as BaiduEnglishSenseDto
                BaiduEnglishSenseUiModel(sense.definitions, sense.examples, sense.similarWords)
            })
            BaiduEnglishEntryUiModel(entry.partOfSpeech, senses)
        })
        BaiduDictionaryUiModel(baidu.commonTranslation, baidu.simpleMeanings, parts, englishEntries, baidu.tags,
            baidu.relatedWordType, ArrayList((baidu.relatedWords as List<*>).map { e -> e as VocabularyEnZhDto; Pair(e.en, e.zh) }), baidu.isCoreWord)
    } else {
        null
    }
    val synonyms = ArrayList((detail.synonyms as List<*>).map { e -> e as VocabularyWordZhDto; Pair(e.word, e.zh) })
    val antonyms = ArrayList((detail.antonyms as List<*>).map { e -> e as VocabularyWordZhDto; Pair(e.word, e.zh) })
    return VocabularyDetailUiModel(
        primaryWord,
        secondaryWord,
        detail.partOfSpeech,
        detail.level,
        ukPhonetic,
        usPhonetic,
        coreZh,
        definition.contextZh,
        definition.contextExplanationZh,
        sourceExample.sentenceEn,
        sourceExample.sentenceZh,
        collocations,
        examples,
        wordForms,
        detail.englishDefinitions,
        baiduDictionary,
        synonyms,
        antonyms
    )
}

/**
 * When a new upstream value arrives, the block still running for the previous value is cancelled
 * before the new one starts.
 */
@Suppress("UNCHECKED_CAST")
fun transformLatest(flow: Flow<Any?>, function: Function3<*, *, *, *>): Flow<Any?> {
    return flow.libTransformLatest(function as suspend FlowCollector<Any?>.(Any?) -> Unit)
}

/**
 * Reads byte and short slots as unsigned, so a stored value comes back in 0..255 or 0..65535, as
 * tableSet wrote it.
 */
fun tableGet(index: Int, table: Any): Int {
    if (table is ByteArray) {
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}
