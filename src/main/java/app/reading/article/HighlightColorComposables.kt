/*
 * Shows the highlight colour editor: a saturation/value square and three sliders edit a colour as
 * hue, saturation and value, and each edit rewrites the hex text, which is parsed back into the
 * colour that the Add button passes to onAdd. All four values live in saveable state inside
 * ArticleHighlightColorDialog, and its local setHsv is the one path that changes them, so the hex
 * text always follows the last edit. SaturationValuePicker hands touches to pickerTouch, whose
 * fractions come back through setHsv. setHsvState and setHsvStateWithDefaults apply the same
 * update to state objects held outside a composable.
 */
@file:JvmName("HighlightColorComposables")

package app.reading.article

import android.graphics.Color
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import app.reading.model.ColorPalette
import app.reading.theme.ThemeColors
import app.ui.modifier.roundedCorners
import kotlin.math.roundToInt

/**
 * The title and isTablet defaults are matched by HighlightColorDialog; isTablet alone does not
 * pick the wide layout, because the screen must also be at least 600 dp wide.
 */
@Composable
fun ArticleHighlightColorDialog(
    customColors: List<Int>,
    onAdd: (Int) -> Unit,
    onRemove: (Int) -> Unit,
    onClose: () -> Unit,
    title: String = "荧光笔颜色",
    isTablet: Boolean = false
) {
    // rememberSaveable keeps the hex text and the three components across configuration changes;
    // the components start at 0, which is black at hue 0.
    var hexInput by rememberSaveable { mutableStateOf("") }
    var hue by rememberSaveable { mutableFloatStateOf(0f) }
    var sat by rememberSaveable { mutableFloatStateOf(0f) }
    var value by rememberSaveable { mutableFloatStateOf(0f) }
    // Holds the last colour passed to onAdd, null until the first add.
    val colors = rememberSaveable { mutableStateOf<Int?>(null) }

    // Recomputed on each recomposition from the hex text, so any setHsv call updates the Add
    // button's enabled state at once; a null result disables the button.
    val hexColor = ColorPalette.parseHexColor(hexInput)
    // A colour counts as present if it is among the custom colours or equals the first element of
    // any preset pair; such a colour cannot be added again, which keeps duplicates out of the
    // palette.
    val isInPalette = hexColor != null && (hexColor in customColors ||
            ColorPalette.presetColors.any { preset -> (preset as Pair<*, *>).first == hexColor })

    val keyboard = LocalSoftwareKeyboardController.current
    val configuration = LocalConfiguration.current
    // For example, a tablet in a 540 dp wide split window gets the phone dialog.
    val isWide = isTablet && configuration.screenWidthDp >= 600
    // Caps the phone dialog at 85 % of the screen height, so 800 dp gives 680 dp; taller content
    // scrolls through outerScroll.
    val maxDialogHeight = (configuration.screenHeightDp * 0.85f).dp
    val outerScroll = rememberScrollState()
    val innerScroll = rememberScrollState()

    // Updates the HSV components and mirrors the resulting color into the hex input without '#'.
    fun setHsv(h: Float = hue, s: Float = sat, v: Float = value) {
        hue = h; sat = s; value = v
        // HSVToColor returns an opaque colour; the '#' is stripped so the text holds the same form
        // that parseHexColor is given on the next recomposition.
        hexInput = ColorPalette.toHexColor(Color.HSVToColor(floatArrayOf(h, s, v))).removePrefix("#")
    }

    val content: @Composable () -> Unit = {
        Column {
            // The square's axes are saturation and value, so a touch keeps the hue and replaces
            // only those two.
            SaturationValuePicker(hue, sat, value) { s, v -> setHsv(s = s, v = v) }
            Text("HSV ${hue.roundToInt()}°", fontSize = 10.sp)
            // Hue runs over 0..360 degrees as Color.HSVToColor expects, while saturation and value
            // use 0..1 and are labelled as rounded percentages, so 0.456 reads 46 %.
            Slider(hue, { setHsv(h = it) }, valueRange = 0f..360f)
            Text("饱和度 ${(sat * 100).roundToInt()}%", fontSize = 10.sp)
            Slider(sat, { setHsv(s = it) }, valueRange = 0f..1f)
            Text("亮度 ${(value * 100).roundToInt()}%", fontSize = 10.sp)
            Slider(value, { setHsv(v = it) }, valueRange = 0f..1f)
        }
    }

    val actions: @Composable () -> Unit = {
        TextButton(
            onClick = {
                keyboard?.hide()
                if (hexColor != null) {
                    // The null check is still needed because hexColor is nullable, even though the
                    // button is disabled in that case.
                    onAdd(hexColor)
                    colors.value = hexColor
                }
            },
            enabled = hexColor != null && !isInPalette
        ) {
            Text("添加")
        }
    }

    // Both branches show the same content and actions; only the container and the height limit
    // differ.
    if (isWide) {
        // Wide screens: panel limited to the screen height minus a margin
        HighlightColorDialogContent(
            title,
            (configuration.screenHeightDp.dp - 48.dp).coerceAtLeast(0.dp),
            onClose,
            true
        ) {
            Column {
                content()
                actions()
            }
        }
    } else {
        // Phone layout: the platform default width is turned off so that
        // HighlightColorDialogWindow sets a 90 % width itself, and the title is drawn inside the
        // column because the window has no title slot.
        HighlightColorDialogWindow(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
            Column(
                modifier = Modifier
                    .heightIn(max = maxDialogHeight)
                    .verticalScroll(outerScroll)
            ) {
                Text(title)
                content()
                actions()
            }
        }
    }
}

