/*
 * Collects unrelated static helpers in the companion of an abstract type whose subclasses supply
 * code and msg. The helpers unwrap a Context to its Activity, wrap Compose content in a themed
 * privacy prompt or a tablet dialog, hash and pack values, and parse a trade token out of a result
 * string and save it. Others delegate image header and JSON reading to Glide and Gson, and read
 * bounded numeric system properties. The brand checks are the only helpers that read companion
 * state: they compare against OooO0OO, so their answers change whenever that field is reassigned.
 */
package com.bumptech.glide

import kotlinx.coroutines.flow.FlowCollector
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bykv.vk.openvk.api.proto.ValueSet
import com.dorvero.ph.R
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.Oooo000_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.function.Function
import java.util.function.Supplier



import app.util.BaseEncoder
import app.util.PlatformUtils
import app.config.DeviceBrand
import app.intent.BannerState

import logging.Logger2

/**
 * 杂项静态工具：界面组合函数、交易 token 解析、图片头解析、设备品牌判断、系统属性读取等。
 */
abstract class OooOO0_2 {

    abstract val code: Int
    abstract val msg: String

    companion object {

        @JvmField
        var OooO00o = "xxxxxxxpay"
        @JvmField
        var OooO0O0 = "www.xxxxxxxpay.com"
        /**
         * Brand value read by the four brand checks; the default "OTHER" upper-cases to a name
         * none of those checks accept, so each returns false until it is set.
         */
        @JvmField
        var OooO0OO = "OTHER"

        /**
         * Follows baseContext links through ContextWrapper layers until an Activity appears. It
         * returns null for a null context, for a Context that is not a wrapper, or for a wrapper
         * whose base is itself, which would otherwise loop forever.
         */
        @JvmStatic
        fun OooO(context: Context?): Activity? {
            var ctx = context
            while (ctx !is Activity) {
                if (ctx is ContextWrapper) {
                    if (ctx.baseContext === ctx) return null
                    ctx = ctx.baseContext
                } else {
                    return null
                }
            }
            return ctx
        }

        @JvmStatic
        @Composable
        fun PrivacyPromptContent(
            title: String,
            description: String,
            confirmLabel: String,
            cancelLabel: String,
            showCancel: Boolean,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            val background = colorResource(id = R.color.privacy_permission_dialog_bg_color)
            val textPrimary = colorResource(id = R.color.privacy_permission_dialog_text_color)
            val textSecondary = colorResource(id = R.color.privacy_permission_dialog_text_content_color)

            // Picks the base scheme from the background brightness, for example a black background
            // with luminance 0 gets the dark scheme. Only surface and onSurface are then replaced,
            // so the other roles keep that base's colors.
            val baseScheme = if (background.luminance() < 0.5f) darkColorScheme() else lightColorScheme()
            val scheme: ColorScheme = baseScheme.copy(
                surface = background,
                onSurface = textPrimary
            )
            MaterialTheme(colorScheme = scheme) {
                // Colors are passed as the packed bits of Color.value reinterpreted as Long.
                privacy.ui.PrivacyPromptContent(
                    background.value.toLong(),
                    textPrimary.value.toLong(),
                    title,
                    textSecondary.value.toLong(),
                    description,
                    onConfirm,
                    onCancel,
                    showCancel,
                    confirmLabel,
                    cancelLabel
                ).invoke(currentComposer, 0)
            }
        }

        /**
         * A supervisor job with no parent: a failing child does not cancel its siblings or this
         * job.
         */
        @JvmStatic
        fun OooO0O0(): CompletableJob = SupervisorJob(null)

        @JvmStatic
        @Composable
        fun TabletReaderDialog(
            title: String,
            dialogHeight: Float,
            onDismiss: () -> Unit,
            applyImePadding: Boolean = false,
            content: @Composable ColumnScope.() -> Unit
        ) {
            // usePlatformDefaultWidth = false lets the content choose its own width. When
            // applyImePadding is true, decorFitsSystemWindows is false, so window insets reach the
            // content and it can pad itself for the keyboard.
            OooO_2.showTabletAwareDialog(
                onDismiss,
                DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = !applyImePadding
                )
            ) {
                app.reading.article.TabletReaderDialogContent(
                    applyImePadding = applyImePadding,
                    dialogHeight = dialogHeight.dp,
                    content = { Column(it) { content() } },
                    title = title,
                    onClose = onDismiss
                )
            }
        }

