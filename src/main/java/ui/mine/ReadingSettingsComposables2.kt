/*
 * Builds the reading-settings screen in Compose: a night-mode toggle row followed by two cards,
 * one for key-word underlining and one for favorite-word marking. Each card pairs a hand-drawn
 * animated switch with a row of color swatches from wordMarkColors. Every change is sent upward as
 * a copied ReadingSettings through the caller's callback, so these functions hold no settings of
 * their own. The screen keeps two saveable flags that the cards' "+" buttons set, and each flag
 * opens a ColorPickerDialog whose results also go through onUpdate.
 */
@file:JvmName("ReadingSettingsComposables2")

package ui.mine

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.reading.article.ColorPickerDialog
import app.reading.model.ColorPalette
import app.reading.model.ReadingWordTag
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.model.copy
import com.dorvero.ph.R

/**
 * Card for the favorite-word options: a switch that writes boldFavoriteWords, then a swatch row
 * that writes favoriteWordColor. The swatches and the "+" button stay drawn but can't be clicked
 * while boldFavoriteWords is false. The "+" button only calls onClick, which on the settings
 * screen opens the favorite-word color picker.
 */
@Composable
internal fun favoriteWordMarkingCard(
    settings: ReadingSettings,
    onChange: (ReadingSettings) -> Unit,
    onClick: () -> Unit,
    dialog: Boolean = false,
) {
    // With dialog true the card gets a fixed 16 dp corner and no outer padding; otherwise it uses
    // the theme corner shape and an 8/12 dp inset.
    val shape = if (dialog) RoundedCornerShape(16.dp) else ThemeDefaults.cornerShape
    // The same shape is passed to border and background, so the outline and the fill share their
    // corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (dialog)
                    Modifier
                else
                    Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
            )
            .border(1.dp, ThemeDefaults.getBackgroundColor(), shape)
            .background(ThemeColors.iconTintColor, shape)
            .padding(horizontal = ThemeDefaults.contentPadding, vertical = 18.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                Text(
                    text = "收藏生词标记",
                    color = ThemeDefaults.getTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 22.sp,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "用彩色加粗显示文章内的收藏生词",
                    color = ThemeColors.selectedColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
            }
            // The switch receives the settings captured at this composition and sends back a copy,
            // so it only shows the new state once the caller passes the updated settings back in.
            wordMarkingSwitch(
                checked = settings.boldFavoriteWords,
                onCheckedChange = {
                    onChange(settings.copy(boldFavoriteWords = it))
                },
                label = "收藏生词标记",
            )
        }
        Spacer(Modifier.height(18.dp))
        // The divider color comes from ReadingPreferences.isDarkMode(), not from a parameter such
        // as the screen's darkMode argument.
        HorizontalDivider(
            thickness = 1.dp,
            color = if (ReadingPreferences.isDarkMode()) ThemeColors.surfaceColor else Color(
                0xFFF3F3F3
            )
        )
        Spacer(Modifier.height(14.dp))
        // Custom colors are filtered to Int entries before use, so any element of another type
        // never becomes a swatch.
        wordMarkColors(
            title = "生词颜色",
            defaultOption = Pair(0xFF1F5CC4.toInt(), "蓝色（默认）"),
            onDefault = {},
            selected = settings.favoriteWordColor,
            colors = settings.customHighlightColors.filterIsInstance<Int>(),
            enabled = settings.boldFavoriteWords,
            onPick = {
                onChange(settings.copy(favoriteWordColor = it))
            },
            onClear = onClick,
            compact = dialog,
        )
    }
}

/**
 * Full-screen settings page; it holds no settings of its own and relies on onUpdate and
 * onDarkModeChange to feed new values back. System back is routed to onBack.
 */
