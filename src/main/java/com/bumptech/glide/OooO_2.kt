package com.bumptech.glide

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.ViewActionRunnable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import animation.AnimatedFrames
import animation.AnimationBufferDecoder
import animation.AnimationStreamDecoder
import appcontext.ContextComponent
import appcontext.RequestContext
import bitmap.BitmapDownsampler
import bitmap.BitmapWriter
import bitmap.CornerRounding
import bitmap.DecoderAdapter
import bitmap.DownsamplerDecoder
import bitmap.ExifParser
import bitmap.FrameBitmapDecoder
import bitmap.FrameDecoder
import bitmap.HeaderParser
import bitmap.IdentityDecoder
import bitmap.IndexedCodec
import bitmap.PlatformBitmapDecoder
import caching.CachePolicies
import codecs.CodecComponent
import com.bytedance.sdk.openadsdk.o000oOoO_2
import com.dorvero.ph.R
import common.MessageFormatter
import common.PayMonitor
import components.CompositeTranscoder
import decoders.Decoder
import decoding.AnimatedDecoder
import decoding.UriDrawableDecoder
import device.DeviceKeys
import dispatch.DispatchMarkers
import dispatch.QueueSegment
import dispatch.ReusableContinuation
import encoders.WrappedEncoder
import encoding.Base64Codec
import enums.EntryList
import environment.ClientEnvironment
import fileloaders.FileLoaderFactory
import frames.FrameSource
import functional.Mapper
import holders.TaggedPair
import lists.MappedList
import lists.RandomAccessMappedList
import loaders.IndexedComponent
import mediaquery.QueryLoaderFactory
import modules.ModuleCasts
import net.HttpPacket
import net.HttpTransport
import options.RequestSettings
import payapps.PayApps
import payrequest.TypedPayRequest
import primitives.DigitTable
import primitives.IntArrayView
import resourceloaders.PassThroughLoaderFactory
import resourceloaders.RemoteUrl
import resourceloaders.ResolverLoaderFactory
import resourceloaders.ResourceComponent
import resourceloaders.ResourceUriLoaderFactory
import runtime.ActiveMarker
import runtime.ByteTransforms
import runtime.CancellableTask
import runtime.CompletedOutcome
import stream.ValueSink
import suspension.Resumable
import tablet.TabletHelper
import tasks.QueuedTask
import tasks.WorkQueue
import tasks.WorkRunner
import uri.ContextUriLoader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.AbstractList
import java.util.Collections
import java.util.Locale
import java.util.RandomAccess
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

abstract class OooO_2 {
    abstract fun createParamMap(gzip: Boolean, externalInfo: String): HashMap<*, *>

