/*
 * Collects static helpers used across the app: AES/CBC string encryption and decryption with keys
 * and IVs of exactly 16 characters, a placeholder formatter, coroutine and serialization bridges
 * for Java callers, a registry of Function objects keyed by short code strings, a small persisted
 * token-to-value record, and relocation of a highlight range from one text into another. Most
 * helpers stand alone. The shared state is the seven volatile Function fields, which registerSdk
 * writes and getSdkFunction reads, and the stored record. loadStatRecord, saveStatRecord,
 * removeStatByValue and appendStatRecord all read or write that record and are all marked
 * @Synchronized.
 */
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import androidx.compose.ui.unit.Dp
import app.reading.model.ArticleDetailUiModel
import app.ui.lambda.AppHelpers
import com.bumptech.glide.OooO0o_2
import com.lorradex.xn.lf
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.unicom.online.account.kernel.OooOOOO_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID
import java.util.function.Function
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import feedback.FeedbackArticleContext
import org.json.JSONArray

object MiscUtils {
@JvmStatic
@Throws(Exception::class)
fun aesDecrypt(dataStr: String?, key: String?, iv: String?): String? {
    // Null, empty or whitespace-only input returns null before any key check. A null key, a key or
    // IV that is not 16 characters long, a null IV or any cipher failure comes out as an Exception
    // with the message "decrypt error" wrapping the cause, because the catch also wraps the
    // checks' own exceptions.
    return try {
        // The trim predicate drops every character up to and including space, so input such as "\t
        // \n" counts as blank and returns null.
        if (dataStr == null || dataStr.isEmpty() || dataStr.trim { it <= ' ' }.isEmpty()) return null
        if (key == null) throw Exception("decrypt key is null")
        if (key.length != 16) throw Exception("decrypt key length error")
        if (iv!!.length != 16) throw Exception(" iv decrypt key length error")
        // The text goes through OooOOOO_2.OooO to get the bytes to decrypt, while aesEncrypt
        // produces its text with OooOOOO_2.OooO0o0, so a round trip holds only while those two
        // calls stay matched.
        val data = OooOOOO_2.OooO(dataStr)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key and IV are the UTF-8 bytes of the strings, so 16 ASCII characters give a 16-byte
        // AES-128 key. Non-ASCII characters pass the length check but yield more bytes, and the
        // cipher then fails inside the try.
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.toByteArray(charset("utf-8")), "AES"),
            IvParameterSpec(iv.toByteArray(charset("utf-8")))
        )
        val outData = cipher.doFinal(data)
        String(outData, charset("utf-8"))
    } catch (e: Exception) {
        throw Exception("decrypt error", e)
    }
}
/**
 * Returns normally when expression is true; otherwise it throws IllegalArgumentException carrying
 * errorMessage, which may be null.
 */
