package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import OooOo00.OooOO0O_2
import OooOo00.OooOO0_2
import OooOo0o.o000
import Oooo0o0.OooOo_2
import Ooooo00.o00O0O_2
import OooooOO.o000O0O0
import OooooOO.o000OO0O
import OoooO.oo000o
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import androidx.compose.ui.unit.Dp
import bookdata.Book
import com.blankj.utilcode.util.OooO0O0_2
import com.bumptech.glide.OooO0o_2
import com.lorradex.xn.lf
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2
import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.unicom.online.account.kernel.OooOOOO_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Function
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.OooOOO_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import navigation.RouteNavigator
import o00oo0o0.o000O0o
import o00ooO.oOO00O0
import o00ooO.ooooO000
import o00ooO00.oO00000o
import o00ooO00.ooo0Oo0
import o00ooOo0.o0O000O_2
import o00ooOo0.o0O000o0_2
import o00ooOo0.o0O00O0o_2
import o00ooOoO.oO000O0O
import o00ooOoo.oO0OoOO0
import app.threadlocal.OooO00o_2
import app.threadlocal.OooO0OO_2
import progress.ProgressItem

object MiscUtils {
@JvmStatic
@Throws(Exception::class)
fun aesDecrypt(dataStr: String?, key: String?, iv: String?): String? {
    return try {
        // Blank input returns null instead of throwing.
        if (dataStr == null || dataStr.isEmpty() || dataStr.trim { it <= ' ' }.isEmpty()) return null
        if (key == null) throw Exception("decrypt key is null")
        // Lengths are checked in characters but used as UTF-8 bytes. Non-ASCII characters give
        // more than 16 bytes, and cipher.init then fails.
        if (key.length != 16) throw Exception("decrypt key length error")
        if (iv!!.length != 16) throw Exception(" iv decrypt key length error")
        val data = OooOOOO_2.OooO(dataStr)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.toByteArray(charset("utf-8")), "AES"),
            IvParameterSpec(iv.toByteArray(charset("utf-8")))
        )
        val outData = cipher.doFinal(data)
        String(outData, charset("utf-8"))
    } catch (e: Exception) {
        // Every failure here, including the argument checks above and a null iv, surfaces as this
        // wrapper with the original exception as its cause.
        throw Exception("decrypt error", e)
    }
}
fun checkArgument(
    expression: Boolean,
    errorMessage: String?
) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}
fun lenientFormat(template: String, vararg args: Any?): String {
    val builder: StringBuilder
    var templateStart: Int
    var i: Int
    // Arguments are replaced by their string form in place
    @Suppress("UNCHECKED_CAST")
    val argsArray = args as Array<Any?>
    for (k in 0 until argsArray.size) {
        val arg = argsArray[k]
        argsArray[k] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // identityHashCode is used so that a faulty hashCode cannot throw here as well.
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
    // Capacity is estimated at 16 characters per argument.
    builder = StringBuilder(template.length + 16 * argsArray.size)
    templateStart = 0
    i = 0
    while (i < argsArray.size) {
        // Surplus %s placeholders stay literal. Surplus arguments are appended after the text, so
        // ("a %s b", 1, 2) gives "a 1 b [2]".
        placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(argsArray[i])
        templateStart = placeholderStart + 2
        i++
    }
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
        OooOOOO_2.OooO0o0(cipher.doFinal(dataStr.toByteArray(charset("utf-8"))))
    } catch (e: Exception) {
        // Every failure, including the argument checks above, is rethrown as this wrapper with the
        // original as its cause.
        throw Exception("Encrypt error", e)
    }
}
suspend fun delayMillis(timeMillis: Long) {
    // Zero or negative delays return without suspending.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.dispatcherElement.OooO0OO(timeMillis, cont)
        }
    }
}
fun polymorphicDeserializer(dt: oO0OoOO0, decoder: oO000O0O, className: String?): o0O000O_2 {
    val module = decoder.OooO0OO()
    val baseClass = (dt as o0O000o0_2).OooO00o
    // Try to find in scoped cache
    val oable = module.OooO0Oo[baseClass]?.get(className)
    var serializer: o0O000O_2? = if (oable is KSerializer<*>) oable as o0O000O_2 else null
    // If not found, seek for a factory
    if (serializer == null) {
        val sdf = module.OooO0o0[baseClass]
        // The factory receives className even when it is null.
        serializer = (sdf as? Function1<String?, *>)?.invoke(className) as o0O000O_2?
    }
    if (serializer != null) return serializer
    return kotlin.jvm.internal.o00O0O_2.OooOOoo(className, baseClass)
}
fun polymorphicSerializer(dt: oO0OoOO0, encoder: Encoder, value: Any): o0O00O0o_2 {
    val module = encoder.OooO0OO()
    val baseClass = (dt as o0O000o0_2).OooO00o
    // Try to find in scoped cache
    val serializer: o0O00O0o_2? = if ((baseClass as OooOOO_2).OooO0Oo(value)) {
        val registered = module.OooO0O0[baseClass]?.get(value::class)
        (if (registered is o0O00O0o_2) registered else null) ?:
        // If not found, seek for a factory
        ((module.OooO0OO[baseClass] as? Function1<Any, *>)?.invoke(value) as o0O00O0o_2?)
    } else null
    if (serializer != null) return serializer
    val valueClass = value::class
    return kotlin.jvm.internal.o00O0O_2.OooOOoo(valueClass.simpleName ?: valueClass.toString(), baseClass)
}
/**
 * This never resumes normally. The only way out is cancellation, which throws
 * CancellationException.
 */
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {}
// Suspends and rethrows the exception after a dispatch on the default dispatcher
suspend fun handleException(e: Exception) {
    // Returning COROUTINE_SUSPENDED means the caller always suspends and never sees the exception
    // synchronously. intercepted() sends the resumption back through the caller's own dispatcher.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        COROUTINE_SUSPENDED
    }
}
@JvmStatic
suspend fun runBlockWithScope(
    factory: Function0<*>,
    transform: Function3<*, *, *, *>,
    scope: FlowCollector<Any?>,
    modules: Array<Flow<Any?>>
) {
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        val block = oOO00O0(null, factory, transform, scope, modules)
        val coroutine = ooooO000(completion.context, completion)
        OooOo_2.Oooo000(coroutine, coroutine, block)
    }
}
val CoroutineContext.dispatcherElement: oO00000o
    get() = this[ContinuationInterceptor] as? oO00000o ?: ooo0Oo0.OooO00o
