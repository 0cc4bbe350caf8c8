/*
 * Builds attribution events for install, next-day retention and payment, stores each one through
 * AttributionLog, and sends vendor conversion callbacks over Retrofit. The public entry points
 * firstInstallAction, reportPayment, postEvent and reportSafely first enqueue a record built by
 * buildEventData, then drain the log queue with awaitInit. postEvent sets the shared requestId and
 * activateTime before its callback runs and clears them only after the queue is drained, so all
 * records from one postEvent carry the same ID and time. uploadVendor and uploadToChannel produce
 * VendorUploadResult values, and buildReport merges those into one report map.
 */
package app.attribution

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.OooOOO0_2
import com.bumptech.glide.OooO0OO_2
import com.bumptech.glide.OooOO0_2
import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager
import com.zaltabex.libbasecoreui.user.UserManager
import com.google.gson.Gson
import app.ads2.CustomDataStore
import app.config.AppConfig
import app.account2.LoginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.converter.GsonConverterFactory
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 渠道上报基类：负责厂商回传、归因落库以及上报结果的汇总。
 */
abstract class ChannelReporter {
    /**
     * Built lazily on first access; the value returned by BaseUrlProvider is cast to
     * AttributionApi, so the cast throws if invoke returns any other type.
     */
    internal val api: AttributionApi by lazy { BaseUrlProvider(this, 0).invoke() as AttributionApi }
    /**
     * Same as api but built with index 1; both share this instance and are created independently.
     */
    internal val monitorApi: AttributionApi by lazy { BaseUrlProvider(this, 1).invoke() as AttributionApi }
    /**
     * Non-null only while postEvent is running, and read by buildEventData; outside that window
     * each event gets a fresh UUID.
     */
    private var requestId: String? = null
    /**
     * Paired with requestId: set and cleared by postEvent, with the current time used as the
     * fallback when it is null.
     */
    private var activateTime: Long? = null
    val firstLaunchKey = "FIRST_LAUNCH"
    /**
     * Matches the format expected for the user's create_time in reportPayment; it parses in the
     * device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    fun getApi(): AttributionApi = api

    companion object {
        /**
         * A single companion-level scope, so every reporter instance launches work with the same
         * context plus Dispatchers.IO.
         */
        val scope = CoroutineScope(OooOO0_2.OooO0O0() + Dispatchers.IO)