fun checkArgument(
    expression: Boolean,
    errorMessage: String?
) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}
/**
 * Each "%s" is filled in order with the next argument, and other specifiers are copied literally.
 * For example, ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2) gives "x=1 [2]".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    val builder: StringBuilder
    var templateStart: Int
    var i: Int
    // Arguments are replaced by their string form in place
    @Suppress("UNCHECKED_CAST")
    val argsArray = args as Array<Any?>
    // A Java caller's own array is overwritten with these strings, because the loop writes back
    // into args.
    for (k in 0 until argsArray.size) {
        val arg = argsArray[k]
        argsArray[k] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // A toString that throws is replaced by a class@identity-hash marker, so one bad
                // argument does not stop the whole format.
                val objectToString = arg.javaClass.name + '@'.toString() + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").log(
                    Level.WARNING,
                    "Exception during lenientFormat for $objectToString", e
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }
    var placeholderStart = 0
    // 16 characters per argument is only an initial capacity, and the builder grows past it when
    // needed.
    builder = StringBuilder(template.length + 16 * argsArray.size)
    templateStart = 0
    i = 0
    while (i < argsArray.size) {
        placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(argsArray[i])
        // Skips the two characters of "%s" so that the next search starts after this placeholder.
        templateStart = placeholderStart + 2
        i++
    }
    // Copies the tail after the last filled placeholder, including any placeholders left unfilled.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < argsArray.size) {
        builder.append(" [")
        builder.append(argsArray[i++])
        while (i < argsArray.size) {
            builder.append(", ")
            builder.append(argsArray[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
@JvmStatic
fun requireNonNull(x: Any?) {
    if (x == null) {
        throw NullPointerException("Argument must not be null")
    }
}
@Throws(Exception::class)
fun aesEncrypt(dataStr: String?, key: String?, iv: String?): String? {
    return try {
        if (dataStr == null || dataStr.isEmpty() || dataStr.trim { it <= ' ' }.isEmpty()) return null
        if (key == null) throw Exception("encrypt key is null")
        if (key.length != 16) throw Exception("encrypt key length error")
        if (iv!!.length != 16) throw Exception(" iv encrypt key length error")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(charset("utf-8")), "AES"),
            IvParameterSpec(iv.toByteArray(charset("utf-8")))
        )
        // The encrypted bytes are passed to OooOOOO_2.OooO0o0 to form the returned string. Blank
        // input and bad keys are handled as in aesDecrypt, with failures wrapped as "Encrypt
        // error".
        OooOOOO_2.OooO0o0(cipher.doFinal(dataStr.toByteArray(charset("utf-8"))))
    } catch (e: Exception) {
        throw Exception("Encrypt error", e)
    }
}
suspend fun delayMillis(timeMillis: Long) = delay(timeMillis)
/**
 * Opting in is required because findPolymorphicSerializer on AbstractPolymorphicSerializer is
 * internal kotlinx.serialization API. The two functions below look up the concrete serializer by
 * class name when decoding and by runtime value when encoding.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun polymorphicDeserializer(dt: AbstractPolymorphicSerializer<Any>, decoder: CompositeDecoder, className: String?): DeserializationStrategy<Any> =
    dt.findPolymorphicSerializer(decoder, className)
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun polymorphicSerializer(dt: AbstractPolymorphicSerializer<Any>, encoder: Encoder, value: Any): SerializationStrategy<Any> =
    dt.findPolymorphicSerializer(encoder, value)
/**
 * The empty block never resumes the continuation, so the only way out is cancellation, which
 * throws CancellationException.
 */
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {}
// Suspends and rethrows the exception after a dispatch on the default dispatcher
suspend fun handleException(e: Exception) {
    // Returning COROUTINE_SUSPENDED tells the caller the coroutine has suspended. The continuation
    // is then resumed on a Default thread, and intercepted() routes that resumption through the
    // caller's own dispatcher, so the exception is rethrown there later rather than from this
    // frame.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        COROUTINE_SUSPENDED
    }
}
// Java passes the continuation first; combineTransform runs the combine the factory and transform stood for.
@JvmStatic
fun runBlockWithScope(
    completion: Continuation<Unit>,
    factory: Function0<*>,
    transform: Function3<*, *, *, *>,
    scope: FlowCollector<Any?>,
    modules: Array<Flow<Any?>>
): Any? {
    // This unchecked cast works because, on the JVM, a suspend lambda with a FlowCollector
    // receiver and one Array argument is a Function3 whose last parameter is the continuation. A
    // Function3 of another shape fails only when block is called.
    @Suppress("UNCHECKED_CAST")
    val block = transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
    // The collection runs on the calling thread until it first suspends. The call then returns
    // COROUTINE_SUSPENDED and completion is resumed later. combineTransform waits until every flow
    // in modules has emitted once, then reruns block with the latest value of each flow on every
    // later emission.
    return suspend { combineTransform<Any?, Any?>(*modules) { block(this, it) }.collect(scope) }.startCoroutineUninterceptedOrReturn(completion)
}
@JvmStatic
fun <T : Comparable<*>> compareNullable(
    x: T?,
    y: T?
): Int {
    // compareValues sorts null before any value and treats two nulls as equal, so (null, 3) gives
    // a negative result.
    return compareValues(x, y)
}

/**
 * Each of these volatile fields holds the Function that registerSdk stored for one code, and it
 * stays null until registration for that code succeeds. The volatile writes make a registration
 * visible to getSdkFunction callers on other threads.
 */
@Volatile
var gdtFunction : Function<*, *>? = null

@Volatile
var ksFunction : Function<*, *>? = null

@Volatile
var xiaomiFunction : Function<*, *>? = null

@Volatile
var sigmobFunction : Function<*, *>? = null

@Volatile
var unityFunction : Function<*, *>? = null

@Volatile
var mintegralFunction : Function<*, *>? = null

@Volatile
var baiduFunction : Function<*, *>? = null

/**
 * A null code, an unknown code or a code not yet registered gives null.
 */
fun getSdkFunction(code: String?): Function<*, *>? {
    return when (code) {
        "ks" -> {
            ksFunction
        }
        "gdt" -> {
            gdtFunction
        }
        "baidu" -> {
            baiduFunction
        }
        "mintegral" -> {
            mintegralFunction
        }
        "sigmob" -> {
            sigmobFunction
        }
        "unity" -> {
            unityFunction
        }
        "xiaomi" -> {
            xiaomiFunction
        }
        else -> {
            null
        }
    }
}
/**
 * Loads the class named by name through reflection, creates it with its no-argument constructor,
 * and requires it to be a java.util.function.Function. That Function is applied to a two-entry
 * SparseArray, and the result is stored only if it is itself a Function. Any Throwable, including
 * a missing class or a failure inside apply, is passed to lf.v, and the method returns false.
 */
