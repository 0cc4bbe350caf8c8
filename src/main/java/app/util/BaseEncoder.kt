/*
 * Defines an abstract kotlinx.serialization encoder that funnels every element call through
 * encodeElement and every value it does not itself implement through encodeValue, plus a companion
 * of unrelated static helpers. The companion reads typed values out of ad-SDK maps, probes ad
 * classes by reflection, builds result intents and config objects, and loads values through
 * CachedValueLoader. Its password-based AES-CBC pair works as a chain: encryptHex gets a
 * random-salt key spec from createKeySpec, encryptAes puts the salt in front of the ciphertext,
 * and the bytes are written as hex. decryptHex reverses this, and decryptAes rebuilds the key from
 * the leading 16-byte salt. Both directions take their IV from getKeyBytes, so the two must always
 * see the same IV. The remaining helpers serialize a Multimap to object streams, check arguments,
 * and do small layout arithmetic.
 */
package app.util

import ad.adapter.AdAdapterBase
import adsdk.util.AdUtils
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.SparseArray
import androidx.compose.runtime.Composable
import app.result.AdInfo
import app.result.Bounds
import app.result.CallBridge
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.google.common.collect.Multimap
import com.kwad.sdk.api.BaseKSAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.model.AdExposureFailedReason
import app.info.ConfigManager
import device.CachedValueLoader
import weldedex.NetworkInfoTask
import feedback.LandscapeFeedbackFormScaffoldKt
import feedback.ProblemDescriptionContent
import feedback.FeedbackEvent
import feedback.SubmitAction
import androidx.compose.runtime.currentComposer
import feedback.ProblemFeedbackUiState
import feedback.ProblemTypeContent
import ads.gdt.DataCallable
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.function.Function
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import app.ui.lambda.AppHelpers
import mathutil.MathUtils
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.encoding.CompositeEncoder
import app.reading.theme.ThemeColors
import app.intent.BannerState

/**
 * Encoder base that encodes every element unconditionally and rejects values
 * that subclasses do not handle.
 */
abstract class BaseEncoder : Encoder, CompositeEncoder {

