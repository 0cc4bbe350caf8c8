package app.reading.theme

import androidx.compose.ui.graphics.Color

/**
 * Each getter reads dark mode on every call and nothing is cached, so a mode change takes effect
 * the next time a color is requested.
 * Kotlin reads the properties as Color; @get:JvmName and @JvmStatic give Java callers static
 * getters returning the packed long.
 */
object ThemeColors {

    const val defaultMode = 0

    init {
        Color(436207616)
    }

    @JvmStatic
    @get:JvmName("getBackgroundColor")
    val backgroundColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4279374872L else 4294506744L)

    @JvmStatic
    @get:JvmName("getSurfaceColor")
    val surfaceColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4281612868L else 4293848814L)

    @JvmStatic
    @get:JvmName("getAccentColor")
    val accentColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4283599871L else 4278212095L)

    @JvmStatic
    @get:JvmName("getErrorColor")
    val errorColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4294932345L else 4293412681L)

    /**
     * In light mode this returns the library's white constant rather than a packed ARGB literal,
     * unlike the other getters.
     */
    @JvmStatic
    @get:JvmName("getIconTintColor")
    val iconTintColor: Color
        get() = if (ReadingPreferences.isDarkMode()) Color(4280033318L) else Color.White

    @JvmStatic
    @get:JvmName("getDisabledColor")
    val disabledColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4282393382L else 4294963440L)

    @JvmStatic
    @get:JvmName("getBorderColor")
    val borderColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4280300370L else 4293456127L)

    @JvmStatic
    @get:JvmName("getOverlayColor")
    val overlayColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4280757042L else 4294111986L)

    @JvmStatic
    @get:JvmName("getSelectedColor")
    val selectedColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4289771200L else 4284900966L)

    @JvmStatic
    @get:JvmName("getHintColor")
    val hintColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4287797927L else 4288256409L)

    @JvmStatic
    @get:JvmName("getHighlightColor")
    val highlightColor: Color
        get() = Color(if (ReadingPreferences.isDarkMode()) 4293388781L else 4279242768L)

    // Roles the callers name, each read from the palette entries above.

    /** Material primary: the accent. */
    val primaryColor: Color
        get() = accentColor

    /** Cards and sheets: white in light mode, like the icon tint entry. */
    val surfaceContainerColor: Color
        get() = iconTintColor

    val surfaceVariantColor: Color
        get() = overlayColor

    /** Outlines use the hint grey; the lighter surface entry serves as the outline variant. */
    @JvmStatic
    @get:JvmName("getOutlineColor")
    val outlineColor: Color
        get() = hintColor

    /** Secondary icons share the secondary text color. */
    @JvmStatic
    @get:JvmName("getIconColor")
    val iconColor: Color
        get() = selectedColor

    /** Text roles: primary text is the highlight entry, secondary text the selected entry. */
    val textPrimary: Color
        get() = highlightColor

    val titleColor: Color
        get() = highlightColor

    val primaryTextColor: Color
        get() = highlightColor

    val secondaryTextColor: Color
        get() = selectedColor

    val secondTextColor: Color
        get() = selectedColor

    /** Cards share the surface container; tinted containers use the light-blue border entry. */
    val cardColor: Color
        get() = surfaceContainerColor

    val cardBackgroundColor: Color
        get() = surfaceContainerColor

    val optionContainerColor: Color
        get() = surfaceContainerColor

    val cardTintColor: Color
        get() = borderColor

    val accentContainerColor: Color
        get() = borderColor

    val inputBackground: Color
        get() = overlayColor

    val darkChipColor: Color
        get() = overlayColor

    /** Dividers use the surface entry, as the theme's outline variant does. */
    val dividerColor: Color
        get() = surfaceColor

    /** Filter chips: the selected chip takes the accent fill, the others the light chip fill. */
    @JvmStatic
    @JvmName("chipSelectedColor")
    fun chipSelectedColor(): Color = accentColor

    @JvmStatic
    @JvmName("chipUnselectedColor")
    fun chipUnselectedColor(): Color = if (ReadingPreferences.isDarkMode()) darkChipColor else Color(0xFFEAF1FC)
}
