/*
 * Provides static helpers that Java can call through @JvmStatic and @JvmField. The statistic
 * methods forward to the StatisticRecord held by a BannerState and return early when that argument
 * or the Context is null. The two stash methods are @Synchronized on this object, so they
 * serialize with each other. Other helpers convert between dp and px using the system density,
 * tint the CheckableImageButton of a TextInputLayout and set how it can be clicked, and choose a
 * DeviceIdSource from Build.BRAND. The rest are thin adapters over coroutine builders, lazy, and
 * the Kotlin collection-marker casts, and every rejected cast goes through throwClassCast.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import app.info.ConfigManager
import app.intent.BannerState
import openid.compat.OpenIdSource
import reading.ui.components.noRippleClickable
import com.bumptech.glide.OooO0o_2
import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted as libCreateCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as libIntercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.deviceid.BrandDeviceIdSource
import ads.gdt.AsyncUtils
import java.lang.reflect.Method
import java.util.Arrays
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlin.jvm.internal.FunctionBase
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import layout.ExtrapolatedItem
import kotlin.LazyThreadSafetyMode as LazyThreadMode
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection as KMutableCollectionMarker
import kotlin.jvm.internal.markers.KMutableList as KMutableListMarker
import kotlin.jvm.internal.markers.KMutableMap.Entry as KMutableMapEntryMarker
import kotlin.jvm.internal.markers.KMutableMap as KMutableMapMarker
import mathutil.DeviceIdSource
import app.reading.model.ReviewWordUiModel
import ads.gdt.JsPromptRunnable
import app.deviceid.DeviceIdProvider

/**
 * 工具函数 object 集合，
 * 以 Kotlin object 形式提供静态工具方法。
 */
object PlatformUtils {

    @JvmField
    var propertyMethod: Method? = null

    @JvmField
    var keyText: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    @JvmField
    var statsFlag: Boolean = false

    @JvmField
    var timestamp: Long = 0L

    /**
     * A compile-time constant inlined into callers, so a new value reaches them only after they
     * are recompiled.
     */
    const val DEFAULT_VALUE = 0

    /**
     * The lock is held on this object. With async enabled, the write runs on AsyncUtils outside
     * the lock, and "finish" may be logged before it runs.
     */
    @JvmStatic
    @Synchronized
    fun stashStatistic(
        context: Context?,
        apiContext: BannerState?,
        eventType: String?,
        action: String?
    ) {
        // Both arguments are required; with either one null nothing is recorded and OooO0o_2 is
        // not called at all.
        if (context == null || apiContext == null) {
            return
        }
        OooO0o_2.OooO0O0("mspl", "StatisticManager stash start")
        // ConfigManager is asked on every call, so changing the setting affects only later calls;
        // the async branch hands all four arguments to JsPromptRunnable and returns without
        // waiting for it.
        if (ConfigManager.getInstance().isAsyncEnabled()) {
            AsyncUtils.execute(
                JsPromptRunnable(context, apiContext, eventType, action)
            )
        } else {
            try {
                // eventType is formatted through the BannerState's StatisticRecord into the key
                // that action is appended under; any Throwable from either step, Errors included,
                // goes to OooO0o_2.OooO0OO instead of leaving the method.
                val encryKey = apiContext.statFormatter.format(eventType)
                MiscUtils.appendStatRecord(context, encryKey, action)
            } catch (e: Throwable) {
                OooO0o_2.OooO0OO(e)
            }
        }
        OooO0o_2.OooO0O0("mspl", "StatisticManager stash finish")
    }

    @JvmStatic
    @Synchronized
    fun stashStatisticSafely(
        context: Context?,
        apiContext: BannerState?,
        eventType: String?,
        action: String?
    ) {
        // Same null gate and the same lock as stashStatistic, but with no async branch and no
        // catch here, so anything ApiHelper.stashRecord throws reaches the caller.
        if (context == null || apiContext == null) {
            return
        }
        ApiHelper.stashRecord(
            context, apiContext.statFormatter, eventType, action
        )
    }

    @JvmStatic
    fun recordBizEvent(apiContext: BannerState?, eventId: String?) {
        if (apiContext == null) {
            return
        }
        // Stored under the fixed tag "biz" with eventId as the value; a null eventId is passed
        // through as is.
        apiContext.statFormatter.addEvent("biz", eventId)
    }