fun registerSdk(name: String?, code: String?): Boolean {
    return try {
        val cls: Class<*> = Class.forName(name)
        val o = cls.newInstance()
        if (o is java.util.function.Function<*, *>) {
            val f = o as Function<Any, Any>
            val parmas = SparseArray<Any>()
            parmas.put(-99999987, 9000)
            parmas.put(-99999985, Any::class.java)
            val cla = f.apply(parmas)
            if(cla is Function<*,*>){
                // A null code throws here and is caught, giving false. An unknown code matches no
                // branch, so nothing is stored, yet true is still returned.
                when(code!!){
                    "gdt" -> gdtFunction = cla
                    "ks" -> ksFunction = cla
                    "xiaomi" -> xiaomiFunction = cla
                    "sigmob" -> sigmobFunction = cla
                    "unity" -> unityFunction = cla
                    "mintegral" -> mintegralFunction = cla
                    "baidu" -> baiduFunction = cla
                }
                true
            }else false
        }else false
    }catch (e:Throwable){
        lf.v(e)
        false
    }
}
/**
 * For a primitive type the boxed class is returned, so Int::class gives java.lang.Integer, while
 * toJavaClass gives int.
 */
fun toWrapperClass(kClass: KClass<*>): Class<*> = kClass.javaObjectType
fun toJavaClass(kClass: KClass<*>): Class<*> = kClass.java
fun maxDp(a: Dp,b: Dp): Dp {
    // When a equals b, a is returned.
    return if (a < b)  b  else a
}
// Java passes and takes boxed Dp values.
@JvmStatic
@JvmName("minDp")
fun minDp(a: Dp?,b: Dp?): Dp? {
    // A null argument throws NullPointerException through !!, and when the values are equal, a is
    // returned.
    return  if (a!! > b!!)  b  else a
}
@JvmStatic
fun getDeviceId(context: Context?): String = com.alipay.sdk.m.s0.a.a(context)
// The SDK's record class is package-private: the record here is its map, kept as the SDK keeps it
// (com.alipay.sdk.m.y.m, a JSON array of [key, value] pairs).
@JvmStatic
@Synchronized
fun loadStatRecord(context: Context?): LinkedHashMap<String, String> {
    val record = LinkedHashMap<String, String>()
    try {
        // A null stored value returns an empty map. A parse failure is passed to OooO0o_2.OooO0OO,
        // and the method returns the pairs read before the failure.
        val pairs = JSONArray(com.alipay.sdk.m.y.m.a(null, context, "alipay_cashier_statistic_record", null) ?: return record)
        // A repeated key overwrites the earlier value but keeps that key's first insertion
        // position.
        for (i in 0 until pairs.length()) record[pairs.getJSONArray(i).getString(0)] = pairs.getJSONArray(i).getString(1)
    } catch (e: Throwable) {
        OooO0o_2.OooO0OO(e)
    }
    return record
}
@JvmStatic
fun getRawClass(type: Type): Class<*> {
    if (type is Class<*>) {
        return type
    }
    return if (type is ParameterizedType) {
        getRawClass(type.rawType)
    } else throw IllegalArgumentException("TODO")
}
@Synchronized
fun saveStatRecord(context: Context?, record: LinkedHashMap<String, String>) {
    try {
        // Writes the map as [key, value] pairs in insertion order, replacing the whole stored
        // value. Failures are passed to OooO0o_2.OooO0OO instead of being thrown.
        com.alipay.sdk.m.y.m.b(null, context, "alipay_cashier_statistic_record",
            JSONArray(record.map { JSONArray(listOf(it.key, it.value)) }).toString())
    } catch (e: Throwable) {
        OooO0o_2.OooO0OO(e)
    }
}
@Synchronized
fun removeStatByValue(context: Context?, value: String?) {
    OooO0o_2.OooO0O0("RecordPref", "stat remove $value")
    if (context == null || TextUtils.isEmpty(value)) {
        return
    }
    val record = loadStatRecord(context)
    if (record.isEmpty()) {
        return
    }
    try {
        // Keys are collected first because removing entries while iterating the map would throw
        // ConcurrentModificationException. Every entry whose value matches is removed.
        val remove: MutableList<String> = ArrayList()
        for ((key, value2) in record) {
            if (value == value2) {
                remove.add(key)
            }
        }
        for (key in remove) {
            record.remove(key)
        }
        saveStatRecord(context, record)
    } catch (e: Throwable) {
        // After logging, the fallback below discards every stored entry, not only the matching
        // ones.
        OooO0o_2.OooO0OO(e)
        // 清空
        saveStatRecord(context, LinkedHashMap())
    }
}
@JvmStatic
@Synchronized
fun appendStatRecord(context: Context?, value: String?, token: String?) {
    var token = token
    OooO0o_2.OooO0O0("RecordPref", "stat append $token , $value")
    if (context == null || TextUtils.isEmpty(value)) {
        return
    }
    // A blank token gets a random UUID so that the value still has its own key, while an existing
    // token has its value replaced in place.
    if (TextUtils.isEmpty(token)) {
        token = UUID.randomUUID().toString()
    }
    val record = loadStatRecord(context)
    // If the loaded record already holds more than 20 entries, it is cleared before the new entry
    // is added. So 21 loaded entries are saved back as 1, while 20 loaded entries become 21.
    if (record.size > 20) {
        record.clear()
    }
    record[token!!] = value!!
    saveStatRecord(context, record)
}
@JvmStatic
fun isPrimitiveOrWrapper(type: Class<*>): Boolean {
    // String and java.lang.Void also count here, alongside the primitives and their boxed forms.
    return (type.isPrimitive
            || type == String::class.java
            || type == Int::class.javaObjectType
            || type == Long::class.javaObjectType
            || type == Double::class.javaObjectType
            || type == Float::class.javaObjectType
            || type == Boolean::class.javaObjectType
            || type == Short::class.javaObjectType
            || type == Char::class.javaObjectType
            || type == Byte::class.javaObjectType
            || type == Void::class.java)
}

