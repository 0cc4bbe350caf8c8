/*
 * Builds a color-settings panel with preset header content, a grid of saved colors, and an HSV and
 * hex editor for adding a color. The caller owns the hue, saturation, value and hex state. The
 * swatches, the saturation-value picker, the hue slider and the text field all write into that
 * state, and setHsvState regenerates the hex text whenever HSV changes. The existingToast flag
 * switches saved swatches between loading into the editor and being passed to the lambda callback.
 * The caller-supplied color drives the preview box and the error state, and wrapColors picks a
 * wrapping layout or a compact, height-capped one.
 */
package app.reading.article

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

@Composable
fun BrowserConfig(
    wrapColors: Boolean, colors: kotlin.collections.List<kotlin.Int>,
    scrollState: ScrollState,
    hue: MutableFloatState, saturation: MutableFloatState, value: MutableFloatState,
    hex: MutableState<String>, color: Int?, existingToast: MutableState<Boolean>,
    lambda: (Int) -> Unit,
    keyboard: SoftwareKeyboardController?,
    ) {
    Text(
        "默认颜色",
        Modifier.padding(top = 12.dp),
        color = ThemeColors.hintColor,
        fontSize = 12.sp,
    )
    // With wrapColors the header content may wrap onto several lines. Otherwise it sits on one
    // line spread edge to edge. Both branches invoke the same header content.
    if (wrapColors) {
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ColorDialogLambdas.articleHeaderLambda()
        }
    } else {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ColorDialogLambdas.articleHeaderLambda()
        }
    }

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "我的颜色",
            Modifier.weight(1f),
            color = ThemeColors.hintColor,
            fontSize = 12.sp,
        )
        // The manage/done toggle only appears when there is at least one saved color, so delete
        // mode cannot be entered with nothing to delete.
        if (colors.isNotEmpty()) {
            // Toggles the delete mode of the saved colors
            val curLambda = remember(existingToast) {
                { existingToast.value = !existingToast.value }
            }

            TextButton(onClick = curLambda) {
                Text(
                    if (existingToast.value) "完成" else "管理",
                    fontSize = 12.sp,
                )
            }
        }
    }
    // With no saved colors a prompt replaces the grid, and the delete-mode hint below is never
    // shown.
    if (colors.isEmpty()) {
        Text(
            "添加喜欢的颜色，让标注更有层次",
            Modifier.padding(vertical = 12.dp),
            color = ThemeColors.selectedColor,
            fontSize = 13.sp,
        )
    } else {
        val myColumnLambda: @Composable ColumnScope.() -> Unit = {
            // Five swatches per row, the last row padded with spacers
            for (rowColors in colors.windowed(5, 5, true)) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // In delete mode a tap hands the color to the caller's lambda for removal.
                    // Otherwise the color is split into HSV (hue in degrees 0 to 360, saturation
                    // and value 0 to 1) and loaded into the editor, which also rewrites the hex
                    // text.
                    for (myColor in rowColors) {
                        IconButton(
                            onClick = {
                                if (existingToast.value) {
                                    lambda(myColor)
                                } else {
                                    val hsv = FloatArray(3)
                                    AndroidColor.colorToHSV(myColor, hsv)
                                    setHsvState(hue, saturation, value, hex, hsv[0], hsv[1], hsv[2])
                                }
                            },
                            modifier = Modifier.size(48.dp),
                        ) {
                            Box(
                                Modifier
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .background(Color(myColor)),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The cross overlay marks every swatch as removable while delete
                                // mode is on.
                                if (existingToast.value) {
                                    Text(
                                        "×",
                                        color = Color.White,
                                        fontSize = 16.sp,
                                    )
                                }
                            }
                        }
                    }
                    // Each button is 48dp, so padding keeps SpaceBetween from stretching a short
                    // row. For example, 12 colors give rows of 5, 5 and 2, and the last row gets 3
                    // spacers so its swatches line up under the first columns.
                    repeat(5 - rowColors.size) {
                        Spacer(Modifier.size(48.dp))
                    }
                }
            }
        }

        // In the compact layout the grid is capped at 144dp, three 48dp rows, and scrolls beyond
        // that with the caller's scrollState. A fourth row of colors therefore needs scrolling,
        // while the wrapping layout shows every row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (!wrapColors) Modifier
                    .heightIn(max = 144.dp)
                    .verticalScroll(scrollState) else Modifier),
            verticalArrangement = Arrangement.Top,
            content = myColumnLambda,
        )
        if (existingToast.value) {
            Text(
                "点击色卡删除，已有标注会保留",
                color = ThemeColors.hintColor,
                fontSize = 12.sp,
            )
        }
    }

    Spacer(Modifier.height(16.dp))
    Text(
        "添加颜色",
        color = ThemeColors.overlayColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
    Spacer(Modifier.height(12.dp))
    // Reading floatValue here subscribes this composable to the state, so any writer (slider,
    // picker, swatch or text field) triggers recomposition with the new values.
    val curHue = hue.floatValue
    val curSaturation = saturation.floatValue
    val curValue = value.floatValue
    // Hue stops at 0, 60 … 360 degrees at full saturation and value. They are built once, because
    // they don't depend on any state.
    val colorsState = remember {
        List(7) { index ->
            Color(
                AndroidColor.HSVToColor(
                    floatArrayOf(index * 60f, 1f, 1f)
                )
            )
        }
    }
    // The picker only changes saturation and value. Hue is re-read from state at callback time so
    // a concurrent slider change is not overwritten.
    SaturationValuePicker(
        hue = curHue,
        saturation = curSaturation,
        value = curValue,
    ) { nextSaturation, nextValue ->
        setHsvState(hue, saturation, value, hex, hue.floatValue, nextSaturation, nextValue)
    }

    // The slider is drawn over a thin gradient bar. Its own tracks are transparent, so the
    // gradient acts as the visible track, and the 0 to 360 range matches the hue stops of the
    // gradient.
    Box(
        Modifier
            .fillMaxWidth()
            .height(if (wrapColors) 48.dp else 44.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(CircleShape)
                .background(Brush.horizontalGradient(colorsState)),
        )
        val curValue1 = hue.floatValue
        val modifier = Modifier
            .fillMaxWidth()

            .semantics {  }
        val colors1 = SliderDefaults.colors(
            thumbColor = ThemeColors.highlightColor,
            activeTrackColor = Color.Transparent,
            inactiveTrackColor = Color.Transparent,
        )
        // Dragging changes hue only, keeping the current saturation and value, and setHsvState
        // rewrites the hex text on each step.
        Slider(
            value = curValue1,
            onValueChange = { h ->
                setHsvState(hue, saturation, value, hex, h, saturation.floatValue, value.floatValue)
            },
            modifier = modifier,
            valueRange = 0f..360f,
            colors = colors1,
        )
    }

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val curExisting = color
        val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Ascii,
            imeAction = ImeAction.Done,
        )
        // Keeps the picker in sync once a full hex value is typed
        val lambdaHex: (String) -> Unit = { it ->
            hex.value = it
            val rgb = if (it.length == 6) it.toIntOrNull(16) else null
            if (rgb != null) {
                val hsv = FloatArray(3)
                // Without the OR the parsed value has zero alpha. Setting the top byte makes it a
                // fully opaque ARGB color before HSV conversion.
                AndroidColor.colorToHSV(rgb or 0xFF000000.toInt(), hsv)
                // HSV is written directly rather than through setHsvState, so the text the user
                // typed is not replaced by a regenerated hex string.
                hue.floatValue = hsv[0]
                saturation.floatValue = hsv[1]
                value.floatValue = hsv[2]
            }
        }
        val boxBackground = RoundedCornerShape(12.dp)
        OutlinedTextField(
            value = hex.value,
            onValueChange = lambdaHex,
            modifier = Modifier.weight(1f),
            label = ColorDialogLambdas.hexLabelLambda,
            prefix = ColorDialogLambdas.hexPrefixLambda,
            isError = curExisting == null,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            singleLine = true,
            shape = boxBackground,
        )
        // A null color falls back to ARGB 0, which is fully transparent, so the preview shows no
        // fill until a color is available.
        val curBackground = Color(color ?: 0)
        Box(
            Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(curBackground)
                .padding(12.dp),
        ) {
            Text(
                "Aa",
                color = ThemeColors.overlayColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
    // Shown under the same condition as the field's error outline, so both appear and disappear
    // together.
    if (color == null) {
        Text(
            "请输入 6 位颜色值，如 25B6B0",
            Modifier.padding(top = 6.dp),
            color = ThemeColors.errorColor,
            fontSize = 12.sp,
        )
    }
}


// Stores the picked HSV values and mirrors them into the hex text
private fun setHsvState(
    hue: MutableFloatState,
    saturation: MutableFloatState,
    value: MutableFloatState,
    hex: MutableState<String>,
    nextHue: Float,
    nextSaturation: Float,
    nextValue: Float
) {
    // The three floats are stored exactly as given. The hex text is derived from them rather than
    // the other way round, so it always reflects the current HSV.
    hue.floatValue = nextHue
    saturation.floatValue = nextSaturation
    value.floatValue = nextValue
    // The mask drops the alpha byte so only RGB is formatted as six uppercase, zero-padded digits.
    // For example, hue 0, saturation 1 and value 1 give 0xFFFF0000, masked to 0xFF0000, giving
    // FF0000.
    hex.value = "%06X".format(
        AndroidColor.HSVToColor(floatArrayOf(nextHue, nextSaturation, nextValue)) and 0xFFFFFF
    )
}