@Composable
internal fun readingSettingsScreen(
    settings: ReadingSettings,
    darkMode: Boolean,
    onUpdate: (ReadingSettings) -> Unit,
    onDarkModeChange: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // rememberSaveable keeps an open picker open across recreation of the activity; this flag
    // drives the key-word underline color picker.
    var showGeneralSettings by rememberSaveable { mutableStateOf(false) }
    // Drives the favorite-word color picker, opened by the favorite card's "+" button.
    var showAppearanceSettings by rememberSaveable { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.iconTintColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Placed inside the screen's content, so the system back gesture calls onBack while this
        // screen is composed.
        BackHandler(onBack = onBack)
        // The column scrolls vertically so the cards stay reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            readingToggleRow(
                label = "夜间模式",
                checked = darkMode,
                onCheckedChange = onDarkModeChange,
            )
            readingWordMarkingCard(
                settings = settings,
                onChange = onUpdate,
                onClick = { showGeneralSettings = true },
            )
            favoriteWordMarkingCard(
                settings = settings,
                onChange = onUpdate,
                onClick = { showAppearanceSettings = true },
            )
        }
    }

    // Custom color picker for the key word underline color
    if (showGeneralSettings) {
        // booleanResource picks the tablet layout flag for the dialog from resources, so the
        // result can depend on the device configuration.
        val isTablet = booleanResource(R.bool.reading_settings_tablet_layout)
        // The first callback stores the chosen color and closes the dialog. The second stores an
        // edited custom color list without closing it. The third only closes it.
        ColorPickerDialog(
            settings.customHighlightColors,
            { color ->
                onUpdate(settings.copy(keyWordHighlightColor = color))
                // Closing after the pick means a single choice both applies the color and
                // dismisses the picker.
                showGeneralSettings = false
            },
            { colors ->
                onUpdate(settings.copy(customHighlightColors = colors))
            },
            {
                showGeneralSettings = false
            },
            "重点词下划线颜色",
            isTablet,
        )
    }

    // Custom color picker for the favorite word color
    if (showAppearanceSettings) {
        val isTablet = booleanResource(R.bool.reading_settings_tablet_layout)
        // Uses the same customHighlightColors list as the key-word picker, so a color added in
        // either picker shows up as a swatch on both cards.
        ColorPickerDialog(
            settings.customHighlightColors,
            { color ->
                onUpdate(settings.copy(favoriteWordColor = color))
                showAppearanceSettings = false
            },
            { colors ->
                onUpdate(settings.copy(customHighlightColors = colors))
            },
            {
                showAppearanceSettings = false
            },
            "收藏生词颜色",
            isTablet,
        )
    }
}


/**
 * Plain labelled Material Switch row used for night mode. A 0.5 dp divider is drawn below it
 * unless showDivider is false.
 */
@Composable
internal fun readingToggleRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    showDivider: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label take all width left after the switch, keeping the switch
        // against the right edge.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = ThemeColors.highlightColor,
            fontSize = 16.sp,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = ThemeColors.accentColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = ThemeColors.surfaceColor,
                uncheckedBorderColor = Color.Transparent,
            ),
        )
    }
    if (showDivider) {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = ThemeColors.surfaceColor
        )
    }
}

/**
 * Card for the key-word underline options. It is laid out like the favorite card but writes
 * showKeyWordUnderline and keyWordHighlightColor, and its bottom padding is 16 dp instead of 18
 * dp.
 */
@Composable
internal fun readingWordMarkingCard(
    settings: ReadingSettings,
    onChange: (ReadingSettings) -> Unit,
    onClick: () -> Unit,
    dialog: Boolean = false,
) {
    val shape = if (dialog) RoundedCornerShape(16.dp) else ThemeDefaults.cornerShape
    // Counts as on only when the underline flag is set and keyWordTag is not OFF. For example,
    // showKeyWordUnderline true with keyWordTag OFF shows the switch as off and disables the
    // swatches.
    val underlineEnabled = settings.showKeyWordUnderline &&
            settings.keyWordTag != ReadingWordTag.OFF
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (dialog)
                    Modifier
                else
                    Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
            )
            .border(1.dp, ThemeDefaults.getBackgroundColor(), shape)
            .background(ThemeColors.iconTintColor, shape)
            .padding(
                start = ThemeDefaults.contentPadding,
                top = 18.dp,
                end = ThemeDefaults.contentPadding,
                bottom = 16.dp
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                Text(
                    text = "重点词下划线",
                    color = ThemeDefaults.getTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 22.sp,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "用彩色下划线标记文章中的重点词",
                    color = ThemeColors.selectedColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
            }
            // The switch writes only showKeyWordUnderline, so keyWordTag is left as it is.
            wordMarkingSwitch(
                checked = underlineEnabled,
                onCheckedChange = {
                    onChange(settings.copy(showKeyWordUnderline = it))
                }
            )
        }
        Spacer(Modifier.height(18.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = if (ReadingPreferences.isDarkMode()) ThemeColors.surfaceColor else Color(
                0xFFF3F3F3
            )
        )
        Spacer(Modifier.height(14.dp))
        // Unlike the favorite card, the swatches here are enabled by the combined underlineEnabled
        // value rather than by a single flag.
        wordMarkColors(
            title = "下划线颜色",
            defaultOption = Pair(0xFFFFE3A0.toInt(), "琥珀色（默认）"),
            onDefault = {},
            selected = settings.keyWordHighlightColor,
            colors = settings.customHighlightColors.filterIsInstance<Int>(),
            enabled = underlineEnabled,
            onPick = {
                onChange(settings.copy(keyWordHighlightColor = it))
            },
            onClear = onClick,
            compact = dialog,
        )
    }
}

/**
 * Custom switch drawn from boxes instead of Material Switch. The outer 48 dp box is the touch
 * target, and label becomes its content description.
 */