    @Throws(JSONException::class)
    fun sendPacket(
        context: RequestContext,
        appContext: Context,
        externalInfo: String,
        url: String,
        refreshKey: Boolean
    ): TaggedPair? {
        OooO0o_2.OooO0O0("", "Packet: $url")
        val requestBodyPlain = o000oOoO_2.OooO00o(24)

        val request = this as TypedPayRequest
        val requestType = request.requestType
        val extPrms = when (requestType) {
            2 -> request.buildDataJson(context, HashMap<Any, Any>(), HashMap<Any, Any>())
            3 -> {
                val apiParams = HashMap<String, String>()
                apiParams["api_name"] = "/sdk/log"
                apiParams["api_version"] = "1.0.0"
                val logParams = HashMap<String, String>()
                logParams["log_v"] = "1.0"
                request.buildDataJson(context, apiParams, logParams)
            }

            else -> {
                val apiParams = HashMap<String, String>()
                apiParams["device"] = Build.MODEL
                apiParams["namespace"] = "com.alipay.mobilecashier"
                apiParams["api_name"] = "com.alipay.mcpay"
                apiParams["api_version"] = when (requestType) {
                    1 -> "5.0.0"
                    else -> "4.9.0"
                }
                request.buildDataJson(context, apiParams, HashMap<Any, Any>())
            }
        }

        val reqActionJson = when (requestType) {
            0 -> buildActionJson("cashier", "main")
            1 -> buildActionJson("sdkConfig", "obtain")
            2 -> buildActionJson("cashier", "main")
            3, 4 -> null
            5 -> buildActionJson("cashier", "main")
            else -> buildActionJson("cashier", "sdkPreheat")
        }

        val reqPayloadInfo = buildBodyJson(
            context,
            externalInfo,
            reqActionJson
        )
        val bodyWrapper = TaggedPair(extPrms, reqPayloadInfo, 2)

        val keyParams = createParamMap(false, externalInfo)
        val requestKey = keyParams[""] as String?
        val headerBytes = (bodyWrapper.first as String).toByteArray()
        var bodyBytes = (bodyWrapper.second as String).toByteArray()
        var shouldEncrypt = false
        try {
            bodyBytes = com.blankj.utilcode.util.OooO0O0_2.OooO0O0(bodyBytes)
            shouldEncrypt = true
        } catch (e: Exception) {
            // the body is sent uncompressed
        }

        // The session key is encrypted block by block with the server's RSA public key.
        val publicKeyText = PayMonitor.publicKey
        var secretKey: ByteArray? = null
        var keyStream: ByteArrayOutputStream? = null
        try {
            val keySpec = X509EncodedKeySpec(Base64Codec.decode(publicKeyText))
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val plainKey = requestBodyPlain.toByteArray(charset("UTF-8"))
            val blockSize = cipher.blockSize
            keyStream = ByteArrayOutputStream()
            var offset = 0
            while (offset < plainKey.size) {
                keyStream.write(
                    cipher.doFinal(
                        plainKey, offset,
                        if (plainKey.size - offset < blockSize) plainKey.size - offset else blockSize
                    )
                )
                offset += blockSize
            }
            secretKey = keyStream.toByteArray()
        } catch (e: Exception) {
            OooO0o_2.OooO0OO(e)
        } finally {
            try {
                keyStream?.close()
            } catch (e: IOException) {
                OooO0o_2.OooO0OO(e)
            }
        }

        val paramData = OooO0OO_2.OooO0oo(
            requestBodyPlain,
            bodyBytes,
            requestKey
        )
        val requestData = arrayOf(headerBytes, secretKey, paramData)
        var dataPayload: ByteArray? = null
        // Each part is written as a formatted length header followed by its bytes.
        ByteArrayOutputStream().use {
            try {
                DataOutputStream(it).use { dos ->
                    for (data in requestData) {
                        val transferLength = data!!.size
                        dos.write(
                            String.format(Locale.getDefault(), "", transferLength)
                                .toByteArray()
                        )
                        dos.write(data)
                    }
                    dos.flush()

                    dataPayload = it.toByteArray()
                }
            } catch (e: Exception) {
                OooO0o_2.OooO0OO(e)
            }
        }

        val paramMap = createParamMap(shouldEncrypt, externalInfo)
        val requestPacket = HttpTransport.send(
            appContext,
            HttpPacket(url, paramMap, dataPayload)
        ) ?: throw RuntimeException("Response is null.")

        val isGzipResponse = getBooleanHeader(requestPacket)

        val responseBuffer = requestPacket.body
        val combinedKey = keyParams[""] as String?
        var responseExtParams: String? = null
        var responseBodyParams: String? = null
        var bodyStream: ByteArrayInputStream? = null
        try {
            bodyStream = ByteArrayInputStream(responseBuffer)
            var b = ByteArray(5)
            bodyStream.read(b)
            val extLen = String(b).toInt()
            b = ByteArray(extLen)
            bodyStream.read(b)
            responseExtParams = String(b)
            b = ByteArray(5)
            bodyStream.read(b)
            val bLen = String(b)
            val bodyLen = bLen.toInt()
            if (bodyLen > 0) {
                b = ByteArray(bodyLen)
                bodyStream.read(b)
                val decrypted = OooO0OO_2.OooO0o(
                    requestBodyPlain,
                    b,
                    combinedKey
                )
                responseBodyParams = String(
                    if (isGzipResponse) com.blankj.utilcode.util.OooO0O0_2.OooO0o0(
                        decrypted
                    ) else decrypted
                )
            }
        } catch (e: Exception) {
            OooO0o_2.OooO0OO(e)
        } finally {
            try {
                bodyStream?.close()
            } catch (e: Exception) {
            }
        }
        var payResPacket = if (responseExtParams == null && responseBodyParams == null)
            null
        else
            TaggedPair(responseExtParams, responseBodyParams, 2)

        if (payResPacket != null) {
            val dataJson = payResPacket.first as String?
            if (!TextUtils.isEmpty(dataJson)) {
                try {
                    val data = JSONObject(dataJson).getJSONObject("data")
                    if (!data.has("params")) {
                        return payResPacket
                    }
                    val pubKey = data.getJSONObject("params").optString("public_key", null)
                    if (TextUtils.isEmpty(pubKey)) {
                        return payResPacket
                    }
                    ClientEnvironment.savePublicKey(pubKey)
                    if (!refreshKey) {
                        return payResPacket
                    }
                } catch (e: JSONException) {
                    OooO0o_2.OooO0OO(e)
                    return payResPacket
                }
                // A new public key arrived: send the request once more with it.
                payResPacket = sendPacket(context, appContext, externalInfo, url, false)
            }
        }
        return payResPacket
    }