@JvmStatic
fun compareNullable(
    x: Comparable<Any>?,
    y: Comparable<Any>?
): Int {
    // The same reference, including both null, compares equal. A null value sorts before any
    // non-null value.
    if (x === y) return 0
    if (x == null) return -1
    if (y == null) return 1
    return x.compareTo(y)
}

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
 * A null or unrecognised code returns null, as does a code whose function was never registered.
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
fun toWrapperClass(kClass: o000O0o): Class<*> {
    val javaClass = (kClass as kotlin.jvm.internal.OooOOO0_2).OooO00o()
    if (!javaClass.isPrimitive) {
        return javaClass
    }
    // Primitive classes map to their boxed types, for example int to Integer and void to Void.
    return when (javaClass.name) {
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> javaClass
    }
}
fun toJavaClass(kClass: o000O0o): Class<*> {
    return (kClass as kotlin.jvm.internal.OooOOO0_2).OooO00o()
}
fun maxDp(a: Dp,b: Dp): Dp {
    return if (a < b)  b  else a
}
@JvmStatic
fun minDp(a: Dp,b: Dp): Dp {
    return  if (a > b)  b  else a
}
fun convertToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: OooOO0O_2,
    scale: OooOO0_2,
    allowInexactSize: Boolean
): Bitmap {
    // Reuse the drawable's own bitmap when its config and size already fit
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null or HARDWARE config is treated as ARGB_8888 because a Canvas cannot draw into a
        // HARDWARE bitmap.
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            // With inexact size allowed, a bitmap whose config matches is returned at any size.
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            val original = OooOO0O_2.OooO0OO
            val multiplier = Oooo000.OooO0O0_2.OooO0O0(
                width,
                height,
                if (size == original) bitmap.width else o000.OooO0o0(size.OooO00o, scale),
                if (size == original) bitmap.height else o000.OooO0o0(size.OooO0O0, scale),
                scale
            )
            if (multiplier == 1.0) {
                return bitmap
            }
        }
    }
    val mutated = drawable.mutate()
    var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
    // Drawables with no intrinsic size, such as those reporting -1, are rendered at 512 px.
    if (width <= 0) {
        width = 512
    }
    var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    val original = OooOO0O_2.OooO0OO
    val multiplier = Oooo000.OooO0O0_2.OooO0O0(
        width,
        height,
        if (size == original) width else o000.OooO0o0(size.OooO00o, scale),
        if (size == original) height else o000.OooO0o0(size.OooO0O0, scale),
        scale
    )
    val bitmapWidth = OooO0O0_2.OooOo0o(width * multiplier)
    val bitmapHeight = OooO0O0_2.OooOo0o(multiplier * height)
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The bounds rect is live, so copy its values before changing them
    val bounds = mutated.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
    mutated.draw(Canvas(bitmap))
    // The caller's drawable keeps its original layout bounds after drawing.
    mutated.setBounds(left, top, right, bottom)
    return bitmap
}
@JvmStatic
fun getDeviceId(context: Context?): String {
    // The class lock ensures only one thread builds and caches the info. With no cache and a null
    // context, nothing is created.
    val info: o000OO0O? = synchronized(o000O0O0::class.java) {
        var cached = o000O0O0.OooO00o
        if (cached == null && context != null) {
            cached = o000O0O0.OooO00o(context)
            o000O0O0.OooO00o = cached
        }
        cached
    }
    // The fixed 24-character fallback is returned when no info exists or the check on the stored
    // id fails.
    return if (info != null && !o00O0O_2.OooO0O0(info.OooO0Oo)) info.OooO0Oo
    else "ffffffffffffffffffffffff"
}
@JvmStatic
@Synchronized
fun loadStatRecord(context: Context?): OooOOO0_2 {
    try {
        val record = p2.OooO0O0(
            context, null,
            "alipay_cashier_statistic_record", null
        )
        return if (TextUtils.isEmpty(record)) {
            // A missing record and any load failure both yield a fresh empty record, never null.
            OooOOO0_2(19)
        } else OooOOO0_2(record)
    } catch (e: Throwable) {
        OooO0o_2.OooO0OO(e)
    }
    return OooOOO0_2(19)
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
fun saveStatRecord(context: Context?, record: OooOOO0_2) {
    try {
        p2.OooO0OO(context, null, "alipay_cashier_statistic_record",
            record.OooO0oO())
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
    if (record.OooO.isEmpty()) {
        return
    }
    try {
        val remove: MutableList<String> = ArrayList()
        // Keys are gathered first so the map is not changed while it is being iterated.
        for ((key, value2) in record.OooO) {
            if (value == value2) {
                remove.add(key)
            }
        }
        for (key in remove) {
            record.OooO.remove(key)
        }
        saveStatRecord(context, record)
    } catch (e: Throwable) {
        OooO0o_2.OooO0OO(e)
        // 清空
        saveStatRecord(context, OooOOO0_2(19))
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
    if (TextUtils.isEmpty(token)) {
        // A missing token gets a random UUID so the value still lands under its own key. A
        // repeated token overwrites the earlier value.
        token = UUID.randomUUID().toString()
    }
    val record = loadStatRecord(context)
    // With more than 20 entries, everything stored so far is dropped before the new pair is added,
    // so the record never holds more than 21 entries.
    if (record.OooO.size > 20) {
        record.OooO.clear()
    }
    record.OooO[token!!] = value!!
    saveStatRecord(context, record)
}
/**
 * String counts as a match here as well.
 */
@JvmStatic
fun isPrimitiveOrWrapper(type: Class<*>): Boolean {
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
 * Parses an ISO-8601 duration string into a packed duration value
 * (the amount shifted left by one, the low bit set when the amount is in milliseconds).
 */
fun parseIsoDuration(isoString: String): Long {
    val length = isoString.length
    if (length == 0) throw IllegalArgumentException("The string is empty")

    var index = 0
    val sign = when (isoString[index]) {
        '+' -> 1.also { index++ }
        '-' -> -1.also { index++ }
        else -> 1
    }

    fun fail(): Nothing = throw IllegalArgumentException()
    fun failMissingUnit(value: String): Nothing = throw IllegalArgumentException("Missing unit for value $value")

    if (length <= index) throw IllegalArgumentException("No components")
    if (isoString[index++] != 'P') fail()
    if (index == length) fail()
    // The result is packed: the amount shifted left by one, with the low bit set only when the
    // amount is held in milliseconds. A negative sign is applied once, at the very end, to the
    // whole sum.
    var result = 0L
    var isTimeComponent = false

    var prevUnit: OooO0OO_2? = null
    while (index < length) {
        // Only the first T opens the time part. A second T yields an empty number and fails.
        if (isoString[index] == 'T' && !isTimeComponent) {
            isTimeComponent = true
            index++
            if (index == length) fail()
            continue
        }

        val valueStartIndex = index
        while (index < isoString.length && (isoString[index] in '0'..'9' || isoString[index] in "+-.")) index++

        val numberStr = isoString.substring(valueStartIndex, index)
        if (numberStr.isEmpty()) fail()

        if (index >= isoString.length) failMissingUnit(numberStr)
        val unitChar = isoString[index++]

        val unit = when (unitChar) {
            'D' -> OooO0OO_2.DAYS.takeIf { !isTimeComponent }
            'H' -> OooO0OO_2.HOURS.takeIf { isTimeComponent }
            'M' -> OooO0OO_2.MINUTES.takeIf { isTimeComponent }
            'S' -> OooO0OO_2.SECONDS.takeIf { isTimeComponent }
            else -> null
        } ?: if (!isTimeComponent && unitChar != 'D')
            throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
        else throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")

        // Each unit must compare greater than the one that follows it. A repeated unit, as in
        // PT1H1H, is rejected.
        if (prevUnit != null && prevUnit <= unit) throw IllegalArgumentException("Unexpected order of duration components")
        prevUnit = unit

        val ISO_DECIMAL_SEPARATOR = '.'
        val fractionIndex = numberStr.indexOf(ISO_DECIMAL_SEPARATOR)
        // Only seconds take a fraction, and only with a digit before the dot. PT1.5S adds 1 s as a
        // whole number and then 0.5 s as a double. For 1.5H or .5S, toLong throws
        // NumberFormatException, which is an IllegalArgumentException.
        result = if (unit == OooO0OO_2.SECONDS && fractionIndex > 0) {
            val secondsPart = numberStr.substring(0, fractionIndex)
            val nanosPart = numberStr.substring(fractionIndex)
            OooO00o_2.OooO0o0(
                OooO00o_2.OooO0o0(result, secondsPart.parseLongDuration().toDuration(unit)),
                nanosPart.toDouble().toDuration(unit)
            )
        } else {
            OooO00o_2.OooO0o0(result, numberStr.parseLongDuration().toDuration(unit))
        }
    }

    // Negate the amount while keeping the unit bit
    return if (sign < 0) (-(result shr 1) shl 1) + (result.toInt() and 1) else result
}

fun String.parseLongDuration(): Long {
    val index = if (this.length > 0 && this[0] in "+-") 1 else 0

    // More than 16 digits: saturate to the Long bounds instead of overflowing
    if (this.length - index > 16 && (index..lastIndex).all { this[it] in '0'..'9' }) {
        return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }

    return if (this.startsWith("+")) substring(1).toLong() else this.toLong()
}

fun durationOfMillis(millis: Long): Long {
    // For example, 3 ms packs to 7. The low bit 1 marks a millisecond amount.
    return (millis shl 1) + 1L
}

fun durationOfMillisNormalized(millis: Long): Long {
    // Below about ±4.6e12 ms the value still fits in nanoseconds. For example, 2 ms becomes
    // 2000000 ns, shifted to 4000000. Outside that range it is clamped to Long.MAX_VALUE shr 1 so
    // the shift cannot overflow.
    return if (-4611686018426L <= millis && millis < 4611686018427L) {
        (millis * 1000000) shl 1
    } else {
        durationOfMillis(OooO0o_2.OooOo0o(millis, -4611686018427387903L, 4611686018427387903L))
    }
}

fun Long.toDuration(unit: OooO0OO_2): Long {
    val sourceUnit = OooO0OO_2.NANOSECONDS
    // maxInUnit is the nanosecond limit expressed in the target unit. For example, 2 HOURS is
    // 7200000000000 ns, and shifting that left gives the packed value with low bit 0. Larger
    // values fall back to clamped milliseconds with low bit 1.
    val maxInUnit = unit.`getTimeUnit$kotlin_stdlib`().convert(4611686018426999999L, sourceUnit.`getTimeUnit$kotlin_stdlib`())
    if (-maxInUnit <= this && this <= maxInUnit) {
        return sourceUnit.`getTimeUnit$kotlin_stdlib`().convert(this, unit.`getTimeUnit$kotlin_stdlib`()) shl 1
    }
    val targetUnit = OooO0OO_2.MILLISECONDS
    return durationOfMillis(
        OooO0o_2.OooOo0o(
            targetUnit.`getTimeUnit$kotlin_stdlib`().convert(this, unit.`getTimeUnit$kotlin_stdlib`()),
            -4611686018427387903L, 4611686018427387903L
        )
    )
}

fun Double.toDuration(unit: OooO0OO_2): Long {
    val valueInNs = oo000o.o000oOoO(this, unit, OooO0OO_2.NANOSECONDS)
    // NaN is rejected here rather than being packed as a zero or garbage amount.
    require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
    val nanos = OooO0O0_2.OooOoO0(valueInNs)
    // Values outside the nanosecond range are recomputed from the original value in milliseconds.
    return if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
        nanos shl 1
    } else {
        durationOfMillisNormalized(OooO0O0_2.OooOoO0(oo000o.o000oOoO(this, unit, OooO0OO_2.MILLISECONDS)))
    }
}

@JvmStatic
fun relocateHighlight(
    highlight: FavoriteHighlightRange,
    oldText: String,
    newText: String
): FavoriteHighlightRange? {
    // An empty, reversed or negative range cannot be relocated.
    if (highlight.start < 0 || highlight.end <= highlight.start) return null
    val start = highlight.start
    val end = highlight.end
    val storedText = highlight.text
    // When the text is unchanged, the offsets are kept. A blank stored text is refilled from
    // newText.
    if (oldText == newText && end <= newText.length) {
        return highlight.copy(
            start = start,
            end = end,
            text = storedText.takeIf(String::isNotBlank)
                ?: newText.substring(start, end)
        )
    }

    // Surrounding whitespace is dropped, so the new range covers only the trimmed text.
    val candidate = storedText.trim().ifBlank {
        oldText.substring(start.coerceAtLeast(0), end.coerceAtMost(oldText.length))
    }
    if (candidate.isBlank()) return null
    // The first case-insensitive match wins. For example, "Hello" in "say hello" gives 4..9, with
    // the text taken from newText as "hello".
    val index = newText.indexOf(candidate, ignoreCase = true)
    if (index < 0) return null
    return FavoriteHighlightRange(
        start = index,
        end = index + candidate.length,
        text = newText.substring(index, index + candidate.length)
    )
}

/**
 * 跳转到登录页面
 */
@JvmStatic
fun navigateToLogin() {
    RouteNavigator.navigateToRoute("/usermodule/route/USER_LOGIN")
}
@JvmStatic
fun buildProgressItem(book: Book): ProgressItem {
    // Without titleEn, the ratio is shown as a truncated percent. For example, 0.457 shows as 45%.
    val paragraphTag = book.titleEn?.let { "段落 $it" }
        ?: "阅读进度 ${(book.progressRatio * 100f).toInt()}%"
    return ProgressItem(
        bookId = book.primaryCategoryCode,
        title = book.titleZh,
        paragraphIndex = book.level,
        paragraphTag = paragraphTag
    )
}
}