@Composable
internal fun wordMarkingSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String = "重点词下划线",
) {
    // Thumb offset inside the 38 dp track: 3 dp when off, 17 dp when on. Since 17 + 18 = 35, the
    // thumb leaves a 3 dp gap on the right, matching the 3 dp gap on the left when off.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 17.dp else 3.dp,
        label = "wordMarkingSwitch",
    )
    // toggleable with indication = null gives no ripple. Role.Switch plus the content description
    // let accessibility services read it as a labelled switch.
    Box(
        modifier = Modifier
            .size(48.dp)
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Switch,
                onValueChange = onCheckedChange,
            )
            .semantics { contentDescription = label },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Aligned CenterEnd in the 48 dp box, so the extra touch area lies mostly to the left of
        // the track. Its color switches between the theme primary and background colors.
        Box(
            modifier = Modifier
                .size(width = 38.dp, height = 24.dp)
                .background(
                    color = if (checked) ThemeDefaults.primaryColor else ThemeDefaults.getBackgroundColor(),
                    shape = RoundedCornerShape(50)
                ),
        ) {
            // Centered vertically in the 24 dp track, an 18 dp thumb also sits 3 dp from the top
            // and bottom.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = thumbOffset)
                    .size(18.dp)
                    .shadow(1.dp, CircleShape)
                    .background(color = Color.White, shape = CircleShape)
            )
        }
    }
}

/**
 * Shows a title with the name of the selected color, then one circular swatch per option plus a
 * "+" button. Picking a swatch calls onPick with its color, and "+" calls onClear. When enabled is
 * false nothing is clickable, but the swatches are still drawn the same way.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun wordMarkColors(
    title: String,
    defaultOption: Pair<Int, String>,
    onDefault: (Int) -> Unit,
    selected: Int,
    colors: List<Int>,
    enabled: Boolean,
    onPick: (Int) -> Unit,
    onClear: () -> Unit,
    compact: Boolean = false,
) {
    // The card's own default color is added after the shared presets.
    @Suppress("UNCHECKED_CAST")
    val defaultPresetColors = (ColorPalette.presetColors as List<Pair<Int, String>>)
        .plus(listOf(defaultOption))
    // Order is custom colors first, then presets, then the default. A color that appears more than
    // once is drawn more than once, and every copy is marked selected.
    val defaultColorOptions = colors
        .map { color ->
            Pair(color, ColorPalette.toHexColor(color))
        }
        .plus(defaultPresetColors)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ThemeDefaults.getTextColor(),
            fontSize = 13.sp,
        )
        // The first matching option supplies the label, so custom colors win over presets. If
        // selected equals a custom color, its hex text is shown even when a preset shares that
        // value; a color in no option falls back to toHexColor(selected).
        Text(
            text = defaultColorOptions.firstOrNull { option ->
                option.first == selected
            }?.second ?: ColorPalette.toHexColor(selected),
            color = ThemeColors.selectedColor,
            fontSize = 12.sp,
        )
    }
    val content: @Composable () -> Unit = {
        defaultColorOptions.forEach { (color, label) ->
            val isSelected = color == selected
            // Border, then a 3 dp padding, then the fill leaves a gap between ring and color. The
            // selectable and its semantics come after the padding, so they cover the inner circle.
            Box(
                modifier = Modifier
                    .size(if (compact) 32.dp else 28.dp)
                    .border(
                        width = if (isSelected) 2.dp else 1.dp,
                        color = if (isSelected) ThemeDefaults.getTextColor() else ThemeDefaults.getBackgroundColor(),
                        shape = CircleShape,
                    )
                    .padding(3.dp)
                    .background(Color(color), CircleShape)
                    .selectable(
                        selected = isSelected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = { onPick(color) },
                    )
                    .semantics { contentDescription = label },
            )
        }
    }
    // The "+" button takes the same enabled flag as the swatches, so it is inactive whenever they
    // are.
    val clearAction: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(28.dp)
                .border(1.dp, ThemeDefaults.getBackgroundColor(), CircleShape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClear),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "+",
                color = ThemeDefaults.getTextColor(),
                fontSize = 16.sp,
            )
        }
    }
    // Compact layout wraps the swatches; otherwise they scroll horizontally
    if (compact) {
        // FlowRow wraps the swatches, and "+" wraps along with them as the last item.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            content()
            clearAction()
        }
    } else {
        // The outer Row keeps "+" outside the scrolling area, so it stays at the right end while
        // the swatches scroll.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the scrolling row only the width left after "+", so a long list
            // scrolls instead of pushing the button off screen.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(rememberScrollState())
                    .selectableGroup(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top,
            ) {
                content()
            }
            clearAction()
        }
    }
}