        /**
         * Returns the SHA-1 of the UTF-8 bytes as 40 lowercase hex characters, or null when
         * OooO0Oo rejects the input or hashing throws.
         */
        @JvmStatic
        fun OooO0Oo(content: String?): String? {
            try {
                if (OooO0o_2.OooO0Oo(content)) return null
                val md = MessageDigest.getInstance("SHA-1")
                md.update(content!!.toByteArray(Charset.forName("UTF-8")))
                val digest = md.digest()
                val hexString = StringBuilder()
                for (i in digest.indices) {
                    // %02x formats a Byte as unsigned, so byte -1 becomes "ff" and byte 10 becomes
                    // "0a".
                    hexString.append(String.format("%02x", digest[i]))
                }
                return hexString.toString()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Packs an int big-endian: 258 gives [0, 0, 1, 2]. A negative remainder still truncates to
         * the right low byte, so -1 gives four 0xff bytes.
         */
        @JvmStatic
        fun OooO0o(value: Int): ByteArray {
            val bytes = ByteArray(4)
            bytes[3] = (value % 256).toByte()
            bytes[2] = ((value shr 8) % 256).toByte()
            bytes[1] = ((value shr 16) % 256).toByte()
            bytes[0] = ((value shr 24) % 256).toByte()
            return bytes
        }

        @JvmStatic
        fun OooO0o0(bannerState: BannerState?, context: Context?, rst: String?) {
            try {
                val token = OooO0oO(rst)
                // The log shows only whether a token was found and masks its value as "***".
                OooO0o_2.OooO0O0("mspl", "trade token: " + if (TextUtils.isEmpty(token)) "none" else "***")
                if (!TextUtils.isEmpty(token)) {
                    // Saved under "pref_trade_token" only when a non-empty token was parsed;
                    // otherwise any stored token is left alone.
                    Logger2.savePref(context, bannerState, "pref_trade_token", token)
                }
            } catch (t: Throwable) {
                // Failures are recorded as a "SaveTradeTokenError" event and passed to
                // OooO0o_2.OooO0OO, not rethrown.
                PlatformUtils.recordExceptionEvent(bannerState, "biz", "SaveTradeTokenError", t)
                OooO0o_2.OooO0OO(t)
            }
        }

        /**
         * Splits rst on ';', keeps segments shaped "result={...}", and splits their inner text on
         * '&' to find trade_token. For "x=1;result={a=1&trade_token=abc}", substring(8, length -
         * 1) gives "a=1&trade_token=abc", so the token is "abc". The outer loop does not stop, so
         * a later result segment overrides an earlier one. A quoted value is passed to
         * OooO0OO_2.OooOO0O instead.
         */
        @JvmStatic
        fun OooO0oO(rst: String?): String? {
            var token: String? = null
            if (TextUtils.isEmpty(rst)) return null
            val com = rst!!.split(";")
            for (i in com.indices) {
                if (com[i].startsWith("result={") && com[i].endsWith("}")) {
                    val consValue = com[i].substring(8, com[i].length - 1)
                    val value = consValue.split("&")
                    for (j in value.indices) {
                        if (value[j].startsWith("trade_token=\"") && value[j].endsWith("\"")) {
                            token = androidx.compose.material3.OooO0OO_2.OooOO0O(value[j], 1, 13)
                            break
                        } else if (value[j].startsWith("trade_token=")) {
                            // An unquoted value, or one with an opening quote but no closing
                            // quote, is taken verbatim after the '='.
                            token = value[j].substring("trade_token=".length)
                            break
                        }
                    }
                }
            }
            return token
        }

        /**
         * Returns the zero value for boolean, int, long, float and double, in primitive or boxed
         * form. Every other type, including byte, short and char, gets null.
         */
        @JvmStatic
        fun OooOO0(rawType: Class<*>?): Any? {
            if (rawType == java.lang.Boolean.TYPE || rawType == java.lang.Boolean::class.java) return false
            if (rawType == java.lang.Integer.TYPE || rawType == Integer::class.java) return 0
            if (rawType == java.lang.Long.TYPE || rawType == java.lang.Long::class.java) return 0L
            if (rawType == java.lang.Float.TYPE || rawType == java.lang.Float::class.java) return 0.0f
            if (rawType == java.lang.Double.TYPE || rawType == java.lang.Double::class.java) return 0.0
            return null
        }

        @JvmStatic
        fun OooOO0O(obj: Any?): Function<*, *>? {
            if (obj is Function<*, *>) {
                return obj
            }
            return null
        }

        @JvmStatic
        fun OooOO0o(map: Map<*, *>, other: Any?): Boolean {
            // Same instance is equal. Any other Map is compared by entry sets, and a non-Map is
            // never equal.
            if (map === other) return true
            if (other is Map<*, *>) {
                return map.entries == other.entries
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun OooOOO(pool: ArrayPool, stream: InputStream?, list: List<ImageHeaderParser>): Int {
            // The pool supplies temporary buffers to the parsers while they read the stream.
            return ImageHeaderParserUtils.getOrientation(list, stream, pool)
        }

        @JvmStatic
        fun OooOOO0(colorId: Int): Int {
            // Resolves the color against the Context returned by OooO0OO_2.OooOo0o.
            return ContextCompat.getColor(OooO0OO_2.OooOo0o(), colorId)
        }

        // 返回从 start 到 end 按 step 步进时能到达的最后一个元素
        @JvmStatic
        fun OooOOOo(start: Int, end: Int, step: Int): Int {
            // Works with residues normalized to 0..step-1, so end - start is never computed and
            // cannot overflow. Example: start 0, end 10, step 3 gives endRem 1 and startRem 0, so
            // diff is 1 and the result is 9, from the sequence 0, 3, 6, 9. An empty range returns
            // end unchanged.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirror case for a negative step: start 10, end 0, step -3 gives startRem 1, end
                // residue 0 and diff 1, so the result is 1, from the sequence 10, 7, 4, 1.
                if (start > end) {
                    val negStep = -step
                    val startMod = start % negStep
                    val startRem = if (startMod < 0) startMod + negStep else startMod
                    val endMod = end % negStep
                    val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                    return end + (if (diff < 0) diff + negStep else diff)
                }
            }
            return end
        }

        @JvmStatic
        @Throws(IOException::class)
        fun OooOOo(pool: ArrayPool, stream: InputStream?, list: List<ImageHeaderParser>): ImageType {
            return ImageHeaderParserUtils.getType(list, stream, pool)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun OooOOo0(list: List<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
            return ImageHeaderParserUtils.getType(list, buffer)
        }

        @JvmStatic
        fun OooOOoo(l: Long): Int {
            // Folds the high 32 bits into the low 32 with xor, the same value Long.hashCode gives.
            // Example: 0x1_0000_0001 becomes 1 xor 1 = 0.
            return (l xor (l ushr 32)).toInt()
        }

        @JvmStatic
        fun OooOo0(): Boolean {
            // Upper-cases OooO0OO with the default locale before comparing it with the enum
            // constant's name.
            return DeviceBrand.OPPO.name == OooO0OO.uppercase(
                Locale.getDefault()
            )
        }

        @JvmStatic
        fun OooOo00(): Boolean {
            return DeviceBrand.HUAWEI.name == OooO0OO.uppercase(
                Locale.getDefault()
            )
        }

        @JvmStatic
        fun OooOo0O(): Boolean {
            return DeviceBrand.VIVO.name == OooO0OO.uppercase(
                Locale.getDefault()
            )
        }

        @JvmStatic
        fun OooOo0o(): Boolean {
            return DeviceBrand.XIAOMI.name == OooO0OO.uppercase(
                Locale.getDefault()
            )
        }

        // 读取一个 JSON 元素；输入为空时返回 JsonNull
        @JvmStatic
        fun OooOoO(reader: JsonReader): JsonElement {
            var isEmpty = true
            try {
                reader.peek()
                // The flag separates empty input from truncated input. EOF during peek means there
                // was nothing to read, so JsonNull is returned. EOF after peek means the JSON was
                // cut short, which is a syntax error.
                isEmpty = false
                // Parsing is delegated to the adapter held in Oooo000_2.OooOoo0.
                return Oooo000_2.OooOoo0.read(reader) as JsonElement
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
                return JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e2: IOException) {
                throw JsonIOException(e2)
            } catch (e3: NumberFormatException) {
                throw JsonSyntaxException(e3)
            }
        }

        @JvmStatic
        fun OooOoO0(supplier: Any?, expectedClass: Class<*>, defaultValue: Any?): Any? {
            var value = supplier

            // Unwraps a Supplier once by calling get, unless the object is also a Function or a
            // ValueSet, which are checked as they are. Example: a Supplier yielding "x" with
            // String::class.java gives "x", but with Integer::class.java it gives defaultValue.
            if (value is Supplier<*> && value !is Function<*, *> && value !is ValueSet) {
                value = value.get()
            }

            return if (expectedClass.isInstance(value)) value else defaultValue
        }

        @JvmStatic
        fun OooOoOO(paramName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // 读取静态字段以触发该类初始化
            // (the original read a static field here only to trigger a class initializer)

            var tempVAC = defaultValue
            var raw: String? = null
            try {
                // A SecurityException leaves raw null, so the default is returned as if the
                // property were unset.
                raw = System.getProperty(paramName)
            } catch (ignored: SecurityException) {}

            // Only a property that is actually set is range-checked; defaultValue is returned
            // unchecked. A non-numeric value or one outside minValue..maxValue throws
            // IllegalStateException.
            if (raw != null) {
                val aStringOrThrow = raw.toLongOrNull()
                if (aStringOrThrow == null) {
                    throw IllegalStateException(("System property '$paramName' has unrecognized value '$raw'").toString())
                } else {
                    tempVAC = aStringOrThrow
                    if (minValue <= tempVAC && tempVAC <= maxValue) {
                    } else {
                        throw IllegalStateException(
                            ("System property '$paramName' should be in range $minValue..$maxValue, but is '$tempVAC'").toString()
                        )
                    }
                }
            }
            return tempVAC
        }

        @JvmStatic
        fun OooOoo(map: Map<*, *>): String {
            val expectedSize = map.size

            BaseEncoder.checkNonNegative(expectedSize, "size")

            // Sizes the builder at 8 chars per entry, capped at 2^30, so a 2-entry map starts at
            // 16.
            val result = StringBuilder(minOf(expectedSize.toLong() * 8, 1073741824L).toInt())

            result.append('{')

            var first = true

            // Produces the form "{a=1, b=2}", with ", " placed only between entries; an empty map
            // gives "{}".
            for (entry in map.entries) {
                if (!first) result.append(", ")
                result.append(entry.key)
                result.append('=')
                result.append(entry.value)
                first = false
            }

            return result.append('}').toString()
        }

        @JvmStatic
        fun OooOoo0(paramName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Integer.MAX_VALUE): Int {
            // Both bounds are ints, so any value that passes the range check fits in an int and
            // toInt loses nothing.
            return OooOoOO(paramName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }
    }
}