        /** 通用 Retrofit 构建（baseUrl 按需传入） */
        @JvmStatic
        fun createApi(baseUrl: String): AttributionApi {
            // BODY level logs full request and response bodies for each call made through this
            // client.
            val logging = HttpLoggingInterceptor(LoggingInterceptor()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            // Read and connect timeouts are both 15 seconds.
            val client = OkHttpClient.Builder()
                .readTimeout(15_000L, TimeUnit.MILLISECONDS)
                .connectTimeout(15_000L, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .build()
            return Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(baseUrl)
                .build()
                .create(AttributionApi::class.java)
        }

        /**
         * 等待启动数据（如 OAID）首次加载完成。
         */
        suspend fun waitForLaunch(context: Application) {
            // Suspends until oaidFlow emits its first value; if the flow ends without emitting,
            // first() throws NoSuchElementException.
            oaidFlow(context).first()
        }

        /**
         * 将任意值转换为可直接写入上报数据的 JSON 值：
         * null 返回空串；已是 JSON 类型（Map/List/数值/布尔/字符串）则原样返回，其余类型序列化为 JSON 字符串。
         */
        fun toJsonValue(value: Any?): Any {
            if (value == null) return ""
            if (value !is Map<*, *> && value !is List<*> && value !is Number && value !is Boolean && value !is String) return GsonUtils.toJson(value)
            return value
        }
    }

    /**
     * 根据厂商回传 + 监控上报的结果构建单一上报数据对象。结构如下：
     * - reported：是否至少有一方真正上报了数据（任一侧未跳过即为 true）
     * - skip_reason：两侧跳过原因汇总（非空白、去重），以"；"连接
     * - convert_request / convert_response：厂商回传请求体 / 响应（无结果则省略）
     * - monitor_request / monitor_response：监控上报请求体 / 响应（无结果则省略）
     * - extra：追加的扩展字段
     *
     * @param convert 厂商回传结果，为 null 时省略 convert_* 字段
     * @param monitor 监控上报结果，为 null 时省略 monitor_* 字段
     */
    fun buildReport(
        convert: VendorUploadResult? = null,
        monitor: VendorUploadResult? = null,
        extra: Map<String, Any?> = emptyMap(),
    ): Map<String, Any?> {
        // 把两侧原因汇总并列展示（去重）
        val reason = listOfNotNull(
            convert?.skipReason?.takeIf { it.isNotBlank() },
            monitor?.skipReason?.takeIf { it.isNotBlank() },
        ).toSet().joinToString("；")
        // Example: convert skipped and monitor null gives false; monitor with skipped=false gives
        // true even if convert was skipped.
        val reported = (convert?.skipped == false) || (monitor?.skipped == false)
        return buildMap {
            put("reported", reported)
            if (reason.isNotEmpty()) put("skip_reason", reason)
            if (convert != null) {
                put("convert_request", convert.requestBody)
                put("convert_response", toJsonValue(convert.response))
            }
            if (monitor != null) {
                put("monitor_request", monitor.requestBody)
                put("monitor_response", toJsonValue(monitor.response))
            }
            // Applied last, so extra keys overwrite any of the computed entries with the same
            // name, including reported and skip_reason.
            putAll(extra)
        }
    }

    /**
     * 安装相关上报：首次安装启动上报激活，安装次日上报次留，其余情况仅入库跳过原因。
     *
     * @param onFirstInstall 首次安装动作（激活）
     * @param onFirstLocalLaunchAfterInstall 次留动作
     */
    suspend fun firstInstallAction(
        application: Application,
        channel: Channel,
        onFirstInstall: suspend () -> Any?,
        onFirstLocalLaunchAfterInstall: suspend () -> Any?,
    ) {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // Activation requires both an app that was never updated (install time equals update time)
        // and a FIRST_LAUNCH flag that is still true, defaulting to true when absent.
        if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime && CustomDataStore.kv.decodeBool(firstLaunchKey, true)) {
            // Cleared before posting, so a second launch never re-activates even if the upload
            // fails.
            CustomDataStore.putBoolean(firstLaunchKey, false)
            OooOOO0_2.OooO00o("firstInstallAction: 首次安装启动")
            postEvent(application, channel, "ACTIVATE", null, onFirstInstall)
            return
        }
        val appContext = OooO0OO_2.OooOo0o()
        val packageInfo2 = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val today = LocalDate.now()
        // 安装日期按本地时区计算，与 today 保持一致
        val installDate = Instant.ofEpochMilli(packageInfo2.firstInstallTime).atZone(ZoneId.systemDefault()).toLocalDate()
        // Exactly one calendar day: installed yesterday counts, while launches on the install day
        // or two or more days later fall through to the skip path.
        if (ChronoUnit.DAYS.between(installDate, today) == 1L) {
            OooOOO0_2.OooO00o("firstInstallAction: 次留")
            postEvent(application, channel, "RETENTION", null, onFirstLocalLaunchAfterInstall)
            return
        }
        val extra = mapOf(
            "reported" to false,
            "skip_reason" to "非首次安装且非次日留存",
        )
        // Stored under ACTIVATE with no vendor callback.
        reportSafely(application, channel, "ACTIVATE", null, extra)
    }