    /**
     * Every ...Element method here follows the same pattern: it first calls the encodeElement
     * hook, which does nothing by default, so a subclass can record the field position, and then
     * it calls the matching value method.
     */
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    /**
     * Returns this, so nested structures and collections are written through the same encoder
     * instance with no opening or closing marker, and endStructure does nothing.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Routes to encodeValue, which throws by default, so a subclass must override either this
     * method or encodeValue before doubles can be written; booleans, chars, floats and enums
     * behave the same way.
     */
    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    /**
     * Byte, short, int, long and string have no fallback, so every concrete subclass must
     * implement them directly.
     */
    abstract override fun encodeByte(value: Byte)

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The inline value is encoded with the element's own descriptor, and because encodeInline
        // returns this, it is still written by this encoder.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are written as their ordinal index, so the third constant is passed to encodeValue
        // as 2.
        encodeValue(index)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    abstract override fun encodeLong(value: Long)

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Returning true means a property equal to its default value is still written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }

    override fun encodeNull() {
        // A null that reaches the encoder fails unless a subclass overrides this method.
        // encodeNotNullMark does nothing, so a non-null value in a nullable slot passes through
        // unmarked.
        throw SerializationException("'null' is not supported by default")
    }

    abstract override fun encodeShort(value: Short)

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeNotNullMark() {
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // The serializer drives the encoding by calling back into this encoder's encode methods.
        serializer.serialize(this, value)
    }

    abstract override fun encodeInt(value: Int)

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // collectionSize is ignored, and a collection is handled exactly like a structure.
        return beginStructure(descriptor)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    abstract override fun encodeString(value: String)

    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    open fun encodeValue(value: Any) {
        // The message names the runtime classes of both the value and the encoder, which shows
        // which subclass lacks the override.
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    companion object {

var defaultText = ""

/**
 * Puts the value under the key when the key is positive and the value is a
 * non-empty string, a number or a boolean.
 */
@JvmStatic @JvmName("putIfPresent")
fun replaceVersionName(map: HashMap<Int, Any?>, keyId: Int, value: Any?) {
    if (keyId > 0 && value != null) {
        val isString = value is String
        if (!isString || !TextUtils.isEmpty(value as String)) {
            // For example, (5, "abc") and (5, 3L) are stored, while (5, ""), (0, "x") and (5,
            // listOf(1)) are skipped, and the skip is silent.
            if (isString || value is Number || value is Boolean) {
                map[keyId] = value
            }
        }
    }
}

@JvmStatic @JvmName("FeedbackScreen")
@Composable
fun LandscapeProblemFeedbackScreen(
    state: ProblemFeedbackUiState,
    onEvent: (FeedbackEvent) -> Unit,
    onBack: () -> Unit,
    onPickImages: () -> Unit
) {
    // The button label changes while state.isSubmitting is true, and the enabled flag comes
    // separately from state.canSubmit().
    val submitButtonText = if (state.isSubmitting) {
        "提交中..."
    } else {
        "提交反馈"
    }
    // Passes, in order, a fixed Chinese title, the back callback, a fixed Chinese note, the button
    // label, the enabled flag, the theme accent colour as a Long, a submit lambda that sends
    // SubmitAction.INSTANCE, two content slots, and then the current composer and 0 as trailing
    // arguments.
    LandscapeFeedbackFormScaffoldKt.LandscapeFeedbackFormScaffold(
        "问题反馈",
        onBack,
        "我们会记录文章版本和问题位置，便于核查处理。",
        submitButtonText,
        state.canSubmit(),
        ThemeColors.accentColor.value.toLong(),
        { onEvent(SubmitAction.INSTANCE) },
        ProblemTypeContent(state, onEvent),
        ProblemDescriptionContent(state, onEvent, onPickImages),
        currentComposer,
        0
    )
}

@JvmStatic
fun mapAdTypeCode(adType: Int): Int {
    // Only inputs 1 and 2 have a mapping; any other value, including 0 and negatives, gives -1.
    return when (adType) {
        1 -> 4
        2 -> 3
        else -> -1
    }
}

/**
 * Because the message is empty, no "msg" key is written, so the extra holds just {"code":-201}.
 */
fun cancelledOauthIntent(): Intent =
    createOauthResult(-201, "")

@JvmStatic
fun createOauthResult(code: Int, msg: String?): Intent {
    val resultIntent = Intent()
    val jo = JSONObject()
    try {
        jo.put("code", code)
        if (!TextUtils.isEmpty(msg)) {
            jo.put("msg", msg)
        }
    } catch (e: JSONException) {
        // On a JSONException the error is logged and the intent is still returned with whatever
        // fields were already put.
        AdUtils.logOauthThrowable(e)
    }
    resultIntent.putExtra("extra_oauth_result_json", jo.toString())
    return resultIntent
}

/**
 * Builds a string from every fourth character of a fixed seed.
 */
@JvmStatic
fun buildAlphabet(): String {
    var builder = ""
    var idx = 0
    val STEP = 4
    val ALL = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"
    // idx takes the values 0, 4, …, 56, so the result always has 15 characters.
    while (idx < 58) {
        builder += ALL[idx]
        idx += STEP
    }
    return builder
}

@JvmStatic
fun getNetworkInfo(ctx: Context?): NetworkInfo? {
    // Only the application context is passed on, and a null context passes null to the task.
    val appContext = ctx?.applicationContext
    val unit = TimeUnit.SECONDS
    // The loader's result is cast to NetworkInfo?, so a non-null result of any other type would
    // throw a ClassCastException here.
    return CachedValueLoader.load(
        2, 10L, unit,
        20, NetworkInfoTask(appContext, 1), false,
        10L, unit, null, false
    ) as NetworkInfo?
}

/**
 * Returns the cached value, cached for a day and waited for at most 200 ms,
 * or an empty string when collection is disabled.
 */
fun loadCachedValueQuick(context: Context?, callback: BannerState?): String? {
    // When collection is disabled, the loader is never called.
    if (!ConfigManager.getInstance().collectEnabled) {
        return ""
    }
    val appContext = context?.applicationContext
    return CachedValueLoader.load(
        1, 1L, TimeUnit.DAYS,
        19, NetworkInfoTask(appContext, 0), true,
        200L, TimeUnit.MILLISECONDS, callback, true
    ) as String?
}

/**
 * Returns the cached value, cached for a day and waited for at most 3 s.
 */
@JvmStatic @JvmName("fetchCachedStringDelayed")
fun loadCachedValueSlow(context: Context?, callback: BannerState?): String? {
    val appContext = context?.applicationContext
    // Unlike the quick variant, the work is done by DataCallable, which also receives the
    // callback, and there is no collectEnabled check.
    return CachedValueLoader.load(
        3, 1L, TimeUnit.DAYS,
        21, DataCallable(appContext, callback), true,
        3L, TimeUnit.SECONDS, callback, false
    ) as String?
}

/**
 * Encrypts the data with a key derived from the password and returns it as
 * upper-case hex, or null on failure.
 */
@JvmStatic
fun encryptHex(sceneAppId: String, data: String): String? {
    try {
        // createKeySpec makes a fresh salt on each call, so equal inputs give different output.
        // For example, 5 data bytes pad to one 16-byte block, plus the 16-byte salt gives 32
        // bytes, which is 64 hex characters.
        val result = encryptAes(createKeySpec(sceneAppId), data.toByteArray(), getKeyBytes())
        val hex: String
        if (result == null) {
            hex = ""
        } else {
            val buffer = StringBuffer(result.size * 2)
            for (b in result) {
                // The nibbles are masked with 0xf, so negative bytes still index correctly; for
                // example, byte 0xA7 (-89) gives shr 4 = -6, which masks to 10 ('A'), and a low
                // nibble of 7 ('7').
                buffer.append("0123456789ABCDEF"[(b.toInt() shr 4) and 0xf])
                buffer.append("0123456789ABCDEF"[b.toInt() and 0xf])
            }
            hex = buffer.toString()
        }
        return hex
    } catch (e: Exception) {
    }
    return null
}

@JvmStatic
fun buildConfig(func: Function<Any?, Any?>?): Bounds? {
    if (func == null) {
        return null
    }
    // The same bridge calls in the same order as app.ads.baidu.AdHelper.createConfig.
    val res = CallBridge(func, 1)
    // prepare is called before any of the numbered bridge calls.
    res.prepare()
    Collections.emptyMap<Any, Any>()
    val emptyExtras = HashMap<Any?, Any?>()
    val adType = res.callInt271024()
    val extras = res.callMap271034()
    // A non-null extras map is copied, so Bounds does not share the bridge's map; a null result
    // becomes an empty map.
    val extraParams = if (extras != null) HashMap(extras) else emptyExtras
    res.callInt271023()
    res.callVoid271029()
    res.callVoid271030()
    res.callInt271031()
    res.callInt271025()
    res.callInt271026()
    val adCount = res.callInt271027()
    val width = res.callInt271032()
    val height = res.callInt271033()
    res.callInt271022()
    res.callInt271028()
    // The values are stored as flags = adType, width = adCount, extras = extraParams, height =
    // width and depth = height.
    val data = Bounds()
    data.flags = adType
    data.width = adCount
    data.extras = extraParams
    data.height = width
    data.depth = height
    return data
}

@JvmStatic
fun isDynamicAdapterEnabled(ad: AdAdapterBase?, info: AdInfo?): Boolean {
    if (ad == null || info == null) {
        return false
    }
    // The Any? value is compared with equals, so only an Int 1 matches; a Long 1L or the string
    // "1" does not.
    val dynamicAdapter = info.getCustomData()?.get("dynamic_adapter_type") == 1
    val loaded = ad.isReady()
    val wfDynamicAdapter = info.getCustomData()?.get("wf_dynamic_adapter_type") == 1
    var destory: Boolean
    try {
        // The callback is queried with a two-entry SparseArray. A null or 0 reply, or no callback
        // at all, counts as true, and any Throwable from the query makes it false.
        destory = if (ad.callback != null) {
            val spare = SparseArray<Any>()
            spare.put(-99999987, 8226)
            spare.put(-99999985, Int::class.javaObjectType)
            val result = ad.callback?.apply(spare) as Int?
            result == null || result == 0
        } else {
            true
        }
    } catch (e: Throwable) {
        destory = false
    }
    // && binds tighter than ||, so this reads (dynamicAdapter && loaded) || (wfDynamicAdapter &&
    // destory).
    return dynamicAdapter && loaded || wfDynamicAdapter && destory
}

@JvmStatic
fun hasSetBidEcpm(ksData: BaseKSAd?): Boolean {
    // Probes the runtime class for a public setBidEcpm(long, long), which lets callers check for
    // it before using it.
    val args = arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE)
    return hasMethod(ksData, "setBidEcpm", *args)
}

fun hasMethod(ksData: BaseKSAd?, name: String, vararg args: Class<*>): Boolean {
    // A null ad or an empty name returns false without logging, while a missing method is logged
    // and also returns false. getMethod also finds inherited public methods.
    if (ksData != null && !TextUtils.isEmpty(name)) {
        val clazz = ksData.javaClass
        try {
            clazz.getMethod(name, *args)
            return true
        } catch (e: NoSuchMethodException) {
            MathUtils.logInfo("-------ks_no_method --------- ${e.message}")
        }
    }
    return false
}

@JvmStatic
fun hasReportExposureFailed(ksData: BaseKSAd?): Boolean {
    // Looks for reportAdExposureFailed(int, AdExposureFailedReason) by the same reflection probe.
    return hasMethod(ksData, "reportAdExposureFailed", Integer.TYPE, AdExposureFailedReason::class.java)
}

@JvmStatic
fun isSdkVersionAtLeast(target: String): Boolean {
    // If the SDK version call throws, the comparison uses "0.0", and a null version returns false.
    var current: String? = "0.0"
    try {
        current = KsAdSDK.getSDKVersion()
    } catch (e: Throwable) {
    }
    if (!TextUtils.isEmpty(current) && !TextUtils.isEmpty(target) && current != null) {
        // Segments are compared as integers from left to right, and missing or non-numeric
        // segments count as 0. For example, "3.3.40" vs "3.3.9" decides at 40 > 9 and gives true,
        // "3.3" vs "3.3.0" is equal and gives true, and an empty target gives false.
        val cuArr = current.split(".")
        val tgArr = target.split(".")
        val len = maxOf(cuArr.size, tgArr.size)
        for (index: Int in 0..len - 1) {
            val cu = if (index < cuArr.size) {
                cuArr[index].toIntOrNull() ?: 0
            } else {
                0
            }
            val tg = if (index < tgArr.size) {
                tgArr[index].toIntOrNull() ?: 0
            } else {
                0
            }
            if (cu != tg) {
                return cu >= tg
            }
        }
        return true
    }
    return false
}

/**
 * Returns the salt of the key spec followed by the ciphertext.
 */
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
    ShortBufferException::class
)
fun encryptAes(keySpec: PBEKeySpec, input: ByteArray, ivBytes: ByteArray?): ByteArray? {
    // The key is derived with PBKDF2WithHmacSHA1 using the spec's password, salt, iteration count
    // and key length, and the derived bytes are used directly as the AES key.
    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val key = factory.generateSecret(keySpec)
    val secret = SecretKeySpec(key.encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // IvParameterSpec throws a NullPointerException for a null IV, so a failed getKeyBytes ends
    // here.
    val ivSpec = IvParameterSpec(ivBytes)
    // Mode 1 is Cipher.ENCRYPT_MODE.
    cipher.init(1, secret, ivSpec)
    val saltBytes = keySpec.salt
    val buffer = ByteBuffer.allocate(cipher.getOutputSize(input.size) + saltBytes.size)
    // put advances the buffer's position past the salt, so doFinal writes the ciphertext right
    // after it.
    buffer.put(saltBytes)
    cipher.doFinal(ByteBuffer.wrap(input), buffer)
    return buffer.array()
}

/**
 * Decrypts hex data produced by [encryptHex]; returns null on failure or when
 * the plain text holds control characters.
 */
@JvmStatic
fun decryptHex(sceneAppId: String, data: String): String? {
    try {
        val keySpec = createKeySpec(sceneAppId)
        // Two hex characters make one byte, so an odd trailing character is ignored; a non-hex
        // pair throws NumberFormatException, which is caught and gives null.
        val length = data.length / 2
        val encryptBytes = ByteArray(length)
        var i = 0
        while (i < length) {
            val begin = i * 2
            val end = begin + 2
            // For example, "A7" parses to 167, and toByte wraps it to -89.
            encryptBytes[i] = data.substring(begin, end).toInt(16).toByte()
            i += 1
        }
        val ivBytes = getKeyBytes()
        // decryptAes returns null for input of 16 bytes or fewer, and this turns that case into
        // the general failure path.
        val decoded = decryptAes(keySpec, encryptBytes, ivBytes) ?: throw Exception()
        // The text is decoded with the platform default charset, which is UTF-8 on Android, and
        // then re-encoded for the check.
        val result = String(decoded)
        val rb = result.toByteArray()
        for (b: Byte in rb) {
            // Byte is signed, so the second test below matches only 127; bytes belonging to
            // multi-byte characters are negative and pass both tests.
            if (b >= 0x00 && b <= 0x1f) {
                return null
            }
            if (b >= 0x7f) {
                return null
            }
        }
        return result
    } catch (e: Exception) {
    }
    return null
}

/**
 * The first 16 bytes of the input are the salt, the rest is the ciphertext.
 */
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun decryptAes(keySpec: PBEKeySpec, encryptBytes: ByteArray, ivBytes: ByteArray?): ByteArray? {
    // The input must be longer than the 16-byte salt that createKeySpec generates and encryptAes
    // puts in front.
    val saltSize = 16
    if (encryptBytes.size <= saltSize) {
        return null
    }
    val saltBytes = Arrays.copyOf(encryptBytes, saltSize)
    // Only the password is taken from the passed spec. The salt comes from the data, and the count
    // 10 and length 128 must match createKeySpec, or the derived key differs.
    val decryptKeySpec = PBEKeySpec(keySpec.password, saltBytes, 10, 128)
    val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
    val key = factory.generateSecret(decryptKeySpec)
    val secret = SecretKeySpec(key.encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    val ivSpec = IvParameterSpec(ivBytes)
    // Mode 2 is Cipher.DECRYPT_MODE. A wrong password or IV usually surfaces as a
    // BadPaddingException from doFinal.
    cipher.init(2, secret, ivSpec)
    return cipher.doFinal(encryptBytes, saltSize, encryptBytes.size - saltSize)
}

fun getKeyBytes(): ByteArray? {
    return try {
        val builder = StringBuilder()
        var i = 0
        // Takes the characters at even positions 0 to 46, 24 in all, and passes them to
        // Api.decode.
        while (i < 48) {
            builder.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[i])
            i += 2
        }
        // The result is the IV for both encryptAes and decryptAes, and AES-CBC rejects any IV that
        // is not 16 bytes at cipher.init.
        Api.decode(builder.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Creates a key spec for the password with a fresh random 16-byte salt.
 */
@Throws(
    UnsupportedEncodingException::class,
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun createKeySpec(appId: String): PBEKeySpec {
    // The class name is produced by Api.decode and loaded by reflection. It is created through its
    // no-argument constructor, and its nextBytes(byte[]) fills the salt.
    val random = Class.forName(String(Api.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
    val obj = random.newInstance()
    val salt = ByteArray(16)
    val method = random.getMethod("nextBytes", salt.javaClass)
    method.isAccessible = true
    method.invoke(obj, salt)
    // An iteration count of 10 and a key length of 128 bits give an AES-128 key; decryptAes
    // repeats these two values.
    return PBEKeySpec(appId.toCharArray(), salt, 10, 128)
}

fun serializerFor(
    module: SerializersModule,
    type: Type,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<*>? {
    // With the flag set, a missing serializer throws a SerializationException; without it, the
    // result is null.
    return if (failOnMissingTypeArgSerializer) module.serializer(type) else module.serializerOrNull(type)
}

fun classSerializer(module: SerializersModule, rootClass: Class<*>, typeArgs: List<KSerializer<*>>): KSerializer<*>? {
    return try {
        // Only a SerializationException becomes null, and any other exception propagates. The
        // resulting serializer is always non-nullable.
        module.serializer(rootClass.kotlin, typeArgs, false)
    } catch (e: SerializationException) {
        null
    }
}

/**
 * Suspends until the producer is closed, then runs [block]; [block] also runs
 * when the wait is cancelled or fails.
 */
suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)

@Throws(IOException::class, ClassNotFoundException::class)
fun Multimap<Any?, Any?>.readMultimap(stream: ObjectInputStream, distinctKeys: Int) {
    // distinctKeys is the leading count that writeMultimap writes, which the caller reads first.
    // Values are added through the view returned by get, which inserts them into this multimap.
    for (i in 0 until distinctKeys) {
        val values = get(stream.readObject())
        val valueCount = stream.readInt()
        for (j in 0 until valueCount) {
            values.add(stream.readObject())
        }
    }
}

@Throws(IOException::class)
fun Multimap<*, *>.writeMultimap(stream: ObjectOutputStream) {
    // The layout is the key count, then for each key the key, its value count and its values. For
    // example, {a=[1,2], b=[3]} becomes 2, a, 2, 1, 2, b, 1, 3.
    stream.writeInt(asMap().size)
    for (entry in asMap().entries) {
        stream.writeObject(entry.key)
        stream.writeInt((entry.value as Collection<*>).size)
        for (value in entry.value as Collection<*>) {
            stream.writeObject(value)
        }
    }
}

@JvmStatic
fun getBidEcpmInt(mapData: Map<String, Any>): Int {
    // Only a Double is accepted, so an Int or Long stored under "bidEcpm" gives 0; fractions are
    // truncated, so 12.9 gives 12.
    return when (val value = mapData.get("bidEcpm")) {
        is Double -> value.toInt()
        else -> {
            0
        }
    }
}

@JvmStatic
fun getLossBidEcpm(mapData: Map<String, Any>): Long {
    // As with bidEcpm, only a Double counts, and a missing key gives 0.
    return when (val value = mapData.get("lossBidEcpm")) {
        is Double -> value.toLong()
        else -> {
            0
        }
    }
}

@JvmStatic
fun getFailureCode(mapData: Map<String, Any>): Int {
    // Only an Int is accepted, so a Long or Double failure code gives 0.
    return when (val value = mapData.get("failureCode")) {
        is Int -> value
        else -> {
            0
        }
    }
}

fun stepOffset(padding: Float, spacing: Float, count: Int): Float {
    // count - 1 is clamped at 0, so a count of 0 or 1 gives just padding; padding 8, spacing 4 and
    // count 3 give 8 + 2*4 = 16.
    return padding + max(0, count - 1) * spacing
}

fun edgeOffset(padding: Float, step: Float, count: Int): Float {
    return if (count > 0) {
        // Any positive count gives the same result, for example padding 8 and step 10 give 13.
        padding + step / 2
    } else {
        padding
    }
}

fun stepOffsetWithHalf(padding: Float, spacing: Float, step: Float, count: Int): Float {
    return if (count > 0) {
        // Padding is not added when count is positive, for example spacing 6 and step 10 give 11;
        // otherwise only the padding is returned.
        spacing + step / 2
    } else {
        padding
    }
}

/**
 * Writes the lowest [count] bytes of [value] as hex digits into [dst],
 * starting at [dstOffset], most significant byte first.
 */
@JvmStatic @JvmName("writeLongAsChars")
fun writeHexBytes(value: Long, dst: ByteArray, dstOffset: Int, count: Int) {
    // Fills 2*count characters ending at dstOffset + 2*count, from right to left, starting with
    // the lowest byte. For example, 0x1A2B with count 2 and offset 0 writes 'b', '2', 'a', '1'
    // into indices 3, 2, 1, 0, which reads "1a2b". Bytes above count are ignored, digits are
    // lowercase, and a too-short dst throws ArrayIndexOutOfBoundsException.
    var remaining = value
    var index = count * 2 + dstOffset
    for (i in 0 until count) {
        val b = (0xffL and remaining).toInt()
        val hex = (("0123456789abcdef"[b shr 4].code) shl 8) or "0123456789abcdef"[b and 0xf].code
        dst[index - 1] = hex.toByte()
        index -= 2
        dst[index] = (hex shr 8).toByte()
        remaining = remaining shr 8
    }
}

fun getRawClass(type: Type): Class<*> {
    // List<String> gives List, and "? extends Number" gives Number through its first upper bound.
    // A generic array gives its component's raw class, not an array class.
    return when (type) {
        is Class<*> -> type
        is ParameterizedType -> getRawClass(type.rawType)
        is WildcardType -> getRawClass(type.upperBounds.first())
        is GenericArrayType -> getRawClass(type.genericComponentType)
        else -> throw IllegalArgumentException(
            "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, " +
                "but actual argument $type has type ${type::class}"
        )
    }
}

@JvmStatic
fun throwMissingFields(missingFieldsMask: Int, fullMask: Int, desc: SerialDescriptor): Nothing {
    val names = mutableListOf<String>()
    // Set bits in missingFieldsMask mark fields that were present, so inverting it and masking
    // with fullMask leaves the required but missing ones. For example, full 0b111 and present
    // 0b101 leave 0b010, which names element 1.
    var missingMask = missingFieldsMask.inv() and fullMask
    for (i in 0 until 32) {
        if (missingMask and 1 != 0) {
            val name = desc.getElementName(i)
            names.add(name)
        }
        missingMask = missingMask ushr 1
    }
    val serialName = desc.serialName

    // One name gives the singular message; several give a list.
    val message = if (names.size == 1) "Field '${names[0]}' is required for type with serial name '$serialName', but it was missing"
    else "Fields $names are required for type with serial name '$serialName', but they were missing"

    throw MissingFieldException(names, message, null)
}

@JvmStatic
fun getAdnName(mapData: Map<String, Any>): String {
    // A non-string or missing "adnName" falls back to "other".
    return when (val value = mapData.get("adnName")) {
        is String -> value
        else -> {
            "other"
        }
    }
}

@JvmStatic
fun getAdType(mapData: Map<String, Any>): Int {
    // A missing or non-Int "adType" falls back to 2.
    return when (val value = mapData.get("adType")) {
        is Int -> value
        else -> {
            2
        }
    }
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so when both are null the message reports the null key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    } else if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNonNegative(size: Int, name: String) {
    // Zero is allowed, and only negative sizes are rejected.
    if (size < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $size")
    }
}

@JvmStatic
fun getBidEcpm(mapData: Map<String, Any>): Long {
    // Reads the same key as getBidEcpmInt but returns a Long, with the same rule that only a
    // Double counts.
    return when (val o = mapData.get("bidEcpm")) {
        is Double -> {
            o.toLong()
        }
        else -> {
            0
        }
    }
}

fun checkHyphenAt(index: Int, value: String) {
    // An index outside the string throws StringIndexOutOfBoundsException before the comparison.
    if ("-"[0] != value[index]) {
        throw IllegalArgumentException(
            "Expected '" +
                "-" + "' (hyphen) at index 8, but was " + value[index]
        )
    }
}
    }
}