    fun buildBodyJson(context: RequestContext, externalInfo: String, action: JSONObject?): String {
        val component = ContextComponent.getInstance()
        val baseInfo = DeviceKeys.of(component.context)
        val jsonObj = OooO0OO_2.OooO0Oo(JSONObject(), action)
        try {
            jsonObj.put("external_info", externalInfo)
            jsonObj.put("", baseInfo.clientKey)
            jsonObj.put("user_agent", ClientEnvironment.getInstance().buildUserAgent(context, baseInfo))
            jsonObj.put(
                "has_alipay",
                o000oOoO_2.OooOO0(
                    context, component.context,
                    PayApps.packages, false
                )
            )
            var hasPackage = false
            try {
                if (component.context.packageManager.getPackageInfo(
                        "com.alipay.android.app", PackageManager.GET_META_DATA
                    ) != null
                ) {
                    hasPackage = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // the app is not installed
            }

            jsonObj.put("has_msp_app", hasPackage)
            jsonObj.put("app_key", "")
            jsonObj.put("utdid", component.getUtdid())
            jsonObj.put("new_client_key", baseInfo.newClientKey)
            jsonObj.put("", ClientEnvironment.describe(component.context))

        } catch (th: Throwable) {
            PayMonitor.logError(context, "", "BodyErr", th)
            OooO0o_2.OooO0OO(th)
        }
        return jsonObj.toString()
    }

    @Throws(JSONException::class)
    fun buildDataJson(
        context: RequestContext,
        dataMap: HashMap<*, *>,
        paramsMap: HashMap<*, *>
    ): String {
        val dataInfo = JSONObject()
        val data = JSONObject()
        for ((key, value) in dataMap) {
            data.put(key as String, value)
        }

        val params = JSONObject()
        for ((key, value) in paramsMap) {
            params.put(key as String, value)
        }
        data.put("params", params)

        dataInfo.put("data", data)

        return dataInfo.toString()
    }

    companion object {
        @JvmField
        var textValue0: String = ""

        @JvmField
        var textValue1: String = ""

        @JvmField
        var textValue2: String = ""

        @JvmField
        var textValue3: String = ""

        @JvmField
        var textValue4: String = ""

        @JvmField
        var textValue5: String = ""

        @JvmStatic
        fun getBooleanHeader(basePrms: HttpPacket): Boolean {
            val gzipList = basePrms.headers?.get("") as List<*>?
            val value = if (gzipList != null) TextUtils.join(",", gzipList) else null
            return java.lang.Boolean.valueOf(value)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildActionJson(type: String, method: String): JSONObject {
            val actionJson = JSONObject()
            val payload = JSONObject()
            payload.put("type", type)
            payload.put("method", method)
            actionJson.put("action", payload)
            return actionJson
        }

        @JvmStatic
        fun encryptAesHex(content: String): String? {
            var encryptedBytes: ByteArray? = null
            try {
                val secretKey = ByteTransforms.transform(ByteArray(0))
                val plainBytes = content.toByteArray()
                val secretKeySpec = SecretKeySpec(secretKey, "AES")

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivSpec = IvParameterSpec(getIvBytes())
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)

                encryptedBytes = cipher.doFinal(plainBytes)
            } catch (e: Exception) {
                // encryption failed, null is returned below
            }

            if (encryptedBytes != null) {
                val hexBuilder = StringBuffer(encryptedBytes.size * 2)
                for (byteValue in encryptedBytes) {
                    hexBuilder.append("0123456789ABCDEF"[(byteValue.toInt() shr 4) and 0x0F])
                    hexBuilder.append("0123456789ABCDEF"[byteValue.toInt() and 0x0F])
                }
                return hexBuilder.toString()
            }

            return null
        }

        @JvmStatic
        fun decryptAesHex(content: String): String? {
            return try {
                val secretKey = ByteTransforms.transform(ByteArray(0))
                val hexArray = ByteArray(content.length / 2)

                for (index in hexArray.indices) {
                    val current = content.substring(index * 2, index * 2 + 2)
                    hexArray[index] = current.toInt(16).toByte()
                }

                val secretKeySpec = SecretKeySpec(secretKey, "AES")

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivSpec = IvParameterSpec(getIvBytes())
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)

                String(cipher.doFinal(hexArray))
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun formatCompactCount(count: Long): String {
            val str = when {
                count <= -999500000 -> "" + (count - 500000000) / 1000000000 + ""
                count <= -999500 -> "" + (count - 500000) / 1000000 + ""
                count <= 0 -> "" + (count - 500) / 1000 + ""
                count < 999500 -> "" + (count + 500) / 1000 + ""
                count < 999500000 -> "" + (count + 500000) / 1000000 + ""
                else -> "" + (count + 500000000) / 1000000000 + ""
            }
            return String.format("", str)
        }

        @JvmStatic
        fun readFileText(filePath: String, sign: String): String? {
            val file = File(filePath, sign)
            if (!file.exists()) {
                return null
            }

            val resultBuilder = StringBuilder()
            return try {
                file.bufferedReader(charset = Charsets.UTF_8).use { bufferedReader ->
                    var lineContent = bufferedReader.readLine()
                    while (lineContent != null) {
                        resultBuilder.append(lineContent)
                        lineContent = bufferedReader.readLine()
                    }
                }
                resultBuilder.toString()
            } catch (e: IOException) {
                // whatever was read before the failure is returned
                resultBuilder.toString()
            }
        }

        @JvmStatic
        inline fun checkFromToBounds(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        inline fun enumEntries(entries: Array<Enum<*>>): EntryList {
            return EntryList(entries)
        }

        @JvmStatic
        inline fun firstNonNull(o1: Any?, o2: Any?): Any {
            if (o1 != null) {
                return o1
            }
            return o2 ?: throw NullPointerException("Both parameters are null")
        }

        @JvmStatic
        inline fun logTask(task: QueuedTask, queue: WorkQueue, message: String) {
            val logger = WorkRunner.defaults.logger()
            val formatted = String.format("", message)
            logger.fine(queue.name + " " + formatted + ": " + task.name)
        }

        @JvmStatic
        suspend fun invokeCatching(
            collector: ValueSink,
            action: suspend (ValueSink, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        inline fun getIvBytes(): ByteArray {
            try {
                val hashed = OooO0o_2.OooO0o("".toByteArray(charset("UTF-8")))
                return ByteTransforms.transform(hashed)
            } catch (e: Exception) {
                return ByteArray(16)
            }
        }

        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val result = value.toInt()
            ByteTransforms.checkArgument(value, "Out of range: %s", result.toLong() == value)
            return result
        }

        @JvmStatic
        fun asIntList(vararg ints: Int): List<*> {
            return if (ints.isEmpty()) {
                Collections.emptyList<Any>()
            } else {
                IntArrayView(ints, 0, ints.size)
            }
        }

        @JvmStatic
        fun clampToRange(value: Int, min: Int): Int {
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    MessageFormatter.format(
                        "min (%s) must be less than or equal to max (%s)",
                        min, 1073741823
                    )
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        fun createRegistry(glide: OooO0O0_2, modules: List<*>): Oooo0 {
            val bitmapStore = glide.OooO0oo
            val glideContext = glide.OooOO0
            val applicationContext = glideContext.applicationContext
            val experimentFlags = glideContext.OooO0oo
            val registry = Oooo0()
            val headerParser = HeaderParser()
            val parserRegistry = registry.OooO0oO
            synchronized(parserRegistry) {
                @Suppress("UNCHECKED_CAST")
                (parserRegistry.parsers as MutableList<Any?>).add(headerParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifParser = ExifParser()
                val exifParserRegistry = registry.OooO0oO
                synchronized(exifParserRegistry) {
                    @Suppress("UNCHECKED_CAST")
                    (exifParserRegistry.parsers as MutableList<Any?>).add(exifParser)
                }
            }
            val resources = applicationContext.resources
            val headerParsers = registry.OooO0o0()
            val arrayPool = glide.OooOO0O
            val bufferAnimationDecoder =
                AnimationBufferDecoder(applicationContext, headerParsers, bitmapStore, arrayPool)
            val parcelFrameDecoder = FrameDecoder(bitmapStore, IndexedCodec(0))
            val downsampler =
                BitmapDownsampler(registry.OooO0o0(), resources.displayMetrics, bitmapStore, arrayPool)
            val byteBufferBitmapDecoder: Decoder
            val streamBitmapDecoder: Decoder
            if (sdkInt >= 28 && experimentFlags.flags.containsKey(OooO0OO_2::class.java)) {
                streamBitmapDecoder = PlatformBitmapDecoder(1)
                byteBufferBitmapDecoder = PlatformBitmapDecoder(0)
            } else {
                byteBufferBitmapDecoder = DownsamplerDecoder(downsampler, 0)
                streamBitmapDecoder = DecoderAdapter(downsampler, arrayPool, 2)
            }
            if (sdkInt >= 28) {
                registry.OooO0Oo(
                    AnimatedDecoder(TaggedPair(headerParsers, arrayPool, 7), 1),
                    InputStream::class.java, Drawable::class.java, "Animation"
                )
                registry.OooO0Oo(
                    AnimatedDecoder(TaggedPair(headerParsers, arrayPool, 7), 0),
                    ByteBuffer::class.java, Drawable::class.java, "Animation"
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
            val streamResourceLoader = ResourceComponent(resources, 1)
            val uriResourceLoader = ResourceUriLoaderFactory(resources, 1)
            val fileDescriptorResourceLoader = ResourceUriLoaderFactory(resources, 0)
            val assetResourceLoader = ResourceComponent(resources, 0)
            val bitmapWriter = BitmapWriter(arrayPool)
            val bitmapBytesTranscoder = CodecComponent(Bitmap.CompressFormat.JPEG, 100)
            val animationBytesCodec = IndexedCodec(3)
            val contentResolver = applicationContext.contentResolver
            registry.OooO0O0(ByteBuffer::class.java, IndexedComponent(17))
            registry.OooO0O0(InputStream::class.java, CodecComponent(arrayPool, 27))
            registry.OooO0Oo(byteBufferBitmapDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.OooO0Oo(streamBitmapDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")
            val fingerprint = Build.FINGERPRINT
            if ("robolectric" != fingerprint) {
                registry.OooO0Oo(
                    DownsamplerDecoder(downsampler, 1),
                    ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap"
                )
            }
            registry.OooO0Oo(parcelFrameDecoder, ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.OooO0Oo(
                FrameDecoder(bitmapStore, IndexedComponent()),
                AssetFileDescriptor::class.java, Bitmap::class.java, "Bitmap"
            )
            val passThrough = PassThroughLoaderFactory.instance
            registry.OooO00o(Bitmap::class.java, Bitmap::class.java, passThrough)
            registry.OooO0Oo(IdentityDecoder(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.OooO0OO(Bitmap::class.java, bitmapWriter)
            registry.OooO0Oo(
                DecoderAdapter(resources, byteBufferBitmapDecoder),
                ByteBuffer::class.java, BitmapDrawable::class.java, "BitmapDrawable"
            )
            registry.OooO0Oo(
                DecoderAdapter(resources, streamBitmapDecoder),
                InputStream::class.java, BitmapDrawable::class.java, "BitmapDrawable"
            )
            registry.OooO0Oo(
                DecoderAdapter(resources, parcelFrameDecoder),
                ParcelFileDescriptor::class.java, BitmapDrawable::class.java, "BitmapDrawable"
            )
            registry.OooO0OO(BitmapDrawable::class.java, WrappedEncoder(bitmapStore, bitmapWriter, 7))
            registry.OooO0Oo(
                AnimationStreamDecoder(headerParsers, bufferAnimationDecoder, arrayPool),
                InputStream::class.java, AnimatedFrames::class.java, "Animation"
            )
            registry.OooO0Oo(bufferAnimationDecoder, ByteBuffer::class.java, AnimatedFrames::class.java, "Animation")
            registry.OooO0OO(AnimatedFrames::class.java, IndexedCodec(2))
            registry.OooO00o(FrameSource::class.java, FrameSource::class.java, passThrough)
            registry.OooO0Oo(FrameBitmapDecoder(bitmapStore), FrameSource::class.java, Bitmap::class.java, "Bitmap")
            registry.OooO0Oo(uriDrawableDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.OooO0Oo(
                DecoderAdapter(uriDrawableDecoder, bitmapStore, 1),
                Uri::class.java, Bitmap::class.java, "legacy_append"
            )
            registry.OooO0oo(com.bumptech.glide.load.data.OooOOO0_2(2))
            registry.OooO00o(File::class.java, ByteBuffer::class.java, IndexedComponent(18))
            registry.OooO00o(File::class.java, InputStream::class.java, FileLoaderFactory(1))
            registry.OooO0Oo(IdentityDecoder(2), File::class.java, File::class.java, "legacy_append")
            registry.OooO00o(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(0))
            registry.OooO00o(File::class.java, File::class.java, passThrough)
            registry.OooO0oo(com.bumptech.glide.load.data.Oooo000_2(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.OooO0oo(com.bumptech.glide.load.data.OooOOO0_2(1))
            }
            val intClass = Int::class.javaPrimitiveType
            val integerClass = Int::class.javaObjectType
            registry.OooO00o(intClass, InputStream::class.java, streamResourceLoader)
            registry.OooO00o(intClass, ParcelFileDescriptor::class.java, fileDescriptorResourceLoader)
            registry.OooO00o(integerClass, InputStream::class.java, streamResourceLoader)
            registry.OooO00o(integerClass, ParcelFileDescriptor::class.java, fileDescriptorResourceLoader)
            registry.OooO00o(integerClass, Uri::class.java, uriResourceLoader)
            registry.OooO00o(intClass, AssetFileDescriptor::class.java, assetResourceLoader)
            registry.OooO00o(integerClass, AssetFileDescriptor::class.java, assetResourceLoader)
            registry.OooO00o(intClass, Uri::class.java, uriResourceLoader)
            registry.OooO00o(String::class.java, InputStream::class.java, CodecComponent(25))
            registry.OooO00o(Uri::class.java, InputStream::class.java, CodecComponent(25))
            registry.OooO00o(String::class.java, InputStream::class.java, IndexedComponent(23))
            registry.OooO00o(String::class.java, ParcelFileDescriptor::class.java, IndexedComponent(22))
            registry.OooO00o(String::class.java, AssetFileDescriptor::class.java, IndexedComponent(21))
            registry.OooO00o(
                Uri::class.java, InputStream::class.java,
                CodecComponent(applicationContext.assets, 23)
            )
            registry.OooO00o(
                Uri::class.java, AssetFileDescriptor::class.java,
                com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(applicationContext.assets, 23)
            )
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContextComponent(applicationContext, 2))
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContextUriLoader(applicationContext))
            if (sdkInt >= 29) {
                registry.OooO00o(Uri::class.java, InputStream::class.java, QueryLoaderFactory(applicationContext, 1))
                registry.OooO00o(
                    Uri::class.java, ParcelFileDescriptor::class.java,
                    QueryLoaderFactory(applicationContext, 0)
                )
            }
            registry.OooO00o(Uri::class.java, InputStream::class.java, ResolverLoaderFactory(contentResolver, 1))
            registry.OooO00o(Uri::class.java, ParcelFileDescriptor::class.java, CodecComponent(contentResolver, 28))
            registry.OooO00o(
                Uri::class.java, AssetFileDescriptor::class.java,
                ResolverLoaderFactory(contentResolver, 0)
            )
            registry.OooO00o(Uri::class.java, InputStream::class.java, IndexedComponent(24))
            registry.OooO00o(URL::class.java, InputStream::class.java, IndexedComponent(25))
            registry.OooO00o(Uri::class.java, File::class.java, ContextComponent(applicationContext, 1))
            registry.OooO00o(RemoteUrl::class.java, InputStream::class.java, CodecComponent(29))
            val bytesClass = ByteArray::class.java
            registry.OooO00o(bytesClass, ByteBuffer::class.java, IndexedComponent(15))
            registry.OooO00o(bytesClass, InputStream::class.java, IndexedComponent(16))
            registry.OooO00o(Uri::class.java, Uri::class.java, passThrough)
            registry.OooO00o(Drawable::class.java, Drawable::class.java, passThrough)
            registry.OooO0Oo(IdentityDecoder(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            registry.OooO(Bitmap::class.java, BitmapDrawable::class.java, ResourceComponent(resources))
            registry.OooO(Bitmap::class.java, bytesClass, bitmapBytesTranscoder)
            registry.OooO(
                Drawable::class.java, bytesClass,
                CompositeTranscoder(7, bitmapStore, bitmapBytesTranscoder, animationBytesCodec)
            )
            registry.OooO(AnimatedFrames::class.java, bytesClass, animationBytesCodec)
            val bufferFrameDecoder = FrameDecoder(bitmapStore, IndexedComponent(28))
            registry.OooO0Oo(bufferFrameDecoder, ByteBuffer::class.java, Bitmap::class.java, "legacy_append")
            registry.OooO0Oo(
                DecoderAdapter(resources, bufferFrameDecoder),
                ByteBuffer::class.java, BitmapDrawable::class.java, "legacy_append"
            )
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                ModuleCasts.check(iterator.next())
                throw NullPointerException()
            }
            return registry
        }

        @JvmStatic
        fun obtainCancellableTask(continuation: Resumable): CancellableTask {
            if (continuation !is ReusableContinuation) {
                return CancellableTask(1, continuation)
            }
            var claimed: CancellableTask?
            loop@ while (true) {
                val updater = ReusableContinuation.reusableUpdater
                val state = updater.get(continuation)
                val marker = DispatchMarkers.claimed
                if (state == null) {
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                if (state is CancellableTask) {
                    do {
                        if (updater.compareAndSet(continuation, state, marker)) {
                            claimed = state
                            break@loop
                        }
                    } while (updater.get(continuation) === state)
                    continue@loop
                }
                if (state !== marker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var reused: CancellableTask? = null
                val stateUpdater = CancellableTask.stateUpdater
                val state = stateUpdater.get(claimed)
                if (state is CompletedOutcome && state.resumeToken != null) {
                    claimed.detach()
                } else {
                    CancellableTask.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveMarker.instance)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            return CancellableTask(2, continuation)
        }

        @JvmStatic
        fun toIntArray(collection: kotlin.collections.Collection<*>): IntArray {
            if (collection is IntArrayView) {
                return java.util.Arrays.copyOfRange(
                    collection.array, collection.start, collection.end
                )
            } else {
                val boxedArray = collection.toTypedArray()
                val intArray = IntArray(boxedArray.size)
                var i = 0
                while (i < intArray.size) {
                    intArray[i] = (boxedArray[i] as Number).toInt()
                    i++
                }
                return intArray
            }
        }

        @JvmStatic
        fun saturatedToInt(value: Long): Int = when {
            value > 2147483647L -> Int.MAX_VALUE
            value < -2147483648L -> Int.MIN_VALUE
            else -> value.toInt()
        }

        @JvmStatic
        fun bytesToInt(bytes: ByteArray): Int {
            if (bytes.size < 4) {
                throw IllegalArgumentException(
                    MessageFormatter.format("array too small: %s < %s", bytes.size, 4)
                )
            }
            return bytes[0].toInt().shl(24) or (bytes[1].toInt().and(255).shl(16)) or (bytes[2].toInt()
                .and(255)
                .shl(8)) or (bytes[3].toInt().and(255))
        }

        @JvmStatic
        fun requireSegment(value: Any?): QueueSegment {
            if (value === DispatchMarkers.closed) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as QueueSegment
        }

        @JvmStatic
        fun unmodifiableMapCopy(sourceMap: Map<*, *>): Map<*, *> {
            return when (sourceMap.size) {
                0 -> emptyMap<Any?, Any?>()
                1 -> {
                    val entry = sourceMap.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }

                else -> Collections.unmodifiableMap(LinkedHashMap(sourceMap))
            }
        }

        @JvmStatic
        fun unmodifiableListCopy(sourceList: ArrayList<*>): List<*> {
            return when (sourceList.size) {
                0 -> emptyList<Any?>()
                1 -> Collections.singletonList(
                    sourceList.first()
                )

                else -> Collections.unmodifiableList(ArrayList(sourceList))
            }
        }

        @JvmStatic
        fun transformList(list: List<*>, transform: Mapper): AbstractList<*> {
            return if (list is RandomAccess) {
                RandomAccessMappedList(list, transform)
            } else {
                MappedList(list, transform)
            }
        }

        // Decimal parse that rejects a leading '+' and non-ASCII digits; null when the value does not fit an Int.
        @JvmStatic
        fun parseIntOrNull(input: String): Int? {
            var parsed: Long? = null
            if (input.isNotEmpty()) {
                val negative = input[0] == '-'
                val start = if (negative) 1 else 0
                if (start != input.length) {
                    val firstChar = input[start]
                    val firstDigit = if (firstChar < '\u0080') DigitTable.digits[firstChar.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        val limit = Long.MIN_VALUE / radix
                        var index = start + 1
                        var failed = false
                        while (index < input.length) {
                            val current = input[index]
                            val digit = if (current < '\u0080') DigitTable.digits[current.code].toInt() else -1
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                failed = true
                                break
                            }
                            val scaled = accumulator * radix
                            if (scaled < digit.toLong() + Long.MIN_VALUE) {
                                failed = true
                                break
                            }
                            accumulator = scaled - digit
                            index++
                        }
                        if (!failed) {
                            if (negative) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        @JvmStatic
        fun isSentinel(a: Any?): Boolean = a === DispatchMarkers.closed

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun getNetworkType(context: Context?): String {
            if (context == null) {
                return "0"
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val info = connectivityManager.activeNetworkInfo
                ?: return "0"

            return when (info.type) {
                ConnectivityManager.TYPE_MOBILE -> "1"

                ConnectivityManager.TYPE_WIFI -> {
                    try {
                        val simState = (context.getSystemService(Context.TELEPHONY_SERVICE)
                                as TelephonyManager).simState
                        val hasSim = TelephonyManager.SIM_STATE_ABSENT != simState
                        val hasPermission = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CHANGE_NETWORK_STATE
                        ) == PackageManager.PERMISSION_GRANTED

                        val method =
                            ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
                        method.isAccessible = true
                        val mobileDataEnabled = method.invoke(connectivityManager) as Boolean

                        if (hasSim && hasPermission && mobileDataEnabled) {
                            return "3"
                        }
                    } catch (throwable: Throwable) {
                        OooO0o_2.OooO0OO(throwable)
                    }
                    "2"
                }

                else -> "0"
            }
        }

        @JvmStatic
        fun setupTabletAccountForm(
            activity: ComponentActivity,
            form: NestedScrollView,
            title: String,
            onRipple: ViewActionRunnable?
        ) {
            form.id = R.id.tabletAccountForm

            val image = ImageView(activity).apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            val requestManager = OooO0O0_2.OooO0OO(activity).OooO0O0(activity)
            val drawable = OooO0OO_2.OooOo()
            val requestBuilder = requestManager.OooO(Drawable::class.java).OooOo0o(drawable)
            val cachePolicy = CachePolicies.standard
            (requestBuilder.OooOOo(RequestSettings().cachePolicy(cachePolicy) as RequestSettings)
                .OooOOOO(CornerRounding((20 * activity.resources.displayMetrics.density).toInt()), true)
                    as o0OoOo0_2).OooOo0(image)

            // The button label depends on which title is shown.
            val hashCode = title.hashCode()
            val button: String
            if (hashCode != -1722068931) {
                if (hashCode != 851776565) {
                    if (hashCode == 1098027113) {
                        var label = ""
                        if (title != "") {
                            label = ""
                        }
                        button = label
                    } else {
                        button = ""
                    }
                } else if (title == "") {
                    button = ""
                } else {
                    button = ""
                }
            } else if (title == "") {
                button = ""
            } else {
                button = ""
            }

            setupComposeContent(activity, form, image, title, button) {
                onRipple?.run()
            }
        }

        @JvmStatic
        fun setupComposeContent(
            activity: ComponentActivity,
            form: NestedScrollView,
            image: ImageView,
            title: String,
            buttonContent: String,
            action: () -> Unit
        ) {
            // Both views are moved out of their old parents and hosted by Compose.
            listOf(form, image).forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (it === form) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            activity.enableEdgeToEdge()
            activity.setContent {
                ScreenContent(
                    form,
                    image,
                    title,
                    buttonContent,
                    action
                )
            }

        }

        @Composable
        private fun ScreenContent(
            form: NestedScrollView,
            image: ImageView,
            title: String,
            buttonContent: String,
            action: () -> Unit
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                AndroidView(
                    factory = { image },
                    modifier = Modifier.fillMaxSize()
                )
                AndroidView(
                    factory = { form },
                    modifier = Modifier
                        .height(545.dp)
                        .align(Alignment.Center)
                )

                ComposableTitle(title, modifier = Modifier.width(608.dp).align(Alignment.TopCenter))

                ActionButton(
                    buttonContent = buttonContent,
                    onClick = action,
                    modifier = Modifier
                        .width(350.dp)
                        .align(Alignment.BottomCenter),
                )
            }

        }

        @Composable
        private fun ActionButton(buttonContent: String, onClick: () -> Unit, modifier: Modifier) {
            Column(
                modifier = modifier.padding(bottom = 40.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp),
                        shape = RoundedCornerShape(10.dp),
                        onClick = onClick
                    ) {
                        Text(
                            modifier = Modifier.widthIn(
                                min = 240.dp,
                                max = 490.dp
                            ),
                            text = buttonContent,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            color = Color.White
                        )
                    }
                }
            }

        }

        @Composable
        private fun ComposableTitle(title: String, modifier: Modifier) {
            Row(
                modifier = modifier.padding(top = 50.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    fontSize = 33.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                )
            }
        }

        @Composable
        @JvmStatic
        fun showReadingTipsPromptDialog(
            onDismiss: () -> Unit,
        ) {
            showTabletAwareDialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                NormalScreenDialogContent(
                    onDismiss = onDismiss,
                )
            }
        }

        @Composable
        private fun NormalScreenDialogContent(
            onDismiss: () -> Unit,
        ) {
            val minHeight = with(LocalDensity.current) { 190.dp }
            val maxHeight = with(LocalDensity.current) { 450.dp }
            Box(
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier
                        .width(654.dp)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(35.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFFD6E9F7)
                    ),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 12.dp, bottom = 5.dp, start = 12.dp, end = 12.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(72.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.info_ic),
                                contentDescription = "info_ic",
                                modifier = Modifier.padding(start = 16.dp).size(28.dp)
                            )
                            Text(
                                text = textValue2,
                                color = Color(0xFF4C454F),
                                fontSize = 15.sp,
                                modifier = Modifier.padding(start = 4.dp)
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(
                                            Color(0xFFF1F8FC),
                                            Color(0xFFCBDDEA)
                                        ),
                                    ),
                                    shape = RoundedCornerShape(20.dp)
                                )
                                .padding(end = 8.dp)
                                .heightIn(min = minHeight, max = maxHeight)
                                .navigationBarsPadding()
                        ) {
                            val scrollState = rememberScrollState()

                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .padding(4.dp)
                                    .fillMaxWidth()
                            ) {
                                Text(
                                    text = textValue3,
                                    style = TextStyle(
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = Color(0xFF4C454F),
                                    ),
                                    modifier = Modifier.padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = textValue4,
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        color = Color.Black,
                                    ),
                                    modifier = Modifier.padding(start = 16.dp)
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = textValue5,
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        color = Color.Black
                                    ),
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                                )

                                Spacer(modifier = Modifier.height(4.dp))
                            }
                        }
                    }
                }

            }

        }

        @Composable
        @JvmStatic
        fun showTabletAwareDialog(
            onDismissRequest: () -> Unit,
            properties: DialogProperties = DialogProperties(),
            content: @Composable () -> Unit
        ) {

            val context = LocalContext.current
            val activity = TabletHelper.findActivity(context)
            val isTablet = activity?.let { TabletHelper.isTablet(it) } ?: false

            // On tablets the dialog window does not fit system windows.
            val adjustedProperties = if (isTablet) {
                DialogProperties(
                    dismissOnBackPress = properties.dismissOnBackPress,
                    dismissOnClickOutside = properties.dismissOnClickOutside,
                    securePolicy = properties.securePolicy,
                    usePlatformDefaultWidth = properties.usePlatformDefaultWidth,
                    decorFitsSystemWindows = false
                )
            } else {
                properties
            }

            Dialog(
                onDismissRequest = onDismissRequest,
                properties = adjustedProperties
            ) {
                TabletAwareDialogContent(
                    isTablet = isTablet,
                    context = context,
                    content = content
                )
            }
        }

        @Composable
        private fun TabletAwareDialogContent(
            isTablet: Boolean,
            context: Context,
            content: @Composable () -> Unit
        ) {
            if (isTablet) {
                BoxWithConstraints(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxSize()
                ) {
                    Card(
                        modifier = Modifier.widthIn(
                            max = maxWidth * 0.8f
                        ),
                        shape = RoundedCornerShape(25.dp),
                    ) {
                        content()
                    }
                }

            } else {
                Surface(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    shape = RoundedCornerShape(25.dp)
                ) {
                    content()
                }
            }
        }

        @Composable
        @JvmStatic
        fun showPermissionTipContent(
            permissionImage: String?,
            instruction: String?,
            onAllowLater: () -> Unit
        ) {

            val bottomColor = colorResource(id = R.color.privacy_setting_bottom_bg_color)
            val luminance = bottomColor.luminance()
            val bottomTextColor = colorResource(id = R.color.privacy_setting_bottom_text_color)
            val bottomContentColor = colorResource(id = R.color.privacy_setting_bottom_context_color)
            // A dark bottom color selects the dark scheme as the base.
            MaterialTheme(
                colorScheme = (if (luminance < 0.5f) {
                    darkColorScheme()
                } else {
                    lightColorScheme()
                }).copy(
                    surface = bottomColor,
                    onSurface = bottomTextColor,
                )
            ) {
                PermissionTipSurface(
                    bottomColor,
                    bottomTextColor,
                    instruction,
                    bottomContentColor,
                    permissionImage,
                    onAllowLater
                )
            }
        }

        @Composable
        private fun PermissionInstructionContent(bottomContentColor: Color, instruction: String?) {
            Column(
                modifier = Modifier.padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .width(44.dp)
                        .height(8.dp)
                        .background(
                            bottomContentColor,
                            RoundedCornerShape(50)
                        )
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = instruction ?: "",
                    color = bottomContentColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 104.dp)
                )
            }
        }

        @Composable
        private fun PermissionTipSurface(
            bottomColor: Color,
            bottomTextColor: Color,
            instruction: String?,
            bottomContentColor: Color,
            permissionImage: String?,
            onAllowLater: () -> Unit,
        ) {
            Box(
                contentAlignment = Alignment.BottomCenter,
                modifier = Modifier
                    .fillMaxSize()

            ) {
                Surface {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = bottomColor,
                                    shape = RoundedCornerShape(30.dp)
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            PermissionInstructionContent(bottomContentColor, instruction)
                        }
                        Button(
                            modifier = Modifier
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 20.dp,
                                bottomEnd = 20.dp,
                            ),
                            onClick = onAllowLater
                        ) {
                            Text(
                                text = textValue0,
                                textAlign = TextAlign.Center,
                                color = bottomTextColor,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }

            }
        }
    }
}