    @JvmStatic
    fun recordBizValue(
        apiContext: BannerState?,
        eventId: String?,
        paramKey: String?,
        paramValue: String?
    ) {
        if (apiContext == null) {
            return
        }
        // eventId goes in the first position of the three-argument addEntry, the position where
        // recordExceptionEvent passes its tag.
        apiContext.statFormatter.addEntry(eventId, paramKey, paramValue)
    }

    @JvmStatic
    fun recordExceptionEvent(
        apiContext: BannerState?,
        tag: String?,
        key: String?,
        error: Throwable?
    ) {
        if (apiContext == null) {
            return
        }
        val model: StatisticRecord = apiContext.statFormatter
        // The Throwable becomes text through StatisticRecord.formatThrowable before it is stored;
        // a null error is handed on unchanged.
        model.addEntry(tag, key, StatisticRecord.formatThrowable(error))
    }

    @JvmStatic
    fun recordKeyValueEvent(
        apiContext: BannerState?,
        tag: String?,
        key: String?,
        value: String?
    ) {
        if (apiContext == null) {
            return
        }
        val model: StatisticRecord = apiContext.statFormatter
        // Key and value become one string joined by a pipe, e.g. "load" and "ok" give "load|ok"; a
        // null on either side becomes the text "null", e.g. "null|ok".
        model.addEvent(tag, key + "|" + value)
    }