/** The phone's window of the colour dialog: [content] on the dialogs' rounded card (as the wide panel's), 90 % wide. */
@Composable
fun HighlightColorDialogWindow(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) =
    Dialog(onDismissRequest, properties) {
        // Padding is applied after the background, so the fill reaches the card's edge and the
        // content sits 20 dp inside it.
        Box(roundedCorners(24, Modifier.fillMaxWidth(0.9f)).background(ThemeColors.iconTintColor).padding(20.dp)) { content() }
    }

/**
 * Draws the fully saturated hue, fades it toward white on the left and darkens it toward black at
 * the bottom, so x maps to saturation and height maps to value.
 */
@Composable
fun SaturationValuePicker(
    hue: Float,
    saturation: Float,
    value: Float,
    onChange: (Float, Float) -> Unit
) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ComposeColor(Color.HSVToColor(floatArrayOf(hue, 1f, 1f))))
            .semantics { }
            .pointerInput(hue) {
                // Keying on hue restarts this loop whenever the hue changes; each gesture follows
                // one finger and reports positions clamped to 0..1.
                awaitEachGesture { pickerTouch(onChange) }
            }
    ) {
        drawRect(
            Brush.horizontalGradient(
                listOf(ComposeColor.White, ComposeColor.White.copy(alpha = 0f))
            )
        )
        drawRect(
            Brush.verticalGradient(
                listOf(ComposeColor.Transparent, ComposeColor.Black)
            )
        )
        // The marker position mirrors the gradients: saturation 0.5 and value 0.25 on a 200×120 px
        // square place it at (100, 90).
        val selectedPoint = Offset(size.width * saturation, size.height * (1 - value))
        drawCircle(ComposeColor.White, 10.dp.toPx(), selectedPoint, style = Stroke(2.dp.toPx()))
    }
}

/**
 * Puts the HSV components into the editor state and mirrors the resulting color into the hex
 * input without '#', as the dialog's own setHsv does.
 */
fun setHsvState(
    hueState: MutableFloatState,
    saturationState: MutableFloatState,
    valueState: MutableFloatState,
    hexState: MutableState<String>,
    h: Float,
    s: Float,
    v: Float,
) {
    // The hex text is derived from the arguments, not read back from state, so it always matches
    // the new components.
    hueState.floatValue = h
    saturationState.floatValue = s
    valueState.floatValue = v
    hexState.value = ColorPalette.toHexColor(Color.HSVToColor(floatArrayOf(h, s, v))).removePrefix("#")
}

/**
 * [setHsvState] where a set bit of [mask] keeps that component as it stands: 16 the hue,
 * 32 the saturation, 64 the value.
 */
fun setHsvStateWithDefaults(
    hueState: MutableFloatState,
    saturationState: MutableFloatState,
    valueState: MutableFloatState,
    hexState: MutableState<String>,
    h: Float,
    s: Float,
    v: Float,
    mask: Int,
) {
    // For example, mask 48 (16 + 32) keeps the hue and saturation and takes only v; other bits
    // have no effect.
    setHsvState(
        hueState, saturationState, valueState, hexState,
        if (mask and 16 != 0) hueState.floatValue else h,
        if (mask and 32 != 0) saturationState.floatValue else s,
        if (mask and 64 != 0) valueState.floatValue else v,
    )
}

/** [ArticleHighlightColorDialog] under the name the Java restart lambda (vip.ui.VipComposeLambda) calls, with the same defaults. */
@Composable
fun HighlightColorDialog(
    customColors: List<Int>,
    onAdd: (Int) -> Unit,
    onRemove: (Int) -> Unit,
    onClose: () -> Unit,
    title: String = "荧光笔颜色",
    isTablet: Boolean = false
) {
    ArticleHighlightColorDialog(customColors, onAdd, onRemove, onClose, title, isTablet)
}