/**
 * Parses an ISO-8601 duration string.
 */
fun parseIsoDuration(isoString: String): Duration = Duration.parseIsoString(isoString)

@JvmStatic
fun relocateHighlight(
    range: FavoriteHighlightRange,
    sourceText: String,
    targetText: String
): FavoriteHighlightRange? {
    val highlight = range
    val oldText = sourceText
    val newText = targetText
    // A negative start or an empty or reversed range cannot be placed and gives null.
    if (highlight.start < 0 || highlight.end <= highlight.start) return null
    val start = highlight.start
    val end = highlight.end
    val storedText = highlight.text
    // When the texts are equal and the range still fits, the range is kept. Its text is the stored
    // text unless that text is blank, in which case the slice of the new text is used.
    if (oldText == newText && end <= newText.length) {
        return FavoriteHighlightRange(
            start,
            end,
            storedText.takeIf(String::isNotBlank)
                ?: newText.substring(start, end)
        )
    }

    // Otherwise the search uses the trimmed stored text, or, if that is blank, the old slice
    // clamped to the old text's length. For example, range 8..10 in a 5-character old text clamps
    // to "", which is blank, so the result is null.
    val candidate = storedText.trim().ifBlank {
        oldText.substring(start.coerceAtMost(oldText.length), end.coerceAtMost(oldText.length))
    }
    if (candidate.isBlank()) return null
    // Only the first case-insensitive match is used. For example, stored "Hello" in the new text
    // "We say HELLO world" matches at index 7, giving 7..12 with the text "HELLO".
    val index = newText.indexOf(candidate, ignoreCase = true)
    if (index < 0) return null
    return FavoriteHighlightRange(
        index,
        index + candidate.length,
        newText.substring(index, index + candidate.length)
    )
}

/**
 * 跳转到登录页面
 */
@JvmStatic
fun navigateToLogin() {
    AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN")
}
/**
 * Not logged in: the login page opens.
 */
@JvmStatic
fun handleNotLoggedIn() {
    navigateToLogin()
}
/**
 * Appends value to builder, logs the line under tag and starts the next line with nextLabel.
 */
@JvmStatic
fun appendAndLog(builder: StringBuilder, value: String?, tag: String, nextLabel: String): StringBuilder {
    // The caller must continue with the returned builder, because the one passed in is left
    // holding the finished line.
    builder.append(value)
    lf.s(tag, builder.toString())
    return StringBuilder(nextLabel)
}
@JvmStatic
fun buildProgressItem(book: ArticleDetailUiModel): FeedbackArticleContext {
    // Without lastParagraphId, the ratio is shown as a truncated percent. For example, 0.457 shows as 45%.
    val paragraphTag = book.lastParagraphId?.let { "段落 $it" }
        ?: "阅读进度 ${(book.progressRatio * 100f).toInt()}%"
    // A non-null lastParagraphId takes priority over progressRatio. toInt truncates, and a ratio
    // above 1 shows more than 100%.
    return FeedbackArticleContext(
        book.id,
        book.titleZh,
        book.contentVersion,
        paragraphTag
    )
}
}