    /**
     * 组装单个事件的入库数据。
     *
     * 自动填充：请求 ID、应用标识、渠道、OAID、用户 ID、安装时间、设备信息及 market_name（从系统属性读取）；
     * 支付事件额外填入 pay_method 与 order_id（来自当前支付配置）。
     *
     * @param eventType  ACTIVATE、RETENTION 或 PAY
     * @param paidYuan   支付金额，非支付事件为 null
     * @param extra      自定义扩展字段，market_name 非空时并入
     */
    suspend fun buildEventData(
        application: Application, channel: Channel, eventType: String, paidYuan: Long?,
        extra: Map<String, Any?>,
    ): AttributionLogRequest {
        // Waits so that LoginRepository.oaid has been loaded before it is read; a blank value is
        // stored as "-".
        waitForLaunch(application)
        val oaid = (LoginRepository.oaid ?: "").let { if (it.isBlank()) "-" else it }

        // marketing_name 是各品牌自有的营销机型名，与出厂型号 [model] 不同；逐一尝试常见属性，空串或与型号相同即跳过。
        val model = Build.MODEL ?: ""
        // setOf keeps insertion order and the sequence is lazy, so keys are tried in order and the
        // lookup stops at the first usable value; a reflection failure on one key yields null and
        // the next key is tried; the result is capped at 64 characters.
        val marketName = setOf(
            "ro.product.marketname",
            "ro.product.odm.marketname",
            "ro.vendor.oplus.market.name",
            "ro.oppo.market.name",
            "ro.vivo.market.name",
            "ro.config.marketing_name",
        ).asSequence().mapNotNull { runCatching {
            @Suppress("PrivateApi")
            val value = Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, it, "") as? String ?: ""
            value.trim().takeIf { v -> v.isNotEmpty() && !v.equals(model, ignoreCase = true) }
        }.getOrNull() }.firstOrNull().orEmpty().take(64)
        val payConfig = PayConfigManager.getPayConfig()
        // The Huawei constant is renamed to upper case, OTHER takes its name from AppConfig, and
        // every other channel uses its enum name.
        val channelName = when (channel) {
            Channel.Huawei -> "HUAWEI"
            Channel.OTHER -> AppConfig.channelName
            else -> channel.name
        }
        // A user ID of zero or below is treated as absent and stored as null.
        val userId = UserManager.getInstance().userInfo?.userInfo?.user_id?.takeIf { it > 0 }
        return AttributionLogRequest(
            requestId ?: UUID.randomUUID().toString(),
            application.packageName,
            application.packageName,
            channelName,
            eventType,
            oaid,
            userId,
            activateTime ?: System.currentTimeMillis(),
            paidYuan,
            Build.BRAND ?: "",
            Build.MANUFACTURER ?: "",
            Build.MODEL ?: "",
            AppConfig.versionName ?: "",
            if (eventType == "PAY") (payConfig.payMethod ?: "") else "",
            if (eventType == "PAY") (payConfig.orderId ?: "") else "",
            if (marketName.isBlank()) extra else extra + ("market_name" to marketName),
        )
    }

    /**
     * 处理已入库的归因数据；调试模式下不执行。
     */
    public suspend fun awaitInit() {
        // In debug mode queued records are left untouched.
        if (AppConfig.debugMode == true) return
        // IngestJob is bound to this reporter and passed as the handler for each queued entry.
        AttributionLog.drainQueue(IngestJob(this)::invoke)
    }

    /** 在后台作用域中异步执行 */
    fun startCollecting(channel: Channel, process: suspend () -> Any?) {
        // Returns immediately; the work runs on the shared companion scope, not tied to any
        // caller's lifecycle.
        scope.launch {
            CurrentPageGuard(channel, this@ChannelReporter) { process() }()
        }
    }

    /**
     * 仅把一条上报事件入库（归因落库），失败只记录日志。
     */
    suspend fun enqueueReport(
        application: Application, channel: Channel, eventType: String, paidYuan: Long?, extra: Map<String, Any?>,
    ) {
        // Debug mode stores nothing.
        if (AppConfig.debugMode == true) return
        // Failures in buildEventData, including waitForLaunch, are caught here, so callers
        // continue to awaitInit.
        runCatching {
            val data = buildEventData(application, channel, eventType, paidYuan, extra)
            AttributionLog.removeEntry(data)
        }.onFailure {
            OooOOO0_2.OooO0OO("归因落库入队失败: ${it.message}")
        }
    }

    /**
     * 单事件入库后处理队列，不触发厂商回传。
     */
    suspend fun reportSafely(
        application: Application, channel: Channel, eventType: String, paidYuan: Long?, extra: Map<String, Any?>,
    ) {
        // Runs the enqueue and then the drain in sequence; no vendor upload happens on this path.
        enqueueReport(application = application, channel = channel, eventType = eventType, paidYuan = paidYuan, extra = extra)
        awaitInit()
    }

    /**
     * 支付上报：仅在用户注册时间 7 天内才走完整上报；否则只入库并记录跳过原因。
     *
     * @param onPayCallback 支付回调，参数为支付金额
     */
    suspend fun reportPayment(
        application: Application,
        channel: Channel,
        paidYuan: Long,
        onPayCallback: suspend (paidYuan: Long) -> Any?,
    ) {
        // A missing user or missing create_time leaves registTime null and leads to the skip path
        // below.
        val registTimeStr = UserManager.getInstance()?.userInfo?.userInfo?.create_time
        // A create_time that does not match the date format makes parse throw, and nothing in this
        // method catches it.
        val registTime = registTimeStr?.let { dateFormat.parse(it) }?.let {
            Calendar.getInstance().apply {
                time = it
            }
        }
        if (registTime != null) {
            val now = Calendar.getInstance()
            val interval = now.timeInMillis - registTime.timeInMillis
            // The window is 604,800,000 ms; for example, a user registered 3 days ago gives about
            // 259,200,000 ms, so the payment goes through postEvent.
            if (interval < 7 * 24 * 60 * 60 * 1000) {
                OooOOO0_2.OooO00o("payAction: 7天内付费")
                return postEvent(application, channel, "PAY", paidYuan) {
                    onPayCallback(paidYuan)
                }
            }
        }
        val extra = mapOf(
            "reported" to false,
            "skip_reason" to "付费不在注册后7天内",
        )
        reportSafely(application, channel, "PAY", paidYuan, extra)
    }

    /**
     * 单侧渠道上报：组装请求体 → 调用上传接口 → 产出 [VendorUploadResult]。
     *
     * @param precheck     非空时直接作为跳过原因
     * @param checkPad     是否对平板设备跳过上报
     * @param uploadParam  透传给 [upload] 的第二个参数
     * @param logTag       返回结果打印标签
     * @param upload       基于请求体调用接口，返回响应
     * @param body         组装请求体 JSON 字符串
     */
    suspend fun uploadToChannel(
        application: Application,
        precheck: String?,
        checkPad: Boolean,
        uploadParam: String?,
        logTag: String,
        upload: suspend (body: RequestBody, param: String?) -> Any?,
        body: suspend () -> String,
    ): VendorUploadResult {
        // Any Throwable from the steps below becomes a skipped result carrying the exception
        // message and no request body.
        return try {
            waitForLaunch(application)
            // Built before the checks so that skipped results still include the body that would
            // have been sent.
            val json = body()
            val oaid = LoginRepository.oaid
            // The checks run in order: OAID, then precheck, then tablet detection, and the first
            // one that fails sets the skip reason.
            if (oaid.isNullOrEmpty() || oaid == "00000000-0000-0000-0000-000000000000") return VendorUploadResult(true, "oaid为空", json)
            precheck?.let { return VendorUploadResult(true, it, json) }
            // 平板设备跳过
            if (checkPad) {
                val configuration = application.resources.configuration
                // A smallest width of at least 600dp, or a screen-size class at the XLARGE level
                // or above (screenLayout masked by 0xf), counts as a tablet.
                if (configuration.smallestScreenWidthDp >= 600 || (configuration.screenLayout and 0xf) >= 4) {
                    return VendorUploadResult(true, "平板设备", json)
                }
            }
            val response = upload(json.toRequestBody(), uploadParam)
            OooOOO0_2.OooO00o("$logTag: $response")
            VendorUploadResult(false, "", json, response)
        } catch (e: Throwable) {
            VendorUploadResult(true, "上传异常: ${e.message}")
        }
    }

    /** OPPO 转化回传，平板设备跳过 */
    suspend fun uploadOppo(application: Application, json: String): VendorUploadResult {
        // Unlike uploadToChannel, this method has no try block, so API errors propagate to the
        // caller; inside uploadVendor they are caught there.
        OooOOO0_2.OooO00o("需要上传的OPPO数据: $json")
        val configuration = application.resources.configuration
        if (configuration.smallestScreenWidthDp >= 600 || (configuration.screenLayout and 0xf) >= 4) {
            return VendorUploadResult(true, "平板设备", json)
        }
        val response = getApi().reportConversion(json.toRequestBody())
        OooOOO0_2.OooO00o("oppo归因上传结果: $response")
        return VendorUploadResult(false, "", json, response)
    }

    /**
     * 按渠道进行厂商转化回传；荣耀与其它渠道不回传。
     *
     * @param body 组装请求体 JSON 字符串
     */
    suspend fun uploadVendor(application: Application, channel: Channel, body: suspend () -> String): VendorUploadResult {
        return try {
            // Uses the same OAID wait and check as uploadToChannel; only the OPPO branch applies
            // the tablet check.
            waitForLaunch(application)
            val json = body()
            val oaid = LoginRepository.oaid
            if (oaid.isNullOrEmpty() || oaid == "00000000-0000-0000-0000-000000000000") return VendorUploadResult(true, "oaid为空", json)
            when (channel) {
                Channel.OPPO -> uploadOppo(application, json)
                Channel.VIVO -> {
                    val response = getApi().reportVivoConversion(json.toRequestBody())
                    OooOOO0_2.OooO00o("vivo归因上传结果: $response")
                    VendorUploadResult(false, "", json, response)
                }
                Channel.XIAOMI -> {
                    val response = getApi().reportXiaomiConversion(json.toRequestBody())
                    OooOOO0_2.OooO00o("xiaomi归因上传结果: $response")
                    VendorUploadResult(false, "", json, response)
                }
                Channel.Huawei -> {
                    // Huawei conversions go to monitorHuawei on the main api, not on monitorApi.
                    val response = getApi().monitorHuawei(json.toRequestBody())
                    OooOOO0_2.OooO00o("Huawei归因上传结果: $response")
                    VendorUploadResult(false, "", json, response)
                }
                Channel.HONOR -> VendorUploadResult(true, "荣耀不走convert_data", json)
                Channel.OTHER -> VendorUploadResult(true, "其它渠道不走厂商回传", json)
            }
        } catch (e: Throwable) {
            VendorUploadResult(true, "上传异常: ${e.message}")
        }
    }

    /**
     * 完整上报流程：先入库一条"厂商回传未完成"的记录，再执行 [block]，最后处理队列并清理本次的请求 ID 与时间。
     * 调试模式下只执行 [block]。
     *
     * @param eventType ACTIVATE、RETENTION 或 PAY
     * @param paidYuan  支付金额，非支付事件为 null
     * @param block     本次上报的执行逻辑
     */
    suspend fun postEvent(
        application: Application, channel: Channel, eventType: String, paidYuan: Long?, block: suspend () -> Any?,
    ) {
        // Debug mode runs the block without setting a request ID, enqueueing or draining.
        if (AppConfig.debugMode == true) {
            block()
            return
        }
        // Set before enqueueing so the pending record and any records created inside block share
        // the same ID and time.
        requestId = UUID.randomUUID().toString()
        activateTime = System.currentTimeMillis()
        try {
            val extra = mapOf(
                "reported" to false,
                "skip_reason" to "厂商回传未完成",
            )
            // This pending record is stored first, so it remains even if block throws.
            enqueueReport(application = application, channel = channel, eventType = eventType, paidYuan = paidYuan, extra = extra)
            block()
        } finally {
            // 入库数据处理完成后再清理，保证 block 内产生的记录仍带本次的 requestId/activateTime
            awaitInit()
            requestId = null
            activateTime = null
        }
    }
}
