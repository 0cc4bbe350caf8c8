/*
 * Holds static helpers on the companion of an abstract class: integer conversions and range checks
 * built on Guava, immutable collection copies, a file reader, a network-type probe, and Compose
 * screens. For the account form, setupTabletAccountForm loads a background image with Glide and
 * picks a button label, then passes everything to setupComposeContent, which reparents both views
 * into Compose through ScreenContent. showReadingTipsPromptDialog draws its tips card inside
 * showTabletAwareDialog, which sizes the window differently on tablets. The dialogs and the
 * permission tip read their text from the shared mutable textValue fields, so callers must assign
 * those before the composables run.
 */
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
import com.dorvero.ph.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.collect.Lists
import com.google.common.primitives.Ints
import kotlin.enums.EnumEntries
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

    companion object {
        /**
         * Shared text for the composables below; they are plain fields, not Compose state, so a
         * change made after display shows up only when that composable recomposes for some other
         * reason.
         */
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

        /**
         * Rounds a count to the nearest whole thousand, million or billion, with the branch chosen
         * by magnitude; the thresholds sit 500 units below each boundary so rounding never yields
         * 1000 of the smaller unit.
         */
        @JvmStatic
        fun formatCompactCount(count: Long): String {
            val str = when {
                // Negative values subtract half a unit before the truncating division, so they
                // round away from zero just as positive ones do.
                count <= -999500000 -> "" + (count - 500000000) / 1000000000 + ""
                count <= -999500 -> "" + (count - 500000) / 1000000 + ""
                count <= 0 -> "" + (count - 500) / 1000 + ""
                // Example: 1499 gives (1499 + 500) / 1000 = 1, and 999499 gives 999, while 999500
                // falls to the million branch and gives 1.
                count < 999500 -> "" + (count + 500) / 1000 + ""
                count < 999500000 -> "" + (count + 500000) / 1000000 + ""
                else -> "" + (count + 500000000) / 1000000000 + ""
            }
            return String.format("", str)
        }

        /**
         * Returns null when the file named sign inside the directory filePath does not exist;
         * otherwise returns its lines read as UTF-8 and joined with no separators, because
         * readLine drops the line terminators.
         */
        @JvmStatic
        @JvmName("OooO0o")
        fun readFileText(filePath: String, sign: String): String? {
            val file = File(filePath, sign)
            if (!file.exists()) {
                return null
            }

            val resultBuilder = StringBuilder()
            return try {
                // use closes the reader even when readLine throws, and the catch below still
                // returns the text read so far.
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

        /**
         * Throws only when toIndex is larger than size; a toIndex equal to size passes, as it does
         * for an exclusive end index.
         */
        @JvmStatic
        inline fun checkFromToBounds(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Wraps the given enum constants array in an EnumEntries list through EnumEntriesKt.
         */
        @JvmStatic
        @JvmName("OooOo0O")
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
            return EnumEntriesKt.enumEntries(entries)
        }

        /**
         * Returns o1 when it is non-null, else o2; it throws a NullPointerException only when both
         * are null.
         */
        @JvmStatic
        inline fun firstNonNull(o1: Any?, o2: Any?): Any {
            if (o1 != null) {
                return o1
            }
            return o2 ?: throw NullPointerException("Both parameters are null")
        }

        /**
         * Narrows the Long and checks the round trip; for example, 2147483648 narrows to
         * -2147483648, the values differ, and Guava throws IllegalArgumentException with the value
         * in the message.
         */
        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val result = value.toInt()
            Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
            return result
        }

        /**
         * An empty vararg returns the shared empty list, while any other input returns Guava's
         * fixed-size list view over the int array.
         */
        @JvmStatic
        fun asIntList(vararg ints: Int): List<*> {
            return if (ints.isEmpty()) {
                Collections.emptyList<Any>()
            } else {
                Ints.asList(*ints)
            }
        }

        /**
         * Clamps value to the range from min up to a fixed maximum of 1073741823, and throws when
         * min is above that maximum; for example, value 5 with min 10 gives 10.
         */
        @JvmStatic
        fun clampToRange(value: Int, min: Int): Int {
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        "min (%s) must be less than or equal to max (%s)",
                        min, 1073741823
                    )
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        /**
         * Copies the collection to an array first, so the element count is fixed for the loop;
         * each element must be a Number, since a null or another type makes the cast throw, and
         * fractions are truncated, so 2.9 becomes 2.
         */
        @JvmStatic
        fun toIntArray(collection: kotlin.collections.Collection<*>): IntArray {
            val boxedArray = collection.toTypedArray()
            val intArray = IntArray(boxedArray.size)
            var i = 0
            while (i < intArray.size) {
                intArray[i] = (boxedArray[i] as Number).toInt()
                i++
            }
            return intArray
        }

        @JvmStatic
        fun saturatedToInt(value: Long): Int = when {
            value > 2147483647L -> Int.MAX_VALUE
            value < -2147483648L -> Int.MIN_VALUE
            else -> value.toInt()
        }

        /**
         * Reads the first four bytes as a big-endian Int and ignores any bytes after them.
         */
        @JvmStatic
        fun bytesToInt(bytes: ByteArray): Int {
            if (bytes.size < 4) {
                throw IllegalArgumentException(
                    Strings.lenientFormat("array too small: %s < %s", bytes.size, 4)
                )
            }
            // Only the first byte is left unmasked, because shifting it left by 24 pushes its
            // sign-extension bits out of the Int; for example, bytes 1, 2, 3, 4 give 0x01020304,
            // and 0xFF, 0, 0, 0 give -16777216.
            return bytes[0].toInt().shl(24) or (bytes[1].toInt().and(255).shl(16)) or (bytes[2].toInt()
                .and(255)
                .shl(8)) or (bytes[3].toInt().and(255))
        }


        /**
         * Picks the smallest read-only form for the size: the empty map, a singleton map, or an
         * unmodifiable wrapper around a LinkedHashMap copy that keeps the source's iteration
         * order, so later changes to the source do not show through.
         */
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

        /**
         * Follows the same size-based choice as the map copy, and copies the ArrayList when it has
         * more than one element, so the result does not follow later changes to the source.
         */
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

        /**
         * Guava's transform returns a lazy view: the function runs again on every element access,
         * and changes to the source list are visible through it.
         */
        @JvmStatic
        fun transformList(list: List<Any?>, transform: com.google.common.base.Function<Any?, Any?>): List<*> {
            return Lists.transform(list, transform)
        }

        // Decimal parse that rejects a leading '+' and non-ASCII digits; null when the value does not fit an Int.
        @JvmStatic
        fun parseIntOrNull(input: String): Int? {
            // Stays null through every early exit: empty input, a lone minus sign, a non-digit
            // first character, or an overflow found in the loop.
            var parsed: Long? = null
            if (input.isNotEmpty()) {
                val negative = input[0] == '-'
                val start = if (negative) 1 else 0
                if (start != input.length) {
                    val firstChar = input[start]
                    // Character.digit with radix 36 also accepts letters, so the check below keeps
                    // only the values 0 to 9; characters at or above 0x80 are turned away before
                    // the call, so other scripts' digits fail.
                    val firstDigit = if (firstChar < '\u0080') Character.digit(firstChar, 36) else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Digits are built up as a negative number, because Long.MIN_VALUE has no
                        // positive counterpart; for example, "123" goes -1, -12, -123 and is
                        // negated at the end.
                        var accumulator = -firstDigit.toLong()
                        val radix = 10L
                        val limit = Long.MIN_VALUE / radix
                        var index = start + 1
                        var failed = false
                        while (index < input.length) {
                            val current = input[index]
                            val digit = if (current < '\u0080') Character.digit(current, 36) else -1
                            // When the accumulator is below MIN_VALUE / 10, multiplying by 10
                            // would overflow, so the parse stops here instead.
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                failed = true
                                break
                            }
                            val scaled = accumulator * radix
                            // This compares against MIN_VALUE + digit so that subtracting the
                            // digit on the next line cannot go past Long.MIN_VALUE.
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
            // The Long result is accepted only if it survives an Int round trip, so "2147483648"
            // gives null while "-2147483648" gives Int.MIN_VALUE.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }


        /**
         * Returns a code string: "0" for a null context, no active network or any other network
         * type, "1" for mobile, and "3" for Wi-Fi when a SIM is present, CHANGE_NETWORK_STATE is
         * granted and mobile data reports enabled, otherwise "2".
         */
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

                        // The mobile-data flag is read by reflection on ConnectivityManager's
                        // getMobileDataEnabled, and setAccessible is set so the call can go ahead.
                        val method =
                            ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
                        method.isAccessible = true
                        val mobileDataEnabled = method.invoke(connectivityManager) as Boolean

                        if (hasSim && hasPermission && mobileDataEnabled) {
                            return "3"
                        }
                    } catch (throwable: Throwable) {
                        // Any failure in the SIM, permission or reflection steps is handed to
                        // OooO0o_2.OooO0OO, and the Wi-Fi branch then falls through to "2".
                        OooO0o_2.OooO0OO(throwable)
                    }
                    "2"
                }

                else -> "0"
            }
        }

        /**
         * Builds the account form screen: it assigns the form its resource id, loads the
         * background image, picks the button text from the title, and hands off to
         * setupComposeContent with a click action that runs onRipple when it is not null.
         */
        @JvmStatic
        @JvmName("OooOooO")
        fun setupTabletAccountForm(
            activity: ComponentActivity,
            form: NestedScrollView,
            title: String,
            onRipple: ViewActionRunnable?
        ) {
            form.id = R.id.tabletAccountForm

            val image = ImageView(activity).apply {
                // The image is only a background, so it is hidden from accessibility services.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            val requestManager = Glide.with(activity)
            val drawable = OooO0OO_2.OooOo()
            val requestBuilder = requestManager.`as`(Drawable::class.java).load(drawable)
            val cachePolicy = DiskCacheStrategy.AUTOMATIC
            // The corner radius is 20 dp turned into pixels with the screen density; for example,
            // a density of 2.0 gives RoundedCorners(40).
            requestBuilder.apply(RequestOptions().diskCacheStrategy(cachePolicy))
                .transform(RoundedCorners((20 * activity.resources.displayMetrics.density).toInt()))
                .into(image)

            // The button label depends on which title is shown.
            val hashCode = title.hashCode()
            val button: String
            // The hash chooses a branch, and the string comparison then confirms the match,
            // because different titles can share a hash code.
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

        /**
         * Must run on the activity's main thread, since it reparents views and replaces the
         * activity's whole content with the Compose tree.
         */
        @JvmStatic
        @JvmName("OooOooo")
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
                // The form wraps its content height and the image fills its host; the LayoutParams
                // are reset so that values left from an earlier parent do not carry over.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (it === form) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            // Edge-to-edge is turned on before setContent, so the full-screen image can draw
            // behind the system bars.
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

        /**
         * Stacks its children in a Box in drawing order: the full-screen image at the back, then
         * the form at a fixed 545 dp height in the center, then the title at the top and the
         * button at the bottom.
         */
        @Composable
        private fun ScreenContent(
            form: NestedScrollView,
            image: ImageView,
            title: String,
            buttonContent: String,
            action: () -> Unit
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // factory returns the existing views rather than creating new ones, which is why
                // setupComposeContent detaches them from their old parents first.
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

        /**
         * Draws a full-width 80 dp button that keeps 40 dp of space below it; the label is held
         * between 240 and 490 dp wide and centered in white.
         */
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

        /**
         * Draws the title in large bold centered text, 50 dp from the top, with 25 dp of inset on
         * each side inside the width the caller gives.
         */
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

        /**
         * The tips dialog cannot be dismissed by tapping outside it, and the back press keeps its
         * default; turning off the platform default width lets the 654 dp card set the size.
         */
        @Composable
        @JvmStatic
        @JvmName("OooO0O0")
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

        /**
         * Lays out a 654 dp wide card: a header row with an info icon and textValue2, then a
         * gradient panel that shows textValue3, textValue4 and textValue5 in falling text sizes.
         */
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

        /**
         * Wraps content in a Dialog, and treats the device as a tablet when the activity found by
         * OooOO0_2.OooO has a smallest screen width of at least 600 dp; when no activity is found,
         * the phone layout is used.
         */
        @Composable
        @JvmStatic
        @JvmName("OooO0OO")
        fun showTabletAwareDialog(
            onDismissRequest: () -> Unit,
            properties: DialogProperties = DialogProperties(),
            content: @Composable () -> Unit
        ) {

            val context = LocalContext.current
            val activity = OooOO0_2.OooO(context)
            val isTablet = activity?.let { it.resources.configuration.smallestScreenWidthDp >= 600 } ?: false

            // On tablets the dialog window does not fit system windows.
            val adjustedProperties = if (isTablet) {
                // A fresh DialogProperties is built because each field is read-only, and only the
                // fields listed here are carried over from the caller's properties.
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

        /**
         * On tablets the content sits centered in a full-size box, inside a card no wider than 80
         * percent of the space, so 1000 dp of room gives 800 dp; on phones it sits in a surface
         * that takes 90 percent of the width.
         */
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

        /**
         * Shows a bottom-anchored permission tip using resource colors, with a dark or light
         * Material scheme chosen by the brightness of the bottom color.
         */
        @Composable
        @JvmStatic
        @JvmName("OooO00o")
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

        /**
         * Draws a pill-shaped 44 by 8 dp bar, since a 50 percent corner radius rounds its short
         * ends fully, followed by the centered instruction, which is drawn as empty text when it
         * is null.
         */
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

        /**
         * Pins a full-width column to the bottom of the screen: a rounded strip with the
         * instruction on top, and below it a button with textValue0 whose bottom corners alone are
         * rounded, so it sits flush under the strip.
         */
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
                // This Surface takes its color from the scheme's surface, which
                // showPermissionTipContent sets to bottomColor.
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