    @JvmStatic
    fun recordExceptionWithMessage(
        apiContext: BannerState?,
        tag: String?,
        error: Throwable?,
        message: String?
    ) {
        if (apiContext == null) {
            return
        }
        val model: StatisticRecord = apiContext.statFormatter
        // Stored under "biz" with tag as the key; the value is whatever OooO00o_2.OooOOo builds
        // from message, ": " and the formatted error.
        model.addEntry(
            "biz",
            tag,
            androidx.compose.animation.OooO00o_2.OooOOo(message, ": ", StatisticRecord.formatThrowable(error))
        )
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Uses the system Resources, so this is the device's display density and not any app
        // configuration override; adding 0.5 before toInt rounds half up for positive input, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * Resources.getSystem()
            .displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun pxToDp(px: Float): Int {
        // The inverse with the same rounding, e.g. 28px at density 2.75 gives 10.18 + 0.5,
        // truncated to 10; negative input is truncated toward zero.
        return (px / Resources.getSystem()
            .displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getSystemProperty(property: String?): String? {
        // Starts as the empty string, so any failure returns that instead of null; a successful
        // call returns the lookup result cast to String?.
        var result: String? = ""
        try {
            // Reflection is needed because android.os.SystemProperties is a hidden platform class;
            // every Throwable, including a missing class or method, is swallowed.
            result = Class.forName("android.os.SystemProperties")
                .getDeclaredMethod("get", String::class.java)
                .invoke(null, property) as String?
        } catch (e: Throwable) {
        }
        return result
    }

    // Scrambles the hash with the Murmur3 mixing constants.
    @JvmStatic
    fun mixHash(hash: Int): Int {
        // Multiplies, rotates left by 15 bits and multiplies again in 32-bit arithmetic, which
        // wraps on overflow; an input of 0 stays 0.
        return Integer.rotateLeft(hash * -862048943, 15) * 461845907
    }

    @JvmStatic
    fun hashOf(obj: Any?): Int {
        // A null object is treated as hash code 0, so it yields 0 after mixing.
        return mixHash(obj?.hashCode() ?: 0)
    }

    @JvmStatic
    fun requireJsonEncoder(encoder: Encoder) {
        // Only checks the type and returns Unit, unlike requireJsonDecoder, so a passing check
        // gives back no typed encoder.
        if ((encoder as? JsonEncoder) == null) {
            throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }
    }

    @JvmStatic
    fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
        // The safe cast gives null for any other Decoder, which leads to an exception naming its
        // real class; on success the same object is returned typed as JsonDecoder.
        val jsonDecoder = decoder as? JsonDecoder
        if (jsonDecoder == null) {
            throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
        }
        return jsonDecoder
    }

    @JvmStatic
    fun checkArgument(value: Boolean) {
        if (!value) {
            // Throws with no message, so only the stack trace shows which check failed.
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Long, name: String?) {
        // Zero passes; the message is built only on failure, e.g. name "timeout" and -5 give
        // "timeout (-5) must be >= 0" in an IllegalArgumentException.
        require(value >= 0) { "$name ($value) must be >= 0" }
    }

    // Indices outside the list are extrapolated from the nearest edge item by its step.
    @JvmStatic
    fun getExtrapolatedItem(index: Int, list: List<*>): ExtrapolatedItem {
        // In-range indices return the stored item itself, not a new one; the list must hold at
        // least one item, because with an empty list the range 0..-1 is empty and the path below
        // reads an edge element.
        if (index in 0..list.size - 1) {
            return list.get(index) as ExtrapolatedItem
        }
        val extrapolatedItem = ExtrapolatedItem()
        val listIndex: Int
        val lastElement: ExtrapolatedItem
        if (index < 0) {
            // Before the start, the offset is the index itself, so index -2 moves the first item
            // back by two steps.
            listIndex = index
            lastElement = list.get(0) as ExtrapolatedItem
        } else {
            // Past the end, the offset is index - size + 1, which is 1 for the first index past
            // the list, e.g. size 5 and index 7 give 3.
            listIndex = index - list.size + 1
            lastElement = android.support.v4.media.OooO00o_2.OooO0Oo(list, 1) as ExtrapolatedItem
        }
        // start, left, middle and end each move by offset times the edge item's step() while size
        // is copied, e.g. edge start 100, step 40 and offset 3 give start 220.
        extrapolatedItem.start = lastElement.start + listIndex * lastElement.step()
        extrapolatedItem.size = lastElement.size
        extrapolatedItem.left = lastElement.left + listIndex * lastElement.step()
        extrapolatedItem.middle = lastElement.middle + listIndex * lastElement.step()
        extrapolatedItem.end = lastElement.end + listIndex * lastElement.step()
        return extrapolatedItem
    }

    @JvmStatic
    fun toWordCard(
        item: LocalVocabularyItem,
        coreZh: String,
        contextZh: String,
        partOfSpeech: String,
        phoneticUk: String,
        phoneticUs: String
    ): ReviewWordUiModel {
        val id = item.id
        val word = item.surface
        // A blank surface, empty or whitespace only, falls back to lemma so the card still gets a
        // word.
        val phrase = if (word.isBlank()) {
            item.lemma
        } else {
            word
        }
        return ReviewWordUiModel(
            id, phrase, partOfSpeech, phoneticUk, phoneticUs,
            coreZh, contextZh, item.sourceSentenceEn, item.sourceSentenceZh
        )
    }

    @JvmStatic
    fun toWordCardDefault(item: LocalVocabularyItem): ReviewWordUiModel {
        // meaningZh becomes the core meaning, and context, part of speech and both phonetics are
        // set to empty strings.
        return toWordCard(item, item.meaningZh, "", "", "", "")
    }

    @JvmStatic
    fun applyIconTint(
        textInputLayout: TextInputLayout,
        checkableImageButton: CheckableImageButton,
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var drawable: Drawable? = checkableImageButton.drawable
        if (drawable != null) {
            // Wrapping lets the tint work through DrawableCompat on every platform level, and
            // mutate() keeps the tint from spreading to other drawables that share the same
            // constant state.
            drawable = DrawableCompat.wrap(drawable).mutate()
            // A null or non-stateful list is applied as it is, so null clears the tint; a stateful
            // list is resolved to one color below.
            if (colorStateList == null || !colorStateList.isStateful) {
                DrawableCompat.setTintList(drawable, colorStateList)
            } else {
                val layoutState = textInputLayout.drawableState
                val buttonState = checkableImageButton.drawableState
                // The layout's drawable states come first and the button's are appended after
                // them, so the lookup sees both, e.g. a focused layout with a checked button; the
                // default color is used when no state matches.
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, layoutState.size, buttonState.size)
                // Resolving to a single color fixes the tint for the current merged state, so this
                // method has to run again after either view changes state.
                val drawableState2 = ColorStateList.valueOf(
                    colorStateList.getColorForState(
                        mergedState,
                        colorStateList.defaultColor
                    )
                )
                DrawableCompat.setTintList(drawable, drawableState2)
            }
            if (mode != null) {
                DrawableCompat.setTintMode(
                    drawable,
                    mode
                )
            }
        }
        // Compares by identity because wrap can return a new object, so the wrapped drawable is
        // set back only when it differs; with no drawable both sides are null and nothing is set.
        if (checkableImageButton.drawable !== drawable) {
            checkableImageButton.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun applyIconTintState(
        inputLayout: TextInputLayout,
        checkableImageButton: CheckableImageButton,
        colorStateList: ColorStateList?
    ) {
        val drawable = checkableImageButton.drawable
        // Acts only when there is a drawable and a stateful list, so it refreshes a
        // state-dependent tint and leaves a fixed tint and the tint mode untouched.
        if (checkableImageButton.drawable != null && colorStateList != null
            && colorStateList.isStateful
        ) {
            val layoutState = inputLayout.drawableState
            val buttonState = checkableImageButton.drawableState
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, layoutState.size, buttonState.size)
            val tintedColor =
                colorStateList.getColorForState(
                    mergedState,
                    colorStateList.defaultColor
                )
            val tintedDrawable =
                DrawableCompat.wrap(drawable).mutate()
            DrawableCompat.setTintList(
                tintedDrawable,
                ColorStateList.valueOf(tintedColor)
            )
            checkableImageButton.setImageDrawable(tintedDrawable)
        }
    }

    @JvmStatic
    fun updateClickableState(
        checkableImageButton: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        // The button is focusable when it already has a click listener or a long-click listener is
        // given; clickable and pressable follow only the click listener.
        val hasOnClick = ViewCompat.hasOnClickListeners(checkableImageButton)
        val hasLongClick = onLongClickListener != null
        var isFocusable = false
        if (hasOnClick || hasLongClick) {
            isFocusable = true
        }
        checkableImageButton.isFocusable = isFocusable
        checkableImageButton.isClickable = hasOnClick
        checkableImageButton.setPressable(hasOnClick)
        checkableImageButton.isLongClickable = hasLongClick
        // 1 and 2 are the yes and no values for importance to accessibility, so a button with
        // neither listener is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(
            checkableImageButton,
            if (isFocusable) 1 else 2
        )
    }

    // Bit 0 of flags selects the empty context, bit 1 the default start mode.
    @JvmStatic
    fun createLazyScope(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher?,
        mode: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any>, Any?>,
        flags: Int
    ): Deferred<Any?> {
        // dispatcher and mode may be null only when the matching flag bit is set, or the !! below
        // throws; e.g. flags 3 ignores both arguments, and flags 0 uses them as given.
        var coroutineContext: CoroutineContext? = dispatcher
        var start: CoroutineStart? = mode
        if ((flags and 1) != 0) {
            coroutineContext = EmptyCoroutineContext
        }
        if ((flags and 2) != 0) {
            start = CoroutineStart.DEFAULT
        }
        // The unchecked cast treats the raw Function2 as a suspend lambda with a CoroutineScope
        // receiver; async returns at once and the result is read through the Deferred.
        @Suppress("UNCHECKED_CAST")
        return scope.async(coroutineContext!!, start!!, block as suspend CoroutineScope.() -> Any?)
    }

    // Bit 0 of flags selects the empty context, bit 1 the default start mode.
    @JvmStatic
    fun createLazyFlowScope(
        scope: CoroutineScope,
        context: CoroutineContext?,
        mode: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any>, Any?>,
        flags: Int
    ): Job {
        // Same flag rules as createLazyScope, but any CoroutineContext is accepted and launch is
        // used, so the block's result is dropped and only the Job comes back.
        var coroutineContext: CoroutineContext? = context
        var start: CoroutineStart? = mode
        if ((flags and 1) != 0) {
            coroutineContext = EmptyCoroutineContext
        }
        if ((flags and 2) != 0) {
            start = CoroutineStart.DEFAULT
        }
        @Suppress("UNCHECKED_CAST")
        return scope.launch(coroutineContext!!, start!!, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
        // Index 4 has no case of its own, so like -1, 7 or any other unlisted value it falls to
        // CENTER.
        return when (index) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun getRomAdapter(): DeviceIdSource? {
        val brand: String = Build.BRAND
        // An empty brand returns null before any matching.
        if (TextUtils.isEmpty(brand)) {
            return null
        }
        // Brands are compared ignoring case, one group after another, and the first group that
        // matches decides; the outcome is a BrandDeviceIdSource with that group's code, an
        // OpenIdSource, or a DeviceIdProvider.
        return if (brand.equals("huawei", ignoreCase = true) || brand.equals(
                "honor", ignoreCase = true
            ) || brand.equals("华为", ignoreCase = true)
        ) {
            BrandDeviceIdSource(23)
        } else if (brand.equals("xiaomi", ignoreCase = true) || brand.equals(
                "redmi", ignoreCase = true
            ) || brand.equals(
                "meitu", ignoreCase = true
            ) || brand.equals("小米", ignoreCase = true) || brand.equals(
                "blackshark", ignoreCase = true
            )
        ) {
            BrandDeviceIdSource(28)
        } else if (brand.equals("vivo", ignoreCase = true)) {
            BrandDeviceIdSource(27)
        } else if (brand.equals("oppo", ignoreCase = true) || brand.equals(
                "oneplus", ignoreCase = true
            ) || brand.equals("realme", ignoreCase = true)
        ) {
            val requestCallback = OpenIdSource()
            // The OpenIdSource for this group is returned with enabled set to false.
            requestCallback.enabled = false
            requestCallback
        } else if (brand.equals("lenovo", ignoreCase = true) || brand.equals(
                "zuk", ignoreCase = true
            )
        ) {
            DeviceIdProvider(0)
        } else if (brand.equals("nubia", ignoreCase = true)) {
            BrandDeviceIdSource(25)
        } else if (brand.equals("samsung", ignoreCase = true)) {
            BrandDeviceIdSource(26)
        } else {
            // For any other brand two system properties are read; getSystemProperty gives "" on
            // failure, which TextUtils.isEmpty counts as absent, and either one being present
            // picks code 23 even for meizu.
            val emuiVersion = getSystemProperty("ro.build.version.emui")
            val platformVersion = getSystemProperty("hw_sc.build.platform.version")
            if (TextUtils.isEmpty(emuiVersion) && TextUtils.isEmpty(platformVersion)) {
                // meizu and mblu are checked only when both properties are empty, and any brand
                // still unmatched returns null.
                if (brand.equals("meizu", ignoreCase = true) || brand.equals(
                        "mblu", ignoreCase = true
                    )
                ) BrandDeviceIdSource(24) else null
            } else {
                BrandDeviceIdSource(23)
            }
        }
    }

    @JvmStatic
    fun throwClassCast(from: Any?, to: String?) {
        // A null source is named "null"; otherwise the runtime class name is used, and
        // OooO00o_2.OooOOo builds the message from it, " cannot be cast to " and the target name.
        val fromType = if (from == null) "null" else from::class.java.getName()
        val exception = ClassCastException(
            androidx.compose.animation.OooO00o_2.OooOOo(fromType, " cannot be cast to ", to)
        )
        // The exception goes through sanitizeStackTrace with this class's name before it is
        // thrown.
        sanitizeStackTrace(PlatformUtils::class.java.name, exception)
        throw exception
    }

    @JvmStatic
    fun checkFunctionArity(arity: Int, function: Any?) {
        // null is accepted with no check; a non-null value fails when it is not a Function or its
        // arity differs from the one asked for.
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCast(function, "kotlin.jvm.functions.Function${arity}")
            throw NullPointerException()
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Every registered handler gets the exception; after them it reaches the current thread's
        // uncaught-exception handler.
        kotlinx.coroutines.handleCoroutineException(context, exception)
    }

    @JvmStatic
    fun composedClickable(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit
    ): Modifier {
        // enabled and onClick are passed to noRippleClickable unchanged.
        return modifier.noRippleClickable(enabled, onClick)
    }

    @JvmStatic
    fun isFunctionOfArity(arity: Int, fn: Any?): Boolean {
        // FunctionBase is tested first so lambdas report their own arity; otherwise the first
        // matching FunctionN from 0 to 22 decides, and anything else gives -1, so a non-negative
        // arity never matches.
        return fn is Function<*> && (
                when (fn) {
                    is FunctionBase<*> -> fn.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    is Function7<*, *, *, *, *, *, *, *> -> 7
                    is Function8<*, *, *, *, *, *, *, *, *> -> 8
                    is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                    is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                    is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                    is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                    is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                    is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                    is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                    is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                    is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                    is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                    is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                    is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                    is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                    is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                    else -> -1
                }
                ) == arity
    }

    @JvmStatic
    fun createLazyByMode(
        mode: LazyThreadMode,
        initializer: Function0<Any?>
    ): Lazy<Any?> {
        // 0 synchronized, 1 safe publication, 2 unsynchronized.
        return lazy(mode, initializer)
    }

    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> {
        // Returns the continuation as seen through the ContinuationInterceptor in its context, so
        // resuming it goes through that dispatcher.
        return continuation.libIntercepted()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createCoroutineWithReceiver(
        function: Function2<Any, Continuation<Any>, Any?>,
        receiver: Any?,
        completion: Continuation<Any>
    ): Continuation<*> {
        // Creates the coroutine without starting it: the caller must resume the returned
        // continuation, receiver becomes this inside the block, and completion gets the result.
        return (function as suspend Any?.() -> Any).libCreateCoroutineUnintercepted(receiver, completion)
    }

    @JvmStatic
    fun asMutableCollection(collection: Collection<*>?): MutableCollection<*>? {
        // A plain Java collection has no KMappedMarker and passes, as does null; a Kotlin
        // read-only collection is rejected unless it also carries the mutable marker.
        if (collection !is KMappedMarker || collection is KMutableCollectionMarker) {
            try {
                // A ClassCastException here goes through sanitizeStackTrace and is rethrown as the
                // same object.
                return collection as MutableCollection<*>?
            } catch (e: ClassCastException) {
                sanitizeStackTrace(
                    PlatformUtils::class.java.name, e
                )
                throw e
            }
        } else {
            throwClassCast(collection, "kotlin.collections.MutableCollection")
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun asMutableList(obj: Any?): MutableList<*>? {
        // Same marker rule as asMutableCollection, but it takes any object, so null comes back as
        // null and a non-list object fails at the cast.
        if (obj !is KMappedMarker || obj is KMutableListMarker) {
            try {
                return obj as MutableList<*>?
            } catch (e: ClassCastException) {
                sanitizeStackTrace(
                    PlatformUtils::class.java.name, e
                )
                throw e
            }
        } else {
            throwClassCast(obj, "kotlin.collections.MutableList")
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun asMutableMap(map: Map<*, *>?): Map<*, *>? {
        // Only the markers are checked and the same reference is returned; an unmarked Java map or
        // null passes.
        if (map is KMappedMarker && map !is KMutableMapMarker) {
            throwClassCast(map, "kotlin.collections.MutableMap")
            throw NullPointerException()
        }
        return map
    }

    @JvmStatic
    fun isMapEntry(obj: Any?): Boolean {
        // A read-only Kotlin entry gives false instead of throwing; plain Java entries and entries
        // with the mutable-entry marker give true.
        return obj is Map.Entry<*, *> && (obj !is KMappedMarker || obj is KMutableMapEntryMarker)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createCoroutineUnintercepted(
        function: Function1<Continuation<Any>, Any?>,
        completion: Continuation<Any>
    ): Continuation<*> {
        // Like createCoroutineWithReceiver but with no receiver: nothing runs until the returned
        // continuation is resumed.
        return (function as suspend () -> Any).libCreateCoroutineUnintercepted(completion)
    }

    @JvmStatic
    fun createSynchronizedLazy(initializer: Function0<Any?>): Lazy<Any?> {
        // lazy with no mode is SYNCHRONIZED, so concurrent first reads run the initializer at most
        // once unless it throws, in which case a later read tries again.
        return lazy(initializer)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runSuspendWithContext(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Any>, Any?>,
        continuation: Continuation<Any>
    ): Any? {
        // Called from Java with its continuation: hands on to withContext through the same
        // calling convention.
        val call: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        // Returns COROUTINE_SUSPENDED when withContext suspends, with the result later delivered
        // to continuation; otherwise the result comes back directly.
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * Returns the block's result, or rethrows its exception on the calling thread.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlockingLoop(
        context: CoroutineContext,
        block: Function2<CoroutineScope, Continuation<Any>, Any?>
    ): Any? {
        // Blocks the calling thread, running events on it, until block completes.
        return runBlocking(context, block as suspend CoroutineScope.() -> Any?)
    }
}
